/*
 * Draws one package search result as a card: a header with the cover picture, a nights badge, the
 * location and a wish-list icon, then a rating row, the name, an optional meal-plan chip and a
 * styled price line. PackageCard turns the GetPackageResponse into display values, keeps its own
 * remembered wish-list flag, and hands that flag and two remembered callbacks to PackageHeader.
 * Both functions drive the Composer directly: a restart group opened first and closed last,
 * replace groups around remembered or conditional parts, and layout nodes created on first insert
 * and reused afterwards. Every start call must stay paired with its end call in the same order, or
 * the slot table goes out of step.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewParent
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.pin.PinViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.CalculateTripPricesBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.TransportDetailsResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferLocation
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import com.google.android.material.shape.MaterialShapeUtils
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.AnnotatedString
import coil.request.ImageRequest

// PackageCard and PackageHeader (with their restart blocks), moved unchanged out of StringUtils2PendingMembers.kt: the package search's list shows them.

fun StringUtils2.PackageCard(
    modifier: Modifier?, cardWidth: Float, onOpen: Function1<*, *>?, onWishlist: Function1<*, *>?,
    response: GetPackageResponse?, details: UserDetails?, composer: Composer, changed: Int
) {
    // The restart group opened here must stay the outermost group; it is closed by endRestartGroup
    // at the end, and the lambda registered there re-runs this function with the same arguments.
    val slots = composer
    slots.startRestartGroup(1818402300)
    val base = Modifier.INSTANCE
    val coverPhoto = response?.coverPhoto
    // Image source order: coverPhoto when non-empty, else the first entry of photos, else
    // null.
    val imageUrl: String? = if (response != null && coverPhoto != null && coverPhoto.length > 0) {
        response.coverPhoto
    } else if (response != null) {
        val photos: List<String>? = response.photos
        if (photos != null && !photos.isEmpty()) {
            response.photos?.get(0)
        } else {
            null
        }
    } else {
        null
    }
    // This replace group holds only the remembered wish-list state and is closed by the end(false)
    // just after the cast, so the slot keeps the same place on every recomposition.
    slots.startReplaceGroup(-1054859556)
    var wishlistValue = slots.rememberedValue()
    val empty = Composer.EMPTY
    // Seeded from response.isWishlisted once. A later response with a different flag does not
    // reset the local state.
    if (wishlistValue === empty) {
        val isWishlisted = response?.isWishlisted ?: false
        wishlistValue = SnapshotStateFactory.mutableState(isWishlisted, StructuralPolicy.STRUCTURAL)
        slots.updateRememberedValue(wishlistValue)
    }
    // The remembered state holds a Boolean, so the casts below on its value are expected to
    // succeed.
    val wishlistState = wishlistValue as MutableState<Any?>
    slots.end(false)
    // The icon follows the local state, not the response, so it changes as soon as the local
    // toggle flips the flag, with no new response needed.
    val wishlistIcon = if (!(wishlistState.value as Boolean)) DrawableIds2.icon_wishlist else DrawableIds2.icon_wishlisted
    val price: TransactionPrice? = response?.price
    val amount: Double? = price?.amount
    val currencyCode = price?.currency ?: ""
    val currencySymbol = AppKit.currencySymbol(currencyCode)
    // The amount is truncated, not rounded, before formatting: 1999.99 shows as 1999. A
    // missing price shows 0.
    val formattedPrice = NumberFormats.formatAmount((amount ?: 0.0).toInt())
    val overallRating = response?.rating ?: 0.0
    // A missing rating becomes 0.0 before rounding, so the row still shows a number.
    val roundedRating = NumberFormats.roundRating(overallRating)
    val location: OfferLocation? = response?.location
    val locationName = location?.name ?: ""
    // The whole card, sized to cardWidth, is clickable without a ripple; the click action is built
    // from kind 16, the response and onOpen.
    val cardModifier = UiExtras.clickableWithoutRipple(
        SizeModifiers.width(cardWidth, base), IndexedClickAction(16, response, onOpen)
    )
    // The card is a column: its children are stacked from the top and aligned to the start edge.
    val policy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, slots, 0)
    val keyHash = slots.compoundKeyHash
    val locals = slots.currentLocalMap()
    val materialized = AppSupport.materializeModifier(slots, cardModifier)
    val factory = UiNodeSetters.CONSTRUCTOR
    // A new layout node is created from the factory only while inserting; otherwise the existing
    // node is reused. Each update call afterwards writes the measure policy, locals and modifier
    // into that node. The node is closed by the end(true) near the bottom.
    slots.startReusableNode()
    if (slots.inserting) {
        slots.createNode(factory)
    } else {
        slots.useNode()
    }
    val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
    ComposeNodes.update(slots, policy, setMeasurePolicy)
    val setLocals = UiNodeSetters.SET_LOCALS
    ComposeNodes.update(slots, locals, setLocals)
    val setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
    // The composite key hash is written only on insert or when the remembered hash differs, so an
    // unchanged node is not written again.
    if (slots.inserting || slots.rememberedValue() != keyHash) {
        ComposeNodes.applyCompositeKeyHash(keyHash, slots, keyHash, setKeyHash)
    }
    val setModifier = UiNodeSetters.SET_MODIFIER
    ComposeNodes.update(slots, materialized, setModifier)
    val medium = Sizes.MEDIUM
    // The header picture is always 200 dp high, whatever the card width.
    val imageHeight = 200.0f
    val isWishlisted = wishlistState.value as Boolean
    // This replace group holds both remembered lambdas and is closed by the end(false) just before
    // PackageHeader is called.
    slots.startReplaceGroup(-1428437584)
    // Reuse rule for remembered lambdas, on onWishlist's slot (0x1c00). If the caller's slot
    // carries no marker, the composer compares the value. 0x800 (4 shifted by 9) forces a
    // rebuild, and 0x400 (2 shifted by 9) reuses the remembered one.
    val callbackChanged = ((changed and 0x1c00) xor 0xc00) > 2048 && slots.changed(onWishlist) || (changed and 0xc00) == 2048
    var callbackValue = slots.rememberedValue()
    if (callbackChanged || callbackValue === empty) {
        // The caller's onWishlist is wrapped with kind 2 and remembered; it is built again only
        // when callbackChanged is true or the slot is still empty.
        callbackValue = WishlistCallback(2, onWishlist)
        slots.updateRememberedValue(callbackValue)
    }
    val wishlistCallback = callbackValue as Function1<*, *>
    // The toggle captures only wishlistState, which is itself remembered for the card's whole
    // life, so it is built once and never rebuilt.
    var toggleValue = ComposeNodes.nextRememberedValue(slots, false, -1428437497)
    if (toggleValue === empty) {
        toggleValue = DialogVisibilitySetter(wishlistState, 0)
        slots.updateRememberedValue(toggleValue)
    }
    val wishlistToggle = toggleValue as Function1<*, *>
    slots.end(false)
    // The header is given the local toggle and the caller's wrapped callback separately, together
    // with the current flag, the user details and the response.
    PackageHeader(
        null, imageUrl, imageHeight, locationName, wishlistIcon, wishlistCallback, isWishlisted, wishlistToggle,
        details, response, slots, 1174408192, 8
    )
    val small = Sizes.SMALL
    ComposeNodes.spacer(slots, SizeModifiers.height(small, base))
    val ratingText = roundedRating.toString()
    val transportDetails: TransportDetailsResponse? = response?.transportDetails
    val transportType = transportDetails?.type
    // Defaults 13 is 1+4+8: modifier, fillSpace and showDot take their defaults (true and
    // false), so the false values passed here are not used.
    RatingRow(null, ratingText, false, false, transportType, slots, 0, 13)
    ComposeNodes.spacer(slots, SizeModifiers.height(small, base))
    val title = response?.name ?: ""
    AppKit.text(null, title, 0L, 0L, null, 0, 2, null, null, 0, 0.0f, 0L, 0.0f, slots, 1572864, 0, 8125)
    ComposeNodes.spacer(slots, SizeModifiers.height(small, base))
    // The replace group wraps the optional chip so the slots that follow keep the same places
    // whether or not the chip is shown.
    slots.startReplaceGroup(-1428436859)
    val mealPlan = response?.mealPlan
    // The meal plan chip is skipped for null or empty text.
    if (mealPlan != null && mealPlan.length != 0) {
        // The meal plan is read from the response a second time and checked again for null before
        // it is used.
        val mealPlanText = response.mealPlan
        if (mealPlanText != null) {
            val chipModifier = androidx.compose.foundation.a.b(base, AppColors.CHIP_BACKGROUND, RoundedShapes.PILL)
            // The chip is a box whose text is centred inside it.
            val chipPolicy = BoxPolicies.boxMeasurePolicy(Alignment.CENTER, false)
            val chipKeyHash = slots.compoundKeyHash
            val chipLocals = slots.currentLocalMap()
            val chipMaterialized = AppSupport.materializeModifier(slots, chipModifier)
            // The chip gets its own node, nested inside the column's node. It is closed by the
            // end(true) after its text, before the spacer that follows the chip.
            slots.startReusableNode()
            if (slots.inserting) {
                slots.createNode(factory)
            } else {
                slots.useNode()
            }
            ComposeNodes.update(slots, chipPolicy, setMeasurePolicy)
            ComposeNodes.update(slots, chipLocals, setLocals)
            if (slots.inserting || slots.rememberedValue() != chipKeyHash) {
                ComposeNodes.applyCompositeKeyHash(chipKeyHash, slots, chipKeyHash, setKeyHash)
            }
            ComposeNodes.update(slots, chipMaterialized, setModifier)
            val chipText = AppColors.DARK_TEXT
            val style = slots.consume(ThemeLocals.TYPOGRAPHY).bodyStyle
            AppKit.text(
                mealPlanText, PaddingModifiers.paddingSymmetric(base, medium, Sizes.TINY), chipText, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, slots, 0, 0, 65528
            )
            slots.end(true)
            ComposeNodes.spacer(slots, SizeModifiers.height(small, base))
        }
    }
    slots.end(false)
    // The price line is one annotated string: the currency symbol and amount in 18 sp bold, then a
    // plain suffix.
    val builder = AnnotatedString.Builder()
    val styleIndex = builder.pushStyle(
        SpanStyleValue(0L, TextUnits.sp(18), FontWeights.BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65529)
    )
    // pop runs in finally so the style stack stays balanced even if append throws. The suffix
    // appended next is unstyled.
    try {
        builder.append("$currencySymbol $formattedPrice")
    } finally {
        builder.pop(styleIndex)
    }
    // isShared of null counts as not shared.
    builder.append(if (response?.isShared == true) " per person sharing" else " per person")
    AppKit.annotated(
        builder.toAnnotatedText(), null, AppColors.DARK_TEXT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
        0, null, null, slots.consume(ThemeLocals.TYPOGRAPHY).bodyStyle, slots, 0, 0, 131066
    )
    // Closes the column node opened for the card. endRestartGroup returns null when nothing can
    // invalidate this scope, and then no restart lambda is registered.
    slots.end(true)
    val scope = slots.endRestartGroup()
    if (scope != null) {
        scope.updateScope = PackageCardRestart(base, cardWidth, onOpen, onWishlist, response, details, changed)
    }
}

fun StringUtils2.PackageHeader(
    modifier: Modifier?, imageUrl: String?, height: Float, locationName: String, iconRes: Int,
    onWishlist: Function1<*, *>?, isWishlisted: Boolean, onToggle: Function1<*, *>?, details: UserDetails?,
    response: GetPackageResponse?, composer: Composer, changed: Int, defaults: Int
) {
    val medium = Sizes.MEDIUM
    val slots = composer
    // The header has its own restart group, so it can recompose without re-running the card around
    // it.
    slots.startRestartGroup(591229903)
    val base = Modifier.INSTANCE
    val topStart = Alignment.TOP_START
    // The header is a box whose content is aligned to the top-start corner, so its picture, badge,
    // location label and icon are drawn over one another.
    val policy = BoxPolicies.boxMeasurePolicy(topStart, false)
    val keyHash = slots.compoundKeyHash
    val locals = slots.currentLocalMap()
    val materialized = AppSupport.materializeModifier(slots, base)
    val factory = UiNodeSetters.CONSTRUCTOR
    slots.startReusableNode()
    if (slots.inserting) {
        slots.createNode(factory)
    } else {
        slots.useNode()
    }
    ComposeNodes.update(slots, policy, UiNodeSetters.SET_MEASURE_POLICY)
    ComposeNodes.update(slots, locals, UiNodeSetters.SET_LOCALS)
    val setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
    if (slots.inserting || slots.rememberedValue() != keyHash) {
        ComposeNodes.applyCompositeKeyHash(keyHash, slots, keyHash, setKeyHash)
    }
    ComposeNodes.update(slots, materialized, UiNodeSetters.SET_MODIFIER)
    val boxScope = BoxScopes.instance
    // The image request is built from the composition's current Context and the chosen URL, with
    // the builder's defaults applied after the data is set.
    val requestBuilder = ImageRequest.Builder(slots.consume(LocalContext))
    requestBuilder.data(imageUrl)
    requestBuilder.applyDefaults()
    val imageRequest = requestBuilder.build()
    val crop = ScaleModes.CROP
    // The picture is clipped to a medium rounded shape before its height is set, so the corners
    // stay rounded at any height.
    val imageModifier = SizeModifiers.height(height, clipToShape(base, RoundedShapes.rounded(medium)))
    val shimmer = ShimmerBrushes.remember(slots)
    var nights: Number? = null
    AsyncImages.image(imageRequest, null, androidx.compose.foundation.a.a(imageModifier, shimmer, null, 6), crop, slots, 1572920)
    // The nights count is read only when a response exists; it stays null otherwise, and then the
    // badge below is skipped.
    if (response != null) {
        nights = response.nights
    }
    // The replace group wraps the optional nights badge and is closed by the end(false) after it,
    // keeping the later slots stable.
    slots.startReplaceGroup(-1786169071)
    if (nights != null) {
        // nights is a Number, so toInt drops any fraction: a value of 3.7 is shown as 3 with the
        // nights suffix.
        val nightsText = IntStrings.withSuffix(nights.toInt(), " nights")
        val white = Color.WHITE
        val weight = FontWeights.MEDIUM
        val moonStars = DrawableIds2.moon_stars
        val colorsLocal = ThemeLocals.COLORS
        val background = slots.consume(colorsLocal).primary
        // The badge background and its moon-and-stars icon both use the theme's primary colour,
        // with white text on top.
        val iconTint = slots.consume(colorsLocal).primary
        IconLabels.label(
            boxScope.a(PaddingModifiers.padding(Sizes.SMALL, base), topStart), nightsText, white,
            weight, 0L, background, moonStars, iconTint, 0.0f, 0.0f, slots, 3456, 784
        )
    }
    slots.end(false)
    val white = Color.WHITE
    val weight = FontWeights.MEDIUM
    val locationIcon = DrawableIds2.ic_location
    // The location label sits at the bottom-start of the picture, in white medium-weight text next
    // to the location icon.
    IconLabels.label(
        boxScope.a(PaddingModifiers.padding(Sizes.SMALL, base), Alignment.BOTTOM_START),
        locationName, white, weight, 0L, 0L, locationIcon, 0L, 0.0f, 0.0f, slots,
        ((changed shr 9) and 0x70) or 0xd80, 944
    )
    // The wish-list icon is 22 dp at the top-end corner and is clickable without a ripple. Its
    // click gets the toggle, the current flag, the user details, the response and the caller's
    // callback.
    AppKit.image(
        AppKit.painterResource(iconRes, slots, (changed shr 15) and 0xe), ComposeNodes.stringResource(slots, StringResourceIds.wishlist),
        UiExtras.clickableWithoutRipple(
            SizeModifiers.size(
                22.0f, boxScope.a(PaddingModifiers.padding(medium, base), Alignment.TOP_END)
            ), WishlistClick(onToggle, isWishlisted, details, response, onWishlist)
        ), null, null, 0.0f, null, slots, 8, 120
    )
    // Closes the header's box node before its restart group ends.
    slots.end(true)
    val scope = slots.endRestartGroup()
    if (scope != null) {
        // The restart lambda gets every argument again, defaults included, so a recomposition of
        // only the header redraws it the same way.
        scope.updateScope = PackageHeaderRestart(
            base, imageUrl, height, locationName, iconRes, onWishlist, isWishlisted, onToggle, details, response,
            changed, defaults
        )
    }
}


/** The restart block of PackageCard. */
fun PackageCardRestart(modifier: Modifier?, cardWidth: Float, onOpen: Function1<*, *>?, onWishlist: Function1<*, *>?, response: GetPackageResponse?, details: UserDetails?, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> StringUtils2.PackageCard(modifier, cardWidth, onOpen, onWishlist, response, details, composer, updateChangedFlags(changed or 1)) }

/** The restart block of PackageHeader. */
fun PackageHeaderRestart(modifier: Modifier?, imageUrl: String?, height: Float, locationName: String, iconRes: Int, onWishlist: Function1<*, *>?, isWishlisted: Boolean, onToggle: Function1<*, *>?, details: UserDetails?, response: GetPackageResponse?, changed: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> StringUtils2.PackageHeader(modifier, imageUrl, height, locationName, iconRes, onWishlist, isWishlisted, onToggle, details, response, composer, updateChangedFlags(changed or 1), defaults) }
