/*
 * Factory functions that capture one composable's arguments and return a (Composer, Int) -> Unit
 * block. When that block runs, it calls the matching ClassProvider composable with the captured
 * values, the composer it is handed, and flags built from the captured changed word, so the
 * arguments are fixed when the block is made, not when it runs. Two overloads share the name
 * ComposableRestarter and differ only in their parameter lists: one leads to cvvField and the
 * other to locationRow. A restarter's parameter order does not always match its composable's: the
 * locationRow block passes label, then the modifier, then onClick, and puts resolvedIcon after the
 * composer. Where a composable takes a defaults word, it is passed as captured, without the forced
 * bit; for a captured changed of 4 the call receives updateChangedFlags(5), and a changed of 5
 * gives the same, since or 1 only sets the lowest bit.
 */
package unnamed

import android.app.ActionBar
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.graphics.Color
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.compose.foundation.layout.VerticalAlignElement
import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel
import com.app.tripitacaandroidapplication.network.data.local.entities.EmergencyBookingEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.GetOffersResponseEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.ListingSearchEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferHotelEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferLocationEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferPointEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferPriceEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferPriceExtraEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OfferRulesEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.OffersDetailsEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.RecentSearchLocationEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.RecentSearchesResultEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.UserDetailsEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.chats.UserOnlineStatusEntity
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.listings.GroupedAmenities
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingSearch
import com.app.tripitacaandroidapplication.network.domain.models.listings.RecentSearchLocation
import com.app.tripitacaandroidapplication.network.domain.models.listings.RecentSearchesResult
import com.app.tripitacaandroidapplication.network.domain.models.messaging.UserOnlineStatus
import com.app.tripitacaandroidapplication.network.domain.models.notifications.UnreadNotifications
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.EmergencyBooking
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferHotel
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferLocation
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferPoint
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferPrice
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferPriceExtra
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferRules
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OffersDetails
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.MapView
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Calendar
import java.util.ConcurrentModificationException
import java.util.Date
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.pow
import kotlinx.serialization.SerializationException

// The restart blocks of the composables in ClassProvider.kt: each re-calls its composable with the
// arguments it captured and the changed flags marked as forced (updateChangedFlags(changed | 1)),
// as the compiled code's restart lambdas do; the tag picks the composable where one name serves several.

/** The restart block of iconLabelRow. */
fun IconLabelRestarter(resolvedModifier: Modifier?, iconRes: Int, label: String?, startPadding: Float, size: Float, changed: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> ClassProvider.iconLabelRow(resolvedModifier, iconRes, label, startPadding, size, composer, updateChangedFlags(changed or 1), defaults) }

/** The restart block of cvvField. */
fun ComposableRestarter(modifier: Modifier?, inputCVVText: String, maxLength: Int, callback: CvvCallback?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> ClassProvider.cvvField(modifier, inputCVVText, maxLength, callback, composer, updateChangedFlags(changed or 1)) }

/** The restart block of roundedImage. */
fun ImageRestarter(empty: Modifier?, imageUrl: String?, resolvedPadding: Float, resolvedCorner: Float, height: Float, width: Float, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> ClassProvider.roundedImage(empty, imageUrl, resolvedPadding, resolvedCorner, height, width, composer, updateChangedFlags(changed or 1)) }

/** The restart block of clickableImage. */
fun ClickableImageRestarter(resolvedModifier: Modifier?, imageUrl: String?, resolvedPadding: Float, resolvedCorner: Float, resolvedHeight: Float, onClick: Function0<*>, changed: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> ClassProvider.clickableImage(resolvedModifier, imageUrl, resolvedPadding, resolvedCorner, resolvedHeight, onClick, composer, updateChangedFlags(changed or 1), defaults) }

/** The restart block of googleMap (0), googleMap (1) (by tag). */
fun GoogleMapRestarter(merge: Boolean, modifier: Modifier?, cameraPositionState: CameraPositionState?, resolvedDescription: String?, resolvedOptionsFactory: Function0<*>?, resolvedProperties: MapProperties?, resolvedLocationSource: LocationSource?, resolvedUiSettings: MapUiSettings?, resolvedIndoorListener: IndoorStateListener?, resolvedOnMapClick: Function1<*, *>?, resolvedOnMapLongClick: Function1<*, *>?, resolvedOnMapLoaded: Function0<*>?, resolvedOnMyLocationButtonClick: Function0<*>?, resolvedOnMyLocationClick: Function1<*, *>?, resolvedOnPOIClick: Function1<*, *>?, resolvedPadding: PaddingValues?, content: Function2<*, *, *>?, changed: Int, changed1: Int, defaults: Int, tag: Int): (Composer, Int) -> Unit = { composer, _ ->
    when (tag) {
        // Tags 0 and 1 reach googleMap with the same arguments in the same order, so either tag
        // restarts it the same way. Only the first flags word gets the forced bit; changed1 goes
        // through updateChangedFlags as captured. For example, with changed = 2 and changed1 = 6
        // the call receives updateChangedFlags(3) and updateChangedFlags(6), and defaults is
        // passed unchanged. The tag is checked only when the block is invoked, not when
        // GoogleMapRestarter builds it, so an unknown tag is accepted at creation and only fails
        // later with the IllegalArgumentException in the else branch.
        0 -> ClassProvider.googleMap(merge, modifier, cameraPositionState, resolvedDescription, resolvedOptionsFactory, resolvedProperties, resolvedLocationSource, resolvedUiSettings, resolvedIndoorListener, resolvedOnMapClick, resolvedOnMapLongClick, resolvedOnMapLoaded, resolvedOnMyLocationButtonClick, resolvedOnMyLocationClick, resolvedOnPOIClick, resolvedPadding, content, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults)
        // This branch repeats the first one's argument order exactly: the captured values in the
        // order GoogleMapRestarter receives them, then the composer, the two flag words and the
        // defaults word last. If googleMap's parameters change, both branches and the restarter's
        // own parameter list have to change together, or the values shift into the wrong slots.
        1 -> ClassProvider.googleMap(merge, modifier, cameraPositionState, resolvedDescription, resolvedOptionsFactory, resolvedProperties, resolvedLocationSource, resolvedUiSettings, resolvedIndoorListener, resolvedOnMapClick, resolvedOnMapLongClick, resolvedOnMapLoaded, resolvedOnMyLocationButtonClick, resolvedOnMyLocationClick, resolvedOnPOIClick, resolvedPadding, content, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults)
        else -> throw IllegalArgumentException("no composable has tag " + tag)
    }
}

/** The restart block of iconBadge. */
fun IconRestarter(resolvedModifier: Modifier?, iconRes: Int, resolvedPadding: Float, resolvedSize: Float, changed: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> ClassProvider.iconBadge(resolvedModifier, iconRes, resolvedPadding, resolvedSize, composer, updateChangedFlags(changed or 1), defaults) }

/** The restart block of locationRow. */
fun ComposableRestarter(label: String?, onClick: Function0<*>?, restartModifier: Modifier?, resolvedIcon: Int, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> ClassProvider.locationRow(label, restartModifier, onClick, composer, resolvedIcon, updateChangedFlags(changed or 1)) }

/** The restart block of mapLifecycle. */
fun MapLifecycleRestarter(view: MapView, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> ClassProvider.mapLifecycle(view, composer, updateChangedFlags(changed or 1)) }

/** The restart block of notificationRow. */
fun NotificationRowRestarter(empty: Modifier?, notification: UnreadNotifications, clickListener: NotificationClickListener?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> ClassProvider.notificationRow(empty, notification, clickListener, composer, updateChangedFlags(changed or 1)) }

/** The restart block of guestLocationRow. */
fun LocationRowRestarter(label: String?, selection: LocationSelection?, resolvedModifier: Modifier?, iconRes: Int, guests: Int, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> ClassProvider.guestLocationRow(label, selection, resolvedModifier, iconRes, guests, composer, updateChangedFlags(changed or 1)) }

/** The restart block of locationSearch. */
fun LocationSearchRestarter(model: LocationViewModel, searchByLocation: Int, fieldColor: Long, recentSearches: List<*>, recommendedLocation: List<*>, iconTint: Long, showSuggestions: Boolean, isLoading: Boolean, onLocationSelected: Function0<*>?, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> ClassProvider.locationSearch(model, searchByLocation, fieldColor, recentSearches, recommendedLocation, iconTint, showSuggestions, isLoading, onLocationSelected, composer, updateChangedFlags(changed or 1)) }
