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
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.platform.LocalInspectionMode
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.internal.ComposableLambda
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDestination
import coil.request.ImageRequest

/*
 * The members of ClassProvider's companion (ClassProvider.kt) that wait for code no file in the build holds,
 * moved here unchanged as extensions of the companion (callers keep `ClassProvider.X(...)`): the composables
 * (icon label row, CVV field, rounded and clickable images, the Google map and its
 * lifecycle, icon badge, location rows and search, notification row, card
 * colours and elevation, the nav graph's `composable` and `composableDefault`) wait for the content lambdas, kit pieces and map
 * names no file holds (`CvvFieldContent`, `ImageStateCallback`, `CameraPositionState`, `MapViewLambda`,
 * `NotificationClickListener`, `LocationListContent`, `ThemeColorScheme`, `CardTokenSet`,
 * `ComposeDestination` …); `getLocalizedAppContext`,
 * `findApplication` for `LocaleHelper` (its `getLocaleTag` and `createLocalizedContext`, whose results they
 * use and whose work no file shows); `createCirclePainter` for the path nodes (`PathMoveTo` …);
 * `emptyPersistentOrderedMap`, `toPersistentMap` for the persistent maps (`PersistentOrderedMap` …);
 * `colorToRgbaString` for `ColorFormatConfig.flags` (a value no file gives); `collectInteractionState` for
 * `InteractionCollector`; `locationLabel` for its restart block (`TextRestarter`, which waits in ClassProviderRestarters.kt with the others); the field `sharedArrangement` (an `Arrangement.Vertical` built from its kind,
 * which no file holds) stands here as a top-level field. They go back into ClassProvider when those are in
 * (with their @JvmStatic, kept here).
 */

@JvmField
val sharedArrangement: Arrangement.Vertical = Arrangement.Vertical(16)

/**
 * Always returns a context built on the argument's application context. On API 30 and later, when
 * LocaleHelper yields a tag for the passed context, the result is
 * LocaleHelper.createLocalizedContext applied to the application context with that tag. Below API
 * 30, or when the tag is null, the plain application context is returned. findApplication starts
 * its walk from this result.
 */
@JvmStatic
fun ClassProvider.Companion.getLocalizedAppContext(context: Context): Context {
    var context2: Context = context.applicationContext
    if (Build.VERSION.SDK_INT >= 30) { // Android 11
        // The tag is looked up on the caller's context, while the wrapping below is applied to the
        // application context.
        val localeTag = LocaleHelper.getLocaleTag(context)
        if (localeTag != null) {
            return LocaleHelper.createLocalizedContext(context2, localeTag)
        }
    }
    return context2
}

/**
 * Walks the ContextWrapper chain, starting at the localized application context, and returns the
 * first Application it meets. On API 30 and later, each step re-wraps the unwrapped base context
 * with LocaleHelper whenever the wrapper just left yields a locale tag, so the walk goes on
 * through localized contexts rather than the raw base ones.
 */
@JvmStatic
fun ClassProvider.Companion.findApplication(context: Context): Application? {
    var current: Context = getLocalizedAppContext(context)
    // Reaching a context that is not a ContextWrapper ends the loop, and that is the only way to
    // reach the null result.
    while (current is ContextWrapper) {
        // Application is itself a ContextWrapper, so this check has to sit inside the loop and
        // come before unwrapping.
        if (current is Application) {
            return current
        } else {
            val wrapper = current as ContextWrapper
            current = wrapper.baseContext
            if (Build.VERSION.SDK_INT >= 30) { // Android 11
                // The tag is read from the wrapper being left, not from its base context.
                val localeTag = LocaleHelper.getLocaleTag(wrapper)
                if (localeTag != null) {
                    current = LocaleHelper.createLocalizedContext(current, localeTag)
                }
            }
        }
    }
    return null
}

/**
 * Builds the circle icon once and stores it in the companion's cachedCircle. Later calls return
 * that same ImageVector without rebuilding it.
 */
@JvmStatic
fun ClassProvider.Companion.createCirclePainter(): ImageVector {
    val imageVector = cachedCircle

    if (imageVector != null) {
        return imageVector
    }

    // Canvas and viewport are both 21 by 21 units, so path coordinates map one-to-one onto the
    // drawn size.
    val size = 21f
    val builder = VectorBuilder("Circle", size, size, 21.0f, 21.0f, 0L, 0, false, 224)

    val solidColor = SolidColor(AppKit.colorOf(4294925056L))
    val emptyPath = VectorPathDefaults.emptyPath

    val path = ArrayList<Any>(32)
    // Traced: the path starts at the centre (10.5, 10.5), then moves 8.96 left to (1.54, 10.5),
    // which is the leftmost point of a circle of radius 8.96.
    path.add(PathMoveTo(10.5f, 10.5f))
    path.add(PathRelativeMoveTo(-8.96f, 0.0f))
    // Draw two semi-circles to represent a full circle.
    path.add(PathRelativeArcTo(8.96f, 8.96f, 0.0f, true, true, 17.92f, 0.0f))
    // The first arc ends 17.92 to the right, at (19.46, 10.5). This one comes back by -17.92 to
    // (1.54, 10.5), so the two halves enclose a circle centred on (10.5, 10.5).
    path.add(PathRelativeArcTo(8.96f, 8.96f, 0.0f, true, true, -17.92f, 0.0f))

    VectorBuilder.addPath(builder, path, 1, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)

    // Storing the vector before returning makes every later call take the early return above.
    cachedCircle = builder.build()
    return cachedCircle!!
}

/**
 * Returns the shared PersistentOrderedMap.EMPTY instance. toPersistentMap seeds its fallback
 * builder with it.
 */
@JvmStatic
fun ClassProvider.Companion.emptyPersistentOrderedMap(): PersistentOrderedMap {
    return PersistentOrderedMap.EMPTY
}

/**
 * Formats an ARGB colour int as a CSS-style rgba() string. Red, green and blue stay 0–255
 * integers, while alpha is scaled to 0.0–1.0 and printed with three decimals. Example: 0x80FF0000
 * has alpha 128, and 128 / 255 ≈ 0.50196, so the result is rgba(255,0,0,0.502).
 */
@JvmStatic
fun ClassProvider.Companion.colorToRgbaString(color: Int): String {
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)
    // Dividing by 255.0 rather than 255 keeps the fraction; an integer division would give only 0
    // or 1.
    val alpha = Color.alpha(color) / 255.0
    val flags = ColorFormatConfig.flags
    // Locale.US pins the decimal separator to a dot, so devices whose locale uses a decimal comma
    // still produce the same text.
    return String.format(
        Locale.US,
        "rgba(%d,%d,%d,%.3f)",
        red, green, blue, alpha
    )
}

/**
 * Returns the argument itself when it already is a PersistentMap. If it is a PersistentMapBuilder,
 * returns what that builder's build() gives. Failing both, it copies every entry into a new
 * PersistentOrderedMapBuilder seeded with the empty ordered map, and builds that.
 */
@JvmStatic
fun ClassProvider.Companion.toPersistentMap(map: Map<Any?, Any?>): PersistentMap {
    var result: PersistentMap? = map as? PersistentMap
    if (result == null) {
        val builder: PersistentMapBuilder? = map as? PersistentMapBuilder
        var built: BuiltPersistentMap? = null
        if (builder != null) {
            built = builder.build()
        }
        // A builder whose build() yields null also falls through to the copying path.
        if (built != null) {
            result = built
        } else {
            val empty = emptyPersistentOrderedMap()
            val orderedBuilder = PersistentOrderedMapBuilder(empty)
            orderedBuilder.putAll(map)
            result = orderedBuilder.build()
        }
    }
    return result
}

/**
 * Emits a row holding an icon, an 8-unit spacer and a text label. Parameters own three bits each
 * from bit 1 upward, with bit 0 as the force flag: iconRes sits in 0x70, label in 0x380,
 * startPadding in 0x1c00 and iconSize in 0xe000. Bit 0x10 of defaults asks for the default icon
 * size of 22.
 */
@JvmStatic
fun ClassProvider.Companion.iconLabelRow(
    modifier: Modifier?,
    iconRes: Int,
    label: String?,
    startPadding: Float,
    iconSize: Float,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val impl = composer as Composer
    // The fixed key identifies this restart group in the slot table, so it must stay the same
    // between compositions for the group to be matched.
    impl.startRestartGroup(1855973535)
    // ORing 6 marks the modifier slot as static, so that argument is never compared with its
    // previous value.
    var dirty = changed or 6
    if ((changed and 0x70) == 0) {
        // Each comparison writes 32 (different) or 16 (same) into the iconRes slot. A comparison
        // runs only when the caller left the slot at 0, meaning the caller did not already know
        // the answer.
        dirty = dirty or (if (impl.changedInt(iconRes)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (impl.changed(label)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (impl.changedFloat(startPadding)) 2048 else 1024)
    }
    // A defaulted iconSize gets 0x6000 in its slot, the static pattern, because the default value
    // never changes.
    val iconSizeDefault = defaults and 0x10
    if (iconSizeDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (impl.changedFloat(iconSize)) 16384 else 8192)
    }
    var size = iconSize
    val resolvedModifier: Modifier?
    if ((0xb6db and dirty) == 9362 && impl.skipping) {
        impl.skipToGroupEnd()
        resolvedModifier = modifier
    } else {
        impl.startDefaults()
        // A forced recomposition whose defaults are still valid keeps the caller's values as they
        // are instead of recomputing defaults.
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            resolvedModifier = modifier
        } else {
            // On the defaulting path the modifier is always replaced by Modifier.INSTANCE.
            val empty = Modifier.INSTANCE
            if (iconSizeDefault != 0) {
                size = 22f
            }
            resolvedModifier = empty
        }
        impl.endDefaults()
        val centerVertically = Alignment.centerVertically
        val verticalPadding = 8f
        // The arguments are start, top, end and bottom padding: startPadding, 8, 16 and 8.
        val rowModifier = PaddingModifiers.paddingSides(
            resolvedModifier, startPadding, verticalPadding, 16f, verticalPadding
        )
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, centerVertically, impl, 48)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentLocalMap()
        val materialized = ComposeHelpers.materializeModifier(impl, rowModifier)
        val factory = UiNodeSetters.constructor
        // Node sequence: open a reusable node, then create it when the composer is inserting or
        // reuse the existing one otherwise. Next, push the measure policy, composition locals, key
        // hash and modifier into it. The matching impl.end(true) closes the node, and everything
        // emitted in between becomes its children.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ComposeNodes.updateNode(impl, rowPolicy, UiNodeSetters.setMeasurePolicy)
        ComposeNodes.updateNode(impl, localMap, UiNodeSetters.setLocalMap)
        val setHash = UiNodeSetters.setCompositeKeyHash
        // The composite key hash is written only on first insertion or when it differs from the
        // remembered value. This avoids a node update on every recomposition.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            AppKit.applyCompositeKeyHash(keyHash, impl, keyHash, setHash)
        }
        ComposeNodes.updateNode(impl, materialized, UiNodeSetters.setModifier)
        // Shifting right by 3 moves each slot down by one parameter. iconRes state (bits 4–6)
        // lands in bits 1–3, the first slot of painterResource, and label state (bits 7–9) lands
        // in bits 4–6, the second slot of icon, where label is the second argument.
        val shifted = dirty shr 3
        val painter = AppKit.painterResource(iconRes, impl, shifted and 0xe)
        val tint = ColorConstants.iconTint
        // The icon is sized to the resolved size, which is 22 when defaulted.
        val iconModifier = SizeModifiers.size(size, resolvedModifier)
        val labelFlags = shifted and 0x70
        Icons.icon(painter, label, iconModifier, tint, impl, labelFlags or 0xc08, 0)
        // The spacer reuses the 8-unit vertical padding value as its width.
        ComposeNodes.spacer(impl, SizeModifiers.width(verticalPadding, resolvedModifier))
        AppKit.labelText(0, labelFlags, 61, 0L, impl, null, null, null, label)
        impl.end(true)
    }
    // endRestartGroup returns null when the body read nothing that could invalidate this scope; in
    // that case no restarter is registered.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restarter replays this call with the resolved modifier and size, plus the original
        // changed and defaults masks, whenever the scope is invalidated.
        scope.block = IconLabelRestarter(resolvedModifier, iconRes, label, startPadding, size, changed, defaults)
    }
}

/**
 * Emits an outlined text field for a card security code. It shows inputCVVText and routes edits
 * through a remembered CvvChangeHandler built from maxLength and callback. Slot order in changed
 * is modifier (0xe), inputCVVText (0x70), maxLength (0x380) and callback (0x1c00).
 */
@JvmStatic
fun ClassProvider.Companion.cvvField(
    modifier: Modifier?,
    inputCVVText: String,
    maxLength: Int,
    callback: CvvCallback?,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(2061823479)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (impl.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (impl.changed(inputCVVText)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (impl.changedInt(maxLength)) 256 else 128)
    }
    // The callback is compared with changedInstance, which checks identity rather than equality.
    val dirty2 = if ((changed and 0x1c00) == 0) dirty or (if (impl.changedInstance(callback)) 2048 else 1024) else dirty
    // 1170 (0x492) means all four slots report 'same' and the force bit is clear.
    if ((dirty2 and 0x16db) == 1170 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val keyboardOptions = KeyboardOptions.of(3, 0, 123)
        // Kotlin's `or` on Booleans does not short-circuit, so both comparisons run on every pass
        // and keep the composer's comparison slots aligned. The handler is rebuilt when either
        // value differs from the last composition or when nothing is remembered yet.
        val inputsChanged = impl.changed(maxLength) or impl.changed(callback)
        var remembered = impl.rememberedValue()
        if (inputsChanged || remembered === Composer.empty) {
            remembered = CvvChangeHandler(maxLength, callback, 0)
            impl.updateRememberedValue(remembered)
        }
        // The packed flags move inputCVVText's state from slot 1 to slot 0 (shift right by 3) and
        // the modifier's state from slot 0 to slot 2 (shift left by 6). This matches
        // outlinedTextField, which takes the value first and the modifier third.
        TextFields.outlinedTextField(
            inputCVVText, remembered as Function1<*, *>, modifier, false, false, null,
            CvvFieldContent.label, CvvFieldContent.placeholder, null, null, null, false, null,
            keyboardOptions, null, true, 0, 0, null, null, null, 0.0f, impl,
            ((dirty2 shr 3) and 0xe) or 0xd80000 or ((dirty2 shl 6) and 0x380), 196608, 0, 4153144
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = ComposableRestarter(modifier, inputCVVText, maxLength, callback, changed, 4)
    }
}

/**
 * Loads a remote image into a box that is clipped, sized, padded and filled with the placeholder
 * colour, taking padding and corner radius from the current Dimens sizes. A remembered Boolean
 * state that starts at true is handed to ImageStateCallback, which becomes the onState argument of
 * asyncImage.
 */
@JvmStatic
fun ClassProvider.Companion.roundedImage(
    modifier: Modifier?,
    imageUrl: String?,
    padding: Float,
    cornerRadius: Float,
    height: Float,
    width: Float,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(292821131)
    val empty = Modifier.INSTANCE
    val resolvedPadding = Dimens.sizes(impl).padding
    val resolvedCorner = Dimens.sizes(impl).cornerRadius
    val flags = changed and 0x1f80.inv()
    // Each remembered value is read inside its own replace group with a fixed key, which gives it
    // a stable slot position in the composer.
    impl.startReplaceGroup(-1114567635)
    var remembered = impl.rememberedValue()
    val emptyMarker = Composer.empty
    if (remembered === emptyMarker) {
        // structuralEqualityPolicy means writing a value equal to the current one does not count
        // as a change, so setting true over true does not trigger recomposition.
        remembered = SnapshotStateFactory.mutableStateOf(true, structuralEqualityPolicy())
        impl.updateRememberedValue(remembered)
    }
    val loadingState = remembered as MutableState
    impl.end(false)
    // The builder takes the Context supplied by the current composition.
    val requestBuilder = ImageRequest.Builder(impl.consume(AndroidCompositionLocals_androidKt.b) as Context)
    // A null imageUrl falls back to a fixed image address, so the request always has data to load.
    requestBuilder.data = imageUrl
        ?: "https://www.compass.com/m/c4f0a392da0975bcf36b7bb89eaae6638d41ed11_img_0_9fad6/1500x1000.jpg"
    // Crossfade makes the loaded image fade in over what was shown before it.
    requestBuilder.enableCrossfade()
    val request = requestBuilder.build()
    val imageModifier = androidx.compose.foundation.a.a(
        PaddingModifiers.padding(
            resolvedPadding,
            SizeModifiers.width(
                width,
                SizeModifiers.height(
                    height,
                    AppKit.clip(empty, RoundedShapes.roundedCorner(resolvedCorner))
                )
            )
        ), AppColors.placeholderColor(impl), null, 6
    )
    impl.startReplaceGroup(-1114567129)
    var rememberedCallback = impl.rememberedValue()
    if (rememberedCallback === emptyMarker) {
        // The callback is remembered without keys, so it keeps pointing at the same loadingState
        // for as long as this call site stays in composition.
        rememberedCallback = ImageStateCallback(loadingState, 19)
        impl.updateRememberedValue(rememberedCallback)
    }
    val onState = rememberedCallback as Function1<*, *>
    impl.end(false)
    AsyncImages.asyncImage(request, imageModifier, onState, impl, ((flags shr 15) and 0x70) or 0xc00008)
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restarter stores the resolved padding and corner values, not the parameters that
        // were passed in.
        scope.block = ImageRestarter(empty, imageUrl, resolvedPadding, resolvedCorner, height, width, changed, 1)
    }
}

/**
 * Uses the same image pipeline as roundedImage, but applies the clip, height and padding to the
 * caller's modifier and adds a click handler before the placeholder colour. Defaults bit 1
 * replaces the modifier with Modifier.INSTANCE and bit 0x10 sets the height to 120. The corner
 * always comes from ImageDefaults.cornerRadius and the padding from the Dimens sizes.
 */
@JvmStatic
fun ClassProvider.Companion.clickableImage(
    modifier: Modifier?,
    imageUrl: String?,
    padding: Float,
    cornerRadius: Float,
    height: Float,
    onClick: Function0<*>,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(136701891)
    val resolvedModifier: Modifier?
    if ((defaults and 1) != 0) {
        resolvedModifier = Modifier.INSTANCE
    } else {
        resolvedModifier = modifier
    }
    val resolvedPadding = Dimens.sizes(impl).padding
    val resolvedCorner = ImageDefaults.cornerRadius
    val flags = changed and 0x1f80.inv()
    var resolvedHeight = height
    if ((defaults and 0x10) != 0) {
        resolvedHeight = 120f
    }
    impl.startReplaceGroup(528339156)
    var remembered = impl.rememberedValue()
    val emptyMarker = Composer.empty
    if (remembered === emptyMarker) {
        remembered = SnapshotStateFactory.mutableStateOf(true, structuralEqualityPolicy())
        impl.updateRememberedValue(remembered)
    }
    val loadingState = remembered as MutableState
    impl.end(false)
    val requestBuilder = ImageRequest.Builder(impl.consume(AndroidCompositionLocals_androidKt.b) as Context)
    requestBuilder.data = imageUrl
        ?: "https://www.compass.com/m/c4f0a392da0975bcf36b7bb89eaae6638d41ed11_img_0_9fad6/1500x1000.jpg"
    requestBuilder.enableCrossfade()
    val request = requestBuilder.build()
    val sizedModifier = PaddingModifiers.padding(
        resolvedPadding,
        SizeModifiers.height(
            resolvedHeight,
            AppKit.clip(resolvedModifier, RoundedShapes.roundedCorner(resolvedCorner))
        )
    )
    impl.startReplaceGroup(528339860)
    // onClick's state sits in bits 19–21 (0x380000). If the caller marked it neither same nor
    // static, the composer compares it. If the caller already marked it different (0x100000), it
    // counts as changed without a comparison. Otherwise the remembered ClickForwarder is reused.
    val clickChanged = (((changed and 0x380000) xor 0x180000) > 1048576 && impl.changed(onClick)) ||
        (changed and 0x180000) == 1048576
    var rememberedClick = impl.rememberedValue()
    if (clickChanged || rememberedClick === emptyMarker) {
        // The forwarder wraps onClick, so the click modifier below receives the same function
        // object for as long as onClick is unchanged.
        rememberedClick = ClickForwarder(onClick, 7)
        impl.updateRememberedValue(rememberedClick)
    }
    val clickAction = rememberedClick as Function0<*>
    impl.end(false)
    val imageModifier = androidx.compose.foundation.a.a(
        CommonHelpers.clickable(sizedModifier, clickAction), AppColors.placeholderColor(impl), null, 6
    )
    impl.startReplaceGroup(528339662)
    var rememberedCallback = impl.rememberedValue()
    if (rememberedCallback === emptyMarker) {
        rememberedCallback = ImageStateCallback(loadingState, 20)
        impl.updateRememberedValue(rememberedCallback)
    }
    val onState = rememberedCallback as Function1<*, *>
    impl.end(false)
    AsyncImages.asyncImage(request, imageModifier, onState, impl, ((flags shr 12) and 0x70) or 0xc00008)
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The resolved modifier and height go into the restarter, together with the original
        // defaults mask.
        scope.block = ClickableImageRestarter(
            resolvedModifier, imageUrl, resolvedPadding, resolvedCorner, resolvedHeight, onClick, changed, defaults
        )
    }
}

/**
 * Hosts a MapView that is created once per call site and configured by MapEffect in a launched
 * effect. Two changed masks are needed because one Int holds only ten three-bit slots after the
 * force bit; content's state sits in 0x380000 of changed1. In inspection mode a preview box is
 * drawn instead, and the function returns early.
 */
@JvmStatic
fun ClassProvider.Companion.googleMap(
    mergeDescendants: Boolean,
    modifier: Modifier?,
    cameraPositionState: CameraPositionState?,
    contentDescription: String?,
    googleMapOptionsFactory: Function0<*>?,
    properties: MapProperties?,
    locationSource: LocationSource?,
    uiSettings: MapUiSettings?,
    indoorStateChangeListener: IndoorStateListener?,
    onMapClick: Function1<*, *>?,
    onMapLongClick: Function1<*, *>?,
    onMapLoaded: Function0<*>?,
    onMyLocationButtonClick: Function0<*>?,
    onMyLocationClick: Function1<*, *>?,
    onPOIClick: Function1<*, *>?,
    contentPadding: PaddingValues?,
    content: Function2<*, *, *>?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    var merge = mergeDescendants
    val impl = composer as Composer
    impl.startRestartGroup(-779704634)
    // ORing 6 forces the mergeDescendants slot to static, so that Boolean is never compared.
    var dirty = changed or 6
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (impl.changed(cameraPositionState)) 256 else 128)
    }
    val propertiesDefault = defaults and 0x20
    var dirtyAll = 0x36c80000 or (if (propertiesDefault != 0) 0x16c00 or dirty else dirty or 0x6c00)
    val dirty1Base = changed1 or 0x36db6
    val dirty1 = if ((changed1 and 0x380000) == 0) dirty1Base or (if (impl.changedInstance(content)) 1048576 else 524288) else dirty1Base
    // The resolved values below feed both the body and the restarter, and every branch assigns
    // each of them exactly once.
    val resolvedDescription: String?
    val resolvedOptionsFactory: Function0<*>?
    val resolvedProperties: MapProperties?
    val resolvedLocationSource: LocationSource?
    val resolvedUiSettings: MapUiSettings?
    val resolvedIndoorListener: IndoorStateListener?
    val resolvedOnMapClick: Function1<*, *>?
    val resolvedOnMapLongClick: Function1<*, *>?
    val resolvedOnMapLoaded: Function0<*>?
    val resolvedOnMyLocationButtonClick: Function0<*>?
    val resolvedOnMyLocationClick: Function1<*, *>?
    val resolvedOnPOIClick: Function1<*, *>?
    val resolvedPadding: PaddingValues?
    if ((defaults and 0x60) == 96 && (0x5b6db6db and dirtyAll) == 306783378 && (dirty1 and 0x2db6db) == 599186 &&
        impl.skipping
    ) {
        // Skipping needs defaults bits 0x20 and 0x40 both set, every compared slot in both masks
        // reporting 'same', and a composer that allows skipping. The arguments then pass through
        // untouched.
        impl.skipToGroupEnd()
        resolvedDescription = contentDescription
        resolvedOptionsFactory = googleMapOptionsFactory
        resolvedProperties = properties
        resolvedLocationSource = locationSource
        resolvedUiSettings = uiSettings
        resolvedIndoorListener = indoorStateChangeListener
        resolvedOnMapClick = onMapClick
        resolvedOnMapLongClick = onMapLongClick
        resolvedOnMapLoaded = onMapLoaded
        resolvedOnMyLocationButtonClick = onMyLocationButtonClick
        resolvedOnMyLocationClick = onMyLocationClick
        resolvedOnPOIClick = onPOIClick
        resolvedPadding = contentPadding
    } else {
        impl.startDefaults()
        // A forced recomposition with valid defaults keeps every argument exactly as passed.
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            // When properties was defaulted, its slot bits (0x70000) are cleared from the dirty
            // mask.
            dirtyAll = if (propertiesDefault != 0) dirtyAll and 0x70000.inv() else dirtyAll
            resolvedDescription = contentDescription
            resolvedOptionsFactory = googleMapOptionsFactory
            resolvedProperties = properties
            resolvedLocationSource = locationSource
            resolvedUiSettings = uiSettings
            resolvedIndoorListener = indoorStateChangeListener
            resolvedOnMapClick = onMapClick
            resolvedOnMapLongClick = onMapLongClick
            resolvedOnMapLoaded = onMapLoaded
            resolvedOnMyLocationButtonClick = onMyLocationButtonClick
            resolvedOnPOIClick = onPOIClick
            resolvedPadding = contentPadding
            resolvedOnMyLocationClick = onMyLocationClick
        } else {
            // On the defaulting path, the options factory, UI settings, indoor listener and
            // padding come from their default holders. Properties comes from MapPropertyDefaults
            // only when defaults bit 0x20 is set. The description, location source and all click
            // callbacks become null, and merge becomes false.
            resolvedOptionsFactory = MapDefaults.optionsFactory
            if (propertiesDefault != 0) {
                resolvedProperties = MapPropertyDefaults.defaultProperties
                dirtyAll = dirtyAll and 0x70000.inv()
            } else {
                resolvedProperties = properties
            }
            resolvedUiSettings = ComposeHelpers.defaultUiSettings
            resolvedIndoorListener = IndoorStateListener.defaultListener
            resolvedPadding = MapPaddingDefaults.noPadding
            resolvedOnMyLocationClick = null
            resolvedOnPOIClick = null
            resolvedOnMyLocationButtonClick = null
            resolvedOnMapLoaded = null
            resolvedOnMapLongClick = null
            resolvedLocationSource = null
            resolvedDescription = null
            resolvedOnMapClick = null
            merge = false
        }
        impl.endDefaults()
        impl.startReplaceableGroup(1548707133)
        // LocalInspectionMode is true in tooling previews, and there a placeholder box is drawn
        // instead of a MapView.
        if (impl.consume(LocalInspectionMode) as Boolean) {
            BoxPolicies.previewBox(modifier, impl, (dirtyAll shr 3) and 0xe)
            // Before the early return, both the replaceable group and the restart group are closed
            // and a restarter is registered. This keeps the composer's group stack balanced for
            // the parent.
            impl.end(false)
            val previewScope = impl.endRestartGroup()
            if (previewScope != null) {
                previewScope.block = GoogleMapRestarter(
                    merge, modifier, cameraPositionState, resolvedDescription, resolvedOptionsFactory,
                    resolvedProperties, resolvedLocationSource, resolvedUiSettings, resolvedIndoorListener,
                    resolvedOnMapClick, resolvedOnMapLongClick, resolvedOnMapLoaded,
                    resolvedOnMyLocationButtonClick, resolvedOnMyLocationClick, resolvedOnPOIClick,
                    resolvedPadding, content, changed, changed1, defaults, 0
                )
            }
            return
        }
        impl.end(false)
        val context = impl.consume(AndroidCompositionLocals_androidKt.b) as Context
        impl.startReplaceableGroup(-492369756)
        var rememberedView = impl.rememberedValue()
        val emptyMarker = Composer.empty
        if (rememberedView === emptyMarker) {
            // The MapView is created once per call site from the resolved options factory and then
            // reused across recompositions. A later change to the factory does not recreate it.
            rememberedView = MapView(context, resolvedOptionsFactory!!.invoke() as GoogleMapOptions)
            impl.updateRememberedValue(rememberedView)
        }
        impl.end(false)
        val view = rememberedView as MapView
        androidx.compose.ui.viewinterop.a.a(MapViewLambda(view, 0), modifier, null, impl, dirtyAll and 0x70, 4)
        // The same remembered view is passed to mapLifecycle, whose disposable effects are keyed
        // on it.
        mapLifecycle(view, impl, 8)
        impl.startReplaceableGroup(-492369756)
        var rememberedListeners = impl.rememberedValue()
        if (rememberedListeners === emptyMarker) {
            rememberedListeners = MapListeners()
            impl.updateRememberedValue(rememberedListeners)
        }
        impl.end(false)
        // The listener holder is remembered once, and its value fields are overwritten on every
        // recomposition. MapEffect holds the same holder, so it can read the newest callbacks
        // without being relaunched.
        val listeners = rememberedListeners as MapListeners
        listeners.indoorStateChangeListener.value = resolvedIndoorListener
        listeners.onMapClick.value = resolvedOnMapClick
        listeners.onMapLongClick.value = resolvedOnMapLongClick
        listeners.onMapLoaded.value = resolvedOnMapLoaded
        listeners.onMyLocationButtonClick.value = resolvedOnMyLocationButtonClick
        listeners.onMyLocationClick.value = resolvedOnMyLocationClick
        listeners.onPOIClick.value = resolvedOnPOIClick
        // rememberUpdatedState keeps one State per value and updates it on each recomposition. The
        // long-running effect therefore sees current arguments even though it is launched only
        // once.
        val locationSourceState = SnapshotStateFactory.rememberUpdatedState(resolvedLocationSource, impl)
        val cameraState = SnapshotStateFactory.rememberUpdatedState(cameraPositionState, impl)
        val paddingState = SnapshotStateFactory.rememberUpdatedState(resolvedPadding, impl)
        val uiSettingsState = SnapshotStateFactory.rememberUpdatedState(resolvedUiSettings, impl)
        val propertiesState = SnapshotStateFactory.rememberUpdatedState(resolvedProperties, impl)
        val compositionContext = AppKit.rememberCompositionContext(impl)
        val contentState = SnapshotStateFactory.rememberUpdatedState(content, impl)
        // Because it is keyed on Unit, the effect starts when this call site enters composition
        // and is not restarted when arguments change. Updates reach it only through the state
        // holders and the listener holder.
        Effects.launchedEffect(
            impl, Unit, MapEffect(
                view, compositionContext, merge, resolvedDescription, listeners, dirtyAll,
                cameraPositionState, cameraState, paddingState, locationSourceState, propertiesState,
                uiSettingsState, contentState, null
            )
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // This restarter carries the resolved values together with the original changed, changed1
        // and defaults masks.
        scope.block = GoogleMapRestarter(
            merge, modifier, cameraPositionState, resolvedDescription, resolvedOptionsFactory,
            resolvedProperties, resolvedLocationSource, resolvedUiSettings, resolvedIndoorListener,
            resolvedOnMapClick, resolvedOnMapLongClick, resolvedOnMapLoaded, resolvedOnMyLocationButtonClick,
            resolvedOnMyLocationClick, resolvedOnPOIClick, resolvedPadding, content, changed, changed1,
            defaults, 1
        )
    }
}

/**
 * Draws a tinted icon inside a padded box with an 8-unit rounded background, sized to iconSize.
 * Defaults bit 4 takes padding from Dimens.spacing(impl).iconPadding, and bit 8 sets the size to
 * 24. On the defaulting path the modifier becomes Modifier.INSTANCE.
 */
@JvmStatic
fun ClassProvider.Companion.iconBadge(
    modifier: Modifier?,
    iconRes: Int,
    padding: Float,
    iconSize: Float,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-969933242)
    var dirty = changed or 6
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (impl.changedInt(iconRes)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        val paddingFlag: Int
        // A defaulted padding is reported as 'same' (128) without being compared, because the
        // value passed in is about to be replaced.
        if ((defaults and 4) == 0 && impl.changedFloat(padding)) {
            paddingFlag = 256
        } else {
            paddingFlag = 128
        }
        dirty = dirty or paddingFlag
    }
    val sizeDefault = defaults and 8
    if (sizeDefault != 0) {
        // 0xc00 marks a defaulted size as static.
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (impl.changedFloat(iconSize)) 2048 else 1024)
    }
    var resolvedPadding = padding
    var resolvedSize = iconSize
    val resolvedModifier: Modifier?
    if ((dirty and 0x16db) == 1170 && impl.skipping) {
        impl.skipToGroupEnd()
        resolvedModifier = modifier
    } else {
        impl.startDefaults()
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            // When padding is defaulted, the padding slot's flags (0x380) are cleared from the
            // dirty mask.
            dirty = if ((defaults and 4) != 0) dirty and 0x380.inv() else dirty
            resolvedModifier = modifier
        } else {
            val empty = Modifier.INSTANCE
            if ((defaults and 4) != 0) {
                resolvedPadding = Dimens.spacing(impl).iconPadding
                dirty = dirty and 0x380.inv()
            }
            if (sizeDefault != 0) {
                resolvedSize = 24f
            }
            resolvedModifier = empty
        }
        impl.endDefaults()
        // The modifier is built as background with a rounded corner, then padding, then size. The
        // painter receives iconRes state shifted right by 3, which moves it into slot 0.
        TintedIcons.icon(
            AppKit.painterResource(iconRes, impl, (dirty shr 3) and 0xe), null,
            SizeModifiers.size(
                resolvedSize,
                PaddingModifiers.padding(
                    resolvedPadding,
                    androidx.compose.foundation.a.b(
                        resolvedModifier, AppKit.colorOf(4293980400L), RoundedShapes.roundedCorner(8f)
                    )
                )
            ), AppColors.secondaryText, impl, 56, 0
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = IconRestarter(resolvedModifier, iconRes, resolvedPadding, resolvedSize, changed, defaults)
    }
}

/**
 * Emits a clickable full-width row containing an icon badge, a spacer the width of the item
 * spacing, and the location label from locationLabel. In changed, label sits in 0xe and onClick in
 * 0x70; the other slots are filled with constants instead of being compared.
 */
@JvmStatic
fun ClassProvider.Companion.locationRow(
    label: String?,
    modifier: Modifier?,
    onClick: Function0<*>?,
    composer: Composer,
    iconRes: Int,
    changed: Int
) {
    var resolvedModifier = modifier
    var resolvedIcon = iconRes
    val impl = composer as Composer
    impl.startRestartGroup(-193952795)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (impl.changed(label)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClick)) 32 else 16)
    }
    // 0x180 marks slot 2 as static. When the caller left slot 3 empty, 0x400 is added as well, so
    // that slot reads 'same'.
    var dirty2 = dirty or 0x180
    if ((changed and 0x1c00) == 0) {
        dirty2 = dirty or 0x580
    }
    if ((dirty2 and 0x16db) == 1170 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        impl.startDefaults()
        val empty = Modifier.INSTANCE
        val resolvedDirty: Int
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            resolvedDirty = dirty2 and 0x1c00.inv()
        } else {
            // On the defaulting path the icon becomes DrawableIds.ic_location whatever was passed,
            // and the modifier becomes Modifier.INSTANCE. On the forced path both keep the passed
            // values.
            resolvedIcon = DrawableIds.ic_location
            resolvedDirty = dirty2 and 0x1c00.inv()
            resolvedModifier = empty
        }
        impl.endDefaults()
        val paddedModifier = PaddingModifiers.paddingSymmetricWithDefaults(
            SizeModifiers.fillMaxWidth(1.0f, empty), 0.0f, Dimens.spacing(impl).itemSpacing, 1
        )
        impl.startReplaceGroup(1336272239)
        // 32 in the onClick slot means the caller's onClick differs from last time. ClickAction is
        // rebuilt only then, or when nothing is remembered yet.
        val clickChanged = (resolvedDirty and 0x70) == 32
        var remembered = impl.rememberedValue()
        if (clickChanged || remembered === Composer.empty) {
            remembered = ClickAction(onClick, 15)
            impl.updateRememberedValue(remembered)
        }
        val clickAction = remembered as Function0<*>
        impl.end(false)
        val rowModifier = CommonHelpers.clickable(paddedModifier, clickAction)
        val centerVertically = Alignment.centerVertically
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, centerVertically, impl, 48)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentLocalMap()
        val materialized = ComposeHelpers.materializeModifier(impl, rowModifier)
        val factory = UiNodeSetters.constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ComposeNodes.updateNode(impl, rowPolicy, UiNodeSetters.setMeasurePolicy)
        ComposeNodes.updateNode(impl, localMap, UiNodeSetters.setLocalMap)
        val setHash = UiNodeSetters.setCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            AppKit.applyCompositeKeyHash(keyHash, impl, keyHash, setHash)
        }
        ComposeNodes.updateNode(impl, materialized, UiNodeSetters.setModifier)
        // Defaults 13 (binary 1101) sets bits 1, 4 and 8, so iconBadge replaces the modifier, the
        // padding and the size. The 0.0 values passed here are placeholders, and the badge ends up
        // 24 units wide with the spacing's iconPadding.
        iconBadge(null, resolvedIcon, 0.0f, 0.0f, impl, 0, 13)
        ComposeNodes.spacer(
            impl, SizeModifiers.width(Dimens.spacing(impl).itemSpacing, resolvedModifier)
        )
        // Label state is passed through unchanged because it already sits in slot 0.
        locationLabel(label, impl, resolvedDirty and 0xe)
        impl.end(true)
    }
    val restartModifier = resolvedModifier
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = ComposableRestarter(label, onClick, restartModifier, resolvedIcon, changed)
    }
}

/**
 * Ties a MapView to the composition through two disposable effects. A remembered state is shared
 * with LifecycleObserverEffect, which also receives the view, the lifecycle and the context. That
 * effect is keyed on context, lifecycle and view, so it is disposed and rebuilt when any of them
 * changes.
 */
@JvmStatic
fun ClassProvider.Companion.mapLifecycle(view: MapView, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-1013003870)
    val context = impl.consume(AndroidCompositionLocals_androidKt.b) as Context
    // The lifecycle comes from the current LocalLifecycleOwner, so it follows whichever owner
    // hosts this composition.
    val lifecycle: Lifecycle =
        (impl.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as LifecycleOwner).lifecycle
    impl.startReplaceableGroup(-492369756)
    var remembered = impl.rememberedValue()
    if (remembered === Composer.empty) {
        // The event state starts at ON_CREATE, and LifecycleObserverEffect receives this same
        // state object.
        remembered = SnapshotStateFactory.mutableStateOf(Lifecycle.Event.ON_CREATE, structuralEqualityPolicy())
        impl.updateRememberedValue(remembered)
    }
    impl.end(false)
    val eventState = remembered as MutableState
    Effects.disposableEffect3(
        context, lifecycle, view, LifecycleObserverEffect(view, eventState, lifecycle, context, 19), impl
    )
    // Keyed on the view alone, this effect stays in place when the context or lifecycle changes.
    // It is disposed only when the view changes or the call leaves composition.
    Effects.disposableEffect(view, MapViewLambda(view, 1), impl)
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = MapLifecycleRestarter(view, changed, 6)
    }
}

/**
 * Emits a clickable row: a 16-unit gap, an 8-unit circular dot, another 16-unit gap, a 55-unit
 * avatar, a weighted text column and a trailing 16-unit spacer. The text column holds the title,
 * the body and an optional weeks-ago line. There is no skip check, so the row is emitted again on
 * every pass through this call.
 */
@JvmStatic
fun ClassProvider.Companion.notificationRow(
    modifier: Modifier?,
    notification: UnreadNotifications,
    clickListener: NotificationClickListener?,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(332359396)
    val empty = Modifier.INSTANCE
    // The comparison is exact and case-sensitive, so only the string UNREAD gives the
    // primary-coloured dot.
    val unread = notification.status == "UNREAD"
    val fullWidth = SizeModifiers.fillMaxWidth(1.0f, empty)
    val dotSize = 8f
    val rowModifier = CommonHelpers.clickable(
        SizeModifiers.w(
            PaddingModifiers.paddingSidesWithDefaults(fullWidth, 0.0f, dotSize, 0.0f, 0.0f, 13)
        ), NotificationClickHandler(10, clickListener, notification)
    )
    val centerVertically = Alignment.centerVertically
    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, centerVertically, impl, 48)
    val rowKeyHash = impl.compoundKeyHash
    val rowLocalMap = impl.currentLocalMap()
    val rowMaterialized = ComposeHelpers.materializeModifier(impl, rowModifier)
    val factory = UiNodeSetters.constructor
    impl.startReusableNode()
    if (impl.inserting) {
        impl.createNode(factory)
    } else {
        impl.useNode()
    }
    val setPolicy = UiNodeSetters.setMeasurePolicy
    ComposeNodes.updateNode(impl, rowPolicy, setPolicy)
    val setLocals = UiNodeSetters.setLocalMap
    ComposeNodes.updateNode(impl, rowLocalMap, setLocals)
    val setHash = UiNodeSetters.setCompositeKeyHash
    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
        AppKit.applyCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setHash)
    }
    val setModifier = UiNodeSetters.setModifier
    ComposeNodes.updateNode(impl, rowMaterialized, setModifier)
    val rowScope = RowScopeImpl.INSTANCE
    val start = Alignment.start
    // Both branches draw the same 8-unit dot, so the text column lines up either way; a read
    // notification paints it in the scheme's background colour. Distinct replace-group keys make a
    // switch between read and unread replace the group instead of reusing its slots.
    if (unread) {
        impl.startReplaceGroup(-105903948)
        val gap = 16f
        ComposeNodes.spacer(impl, SizeModifiers.width(gap, empty))
        val dotModifier = SizeModifiers.height(
            dotSize,
            SizeModifiers.width(
                dotSize, androidx.compose.foundation.a.b(empty, AppColors.primary, RoundedShapes.circle)
            )
        ).then(VerticalAlignElement())
        val dotPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, start, impl, 0)
        val dotKeyHash = impl.compoundKeyHash
        val dotLocalMap = impl.currentLocalMap()
        val dotMaterialized = ComposeHelpers.materializeModifier(impl, dotModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ComposeNodes.updateNode(impl, dotPolicy, setPolicy)
        ComposeNodes.updateNode(impl, dotLocalMap, setLocals)
        if (impl.inserting || impl.rememberedValue() != dotKeyHash) {
            AppKit.applyCompositeKeyHash(dotKeyHash, impl, dotKeyHash, setHash)
        }
        ComposeNodes.updateNode(impl, dotMaterialized, setModifier)
        // end(true) closes the dot's column node, and the end(false) after the second spacer
        // closes the replace group.
        impl.end(true)
        ComposeNodes.spacer(impl, SizeModifiers.width(gap, empty))
        impl.end(false)
    } else {
        impl.startReplaceGroup(-105903552)
        val gap = 16f
        ComposeNodes.spacer(impl, SizeModifiers.width(gap, empty))
        val dotModifier = SizeModifiers.height(
            dotSize,
            SizeModifiers.width(
                dotSize,
                androidx.compose.foundation.a.b(
                    empty,
                    (impl.consume(AppColors.localColorScheme) as ThemeColorScheme).background,
                    RoundedShapes.circle
                )
            )
        ).then(VerticalAlignElement())
        val dotPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, start, impl, 0)
        val dotKeyHash = impl.compoundKeyHash
        val dotLocalMap = impl.currentLocalMap()
        val dotMaterialized = ComposeHelpers.materializeModifier(impl, dotModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ComposeNodes.updateNode(impl, dotPolicy, setPolicy)
        ComposeNodes.updateNode(impl, dotLocalMap, setLocals)
        if (impl.inserting || impl.rememberedValue() != dotKeyHash) {
            AppKit.applyCompositeKeyHash(dotKeyHash, impl, dotKeyHash, setHash)
        }
        ComposeNodes.updateNode(impl, dotMaterialized, setModifier)
        impl.end(true)
        ComposeNodes.spacer(impl, SizeModifiers.width(gap, empty))
        impl.end(false)
    }
    val avatarSize = 55f
    val photourl = notification.photourl
    AppKit.avatarImage(avatarSize, 0.0f, StringIds.notifications, 384, 50, 0L, impl, null, photourl)
    val horizontalPadding = 16f
    // A weight of 1.0 with fill set to true lets the text column take all the width left over by
    // the dot, the avatar and the trailing spacer.
    val textColumnModifier = rowScope.weight(
        PaddingModifiers.paddingSymmetricWithDefaults(empty, horizontalPadding, 0.0f, 2), 1.0f, true
    )
    val textPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, start, impl, 0)
    val textKeyHash = impl.compoundKeyHash
    val textLocalMap = impl.currentLocalMap()
    val textMaterialized = ComposeHelpers.materializeModifier(impl, textColumnModifier)
    impl.startReusableNode()
    if (impl.inserting) {
        impl.createNode(factory)
    } else {
        impl.useNode()
    }
    ComposeNodes.updateNode(impl, textPolicy, setPolicy)
    ComposeNodes.updateNode(impl, textLocalMap, setLocals)
    if (impl.inserting || impl.rememberedValue() != textKeyHash) {
        AppKit.applyCompositeKeyHash(textKeyHash, impl, textKeyHash, setHash)
    }
    ComposeNodes.updateNode(impl, textMaterialized, setModifier)
    val title = notification.title
    // A null title or body is shown as an empty string rather than being left out.
    val titleText = title ?: ""
    AppKit.text(
        null, titleText, 0L, TextUnits.spOf(15.5), null, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, impl,
        3072, 0, 8181
    )
    val text = notification.text
    val bodyText = text ?: ""
    val bodySize = TextUnits.spOf(14.5)
    val poppinsRegular = FontResources.poppins_regular
    val regularFamily = AppKit.fontFamilyOf(Fonts.font(poppinsRegular, null, 14))
    // The body and the age line are both pulled up by 5 units.
    val overlap = -5f
    AppKit.text(
        PaddingModifiers.offsetWithDefaults(empty, 0.0f, overlap, 1), bodyText, 0L, bodySize,
        regularFamily, 0, 2, null, null, 0, 0.0f, 0L, 0.0f, impl, 1575936, 0, 8100
    )
    // This group is opened and closed whether or not a timestamp exists, so the slot layout is the
    // same in both cases.
    impl.startReplaceGroup(-105902434)
    if (notification.timeStamp != null) {
        val timeStamp = notification.timeStamp
        val millis = timeStamp ?: 1312341231232L
        // Whole weeks elapsed since the notification.
        val weeks = ((Date().time - millis) / 604800000).toInt()
        // 604800000 ms is 7 × 24 × 3600 × 1000. A timestamp 10 days old gives 864000000 /
        // 604800000 = 1, which reads '1 Week ago', since 'Weeks' is used only above 1. Three days
        // old reads '0 Week ago', and 15 days old reads '2 Weeks ago'.
        val ago = weeks.toString() + " " + (if (weeks > 1) "Weeks" else "Week") + " ago"
        val agoSize = TextUnits.sp(11)
        val agoFamily = AppKit.fontFamilyOf(Fonts.font(poppinsRegular, null, 14))
        val agoColor = AppColors.mutedText
        AppKit.text(
            PaddingModifiers.offsetWithDefaults(empty, 0.0f, overlap, 1), ago, agoColor, agoSize,
            agoFamily, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, impl, 3072, 0, 8160
        )
    }
    impl.end(false)
    // end(true) closes the text column, the spacer that follows sits inside the row, and the final
    // end(true) closes the row node.
    impl.end(true)
    ComposeNodes.spacer(impl, SizeModifiers.width(horizontalPadding, empty))
    impl.end(true)
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = NotificationRowRestarter(empty, notification, clickListener, changed, 1)
    }
}

/**
 * Works like locationRow, but with a two-line text column spaced 2 units apart: the label from
 * locationLabel, then the guest count in the secondary text colour. Slots are label 0xe, selection
 * 0x70, a constant in slot 2, iconRes 0x1c00 and guests 0xe000.
 */
@JvmStatic
fun ClassProvider.Companion.guestLocationRow(
    label: String?,
    selection: LocationSelection?,
    modifier: Modifier?,
    iconRes: Int,
    guests: Int,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1421976946)
    val dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (impl.changed(label)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    var dirty2 = (if ((changed and 0x70) == 0) dirty or (if (impl.changedInstance(selection)) 32 else 16) else dirty) or 0x180
    if ((changed and 0x1c00) == 0) {
        dirty2 = dirty2 or (if (impl.changedInt(iconRes)) 2048 else 1024)
    }
    val dirty3 = if ((0xe000 and changed) == 0) dirty2 or (if (impl.changedInt(guests)) 16384 else 8192) else dirty2
    val resolvedModifier: Modifier?
    if ((dirty3 and 0xb6db) == 9362 && impl.skipping) {
        impl.skipToGroupEnd()
        resolvedModifier = modifier
    } else {
        impl.startDefaults()
        val empty = Modifier.INSTANCE
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            resolvedModifier = modifier
        } else {
            resolvedModifier = empty
        }
        impl.endDefaults()
        val paddedModifier = PaddingModifiers.paddingSymmetricWithDefaults(
            SizeModifiers.fillMaxWidth(1.0f, empty), 0.0f, Dimens.spacing(impl).itemSpacing, 1
        )
        impl.startReplaceGroup(887999324)
        // 32 in the selection slot means the selection changed. LocationClickHandler is rebuilt
        // then, or when nothing is remembered yet.
        val selectionChanged = (dirty3 and 0x70) == 32
        var remembered = impl.rememberedValue()
        if (selectionChanged || remembered === Composer.empty) {
            remembered = LocationClickHandler(selection, 28)
            impl.updateRememberedValue(remembered)
        }
        val clickAction = remembered as Function0<*>
        impl.end(false)
        val rowModifier = CommonHelpers.clickable(paddedModifier, clickAction)
        val centerVertically = Alignment.centerVertically
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, centerVertically, impl, 48)
        val rowKeyHash = impl.compoundKeyHash
        val rowLocalMap = impl.currentLocalMap()
        val rowMaterialized = ComposeHelpers.materializeModifier(impl, rowModifier)
        val factory = UiNodeSetters.constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        val setPolicy = UiNodeSetters.setMeasurePolicy
        ComposeNodes.updateNode(impl, rowPolicy, setPolicy)
        val setLocals = UiNodeSetters.setLocalMap
        ComposeNodes.updateNode(impl, rowLocalMap, setLocals)
        val setHash = UiNodeSetters.setCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
            AppKit.applyCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setHash)
        }
        val setModifier = UiNodeSetters.setModifier
        ComposeNodes.updateNode(impl, rowMaterialized, setModifier)
        // Shifting right by 6 moves iconRes state from slot 3 (0x1c00) to slot 1 (0x70), its place
        // in iconBadge. 0xd80 marks padding and size as static, because 13 and 28 are constants,
        // and defaults 1 replaces only the badge's modifier.
        iconBadge(null, iconRes, 13f, 28f, impl, ((dirty3 shr 6) and 0x70) or 0xd80, 1)
        ComposeNodes.spacer(
            impl, SizeModifiers.width(Dimens.spacing(impl).itemSpacing, resolvedModifier)
        )
        val textPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(2f), Alignment.start, impl, 6)
        val textKeyHash = impl.compoundKeyHash
        val textLocalMap = impl.currentLocalMap()
        val textMaterialized = ComposeHelpers.materializeModifier(impl, empty)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ComposeNodes.updateNode(impl, textPolicy, setPolicy)
        ComposeNodes.updateNode(impl, textLocalMap, setLocals)
        if (impl.inserting || impl.rememberedValue() != textKeyHash) {
            AppKit.applyCompositeKeyHash(textKeyHash, impl, textKeyHash, setHash)
        }
        ComposeNodes.updateNode(impl, textMaterialized, setModifier)
        locationLabel(label, impl, dirty3 and 0xe)
        // Example: guests 4 gives the text '4 guests'.
        val guestsText = guests.toString() + " guests"
        val guestsSize = TextUnits.spOf(14.5)
        val regularFamily = AppKit.fontFamilyOf(Fonts.font(FontResources.poppins_regular, null, 14))
        AppKit.text(
            null, guestsText, AppColors.secondaryText, guestsSize, regularFamily, 0, 0, null, null, 0, 0.0f,
            0L, 0.0f, impl, 3072, 0, 8161
        )
        // The first end(true) closes the text column and the second closes the row.
        impl.end(true)
        impl.end(true)
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = LocationRowRestarter(label, selection, resolvedModifier, iconRes, guests, changed, 0)
    }
}

/**
 * Emits a column with a bordered search field bound to model.query. Below it comes one of three
 * states: recent searches, recommended locations, or nothing. Last comes an animated list of
 * search results. Edits go through QueryChangeHandler(model, 0), and selections from any list go
 * through onLocationSelected via LocationListContent or SearchResultsContent, each of which also
 * receives the model.
 */
@JvmStatic
fun ClassProvider.Companion.locationSearch(
    model: LocationViewModel,
    placeholderRes: Int,
    containerColor: Long,
    recentSearches: List<*>,
    recommendedLocation: List<*>,
    iconColor: Long,
    showSuggestions: Boolean,
    isLoading: Boolean,
    onLocationSelected: Function0<*>?,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1425619121)
    val searchByLocation = StringIds.search_by_location
    val fieldColor = (impl.consume(AppColors.localColorScheme) as ThemeColorScheme).onPrimary
    val iconTint = AppColors.secondaryText
    val empty = Modifier.INSTANCE
    val top = Arrangement.top
    val start = Alignment.start
    val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, impl, 0)
    val columnKeyHash = impl.compoundKeyHash
    val columnLocalMap = impl.currentLocalMap()
    val columnMaterialized = ComposeHelpers.materializeModifier(impl, empty)
    val factory = UiNodeSetters.constructor
    impl.startReusableNode()
    if (impl.inserting) {
        impl.createNode(factory)
    } else {
        impl.useNode()
    }
    val setPolicy = UiNodeSetters.setMeasurePolicy
    ComposeNodes.updateNode(impl, columnPolicy, setPolicy)
    val setLocals = UiNodeSetters.setLocalMap
    ComposeNodes.updateNode(impl, columnLocalMap, setLocals)
    val setHash = UiNodeSetters.setCompositeKeyHash
    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
        AppKit.applyCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setHash)
    }
    val setModifier = UiNodeSetters.setModifier
    ComposeNodes.updateNode(impl, columnMaterialized, setModifier)
    val columnScope = ColumnScopeImpl.INSTANCE
    val query = model.query
    val fieldModifier = CommonHelpers.border(
        SizeModifiers.fillMaxWidth(1.0f, empty), 1f, AppColors.outline,
        ShapesTheme.current(impl).fieldShape
    )
    val regularFamily = AppKit.fontFamilyOf(Fonts.font(FontResources.poppins_regular, null, 14))
    val fontSize = TextUnits.sp(16)
    val textStyle = ParamsHolder(0L, fontSize, null, regularFamily, 0L, 0, 0L, 16777181)
    val textFieldDefaults = TextFieldDefaultsImpl.INSTANCE
    val colors = TextFieldDefaultsImpl.colors(
        fieldColor, fieldColor, fieldColor, 0L, fieldColor, fieldColor, 0L, impl, 2147477391
    )
    val shape = RoundedShapes.roundedCorner(16f)
    // The placeholder, leading and trailing lambdas are remembered under fixed keys, so the same
    // lambda objects are reused across recompositions.
    SearchFields.textField(
        query, QueryChangeHandler(model, 0), fieldModifier, false, false, textStyle, null,
        AppKit.rememberComposableLambda(1828330942, PlaceholderText(searchByLocation, 12), impl),
        AppKit.rememberComposableLambda(1961917853, LeadingIcon(iconTint), impl),
        AppKit.rememberComposableLambda(2095504764, TrailingIcon(false, 2), impl), null, null, null, false,
        null, null, null, false, 0, 0, null, shape, colors, impl, 918552576, 0, 0, 2096216
    )
    val searchResults = model.searchResults
    // Recent searches are shown only while the search has no results. Example: 0 results and 3
    // recent entries selects this branch, and the list is fixed at 3 × 90 = 270 units tall.
    if (searchResults.isEmpty() && !recentSearches.isEmpty()) {
        impl.startReplaceGroup(1504010880)
        val listPolicy = ColumnPolicies.columnMeasurePolicy(top, start, impl, 0)
        val listKeyHash = impl.compoundKeyHash
        val listLocalMap = impl.currentLocalMap()
        val listMaterialized = ComposeHelpers.materializeModifier(impl, empty)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ComposeNodes.updateNode(impl, listPolicy, setPolicy)
        ComposeNodes.updateNode(impl, listLocalMap, setLocals)
        if (impl.inserting || impl.rememberedValue() != listKeyHash) {
            AppKit.applyCompositeKeyHash(listKeyHash, impl, listKeyHash, setHash)
        }
        ComposeNodes.updateNode(impl, listMaterialized, setModifier)
        val semiBoldFamily = AppKit.fontFamilyOf(Fonts.font(FontResources.poppins_semi_bold, null, 14))
        AppKit.text(
            PaddingModifiers.paddingSidesWithDefaults(empty, 0.0f, Dimens.spacing(impl).itemSpacing, 0.0f, 0.0f, 13),
            "Recent searches", 0L, 0L, semiBoldFamily, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, impl, 48, 0, 8172
        )
        // The lazy column's height comes from the list size rather than from measuring its
        // content.
        ListHelpers.lazyColumn(
            SizeModifiers.height((recentSearches.size * 90).toFloat(), empty), null, null,
            false, Arrangement.spacedBy(Dimens.spacing(impl).listSpacing), null, null, false,
            LocationListContent(recentSearches, onLocationSelected, model, 0), impl, 0, 238
        )
        ComposeNodes.spacer(impl, SizeModifiers.height(4f, empty))
        impl.end(true)
        impl.end(false)
    } else if (recentSearches.isEmpty() && searchResults.isEmpty() && !recommendedLocation.isEmpty()) {
        // Recommended locations are shown only when search results and recent searches are both
        // empty. Each row is budgeted 80 units, so 4 entries give a 320-unit list.
        impl.startReplaceGroup(1504012539)
        val listPolicy = ColumnPolicies.columnMeasurePolicy(top, start, impl, 0)
        val listKeyHash = impl.compoundKeyHash
        val listLocalMap = impl.currentLocalMap()
        val listMaterialized = ComposeHelpers.materializeModifier(impl, empty)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ComposeNodes.updateNode(impl, listPolicy, setPolicy)
        ComposeNodes.updateNode(impl, listLocalMap, setLocals)
        if (impl.inserting || impl.rememberedValue() != listKeyHash) {
            AppKit.applyCompositeKeyHash(listKeyHash, impl, listKeyHash, setHash)
        }
        ComposeNodes.updateNode(impl, listMaterialized, setModifier)
        val semiBoldFamily = AppKit.fontFamilyOf(Fonts.font(FontResources.poppins_semi_bold, null, 14))
        AppKit.text(
            PaddingModifiers.paddingSidesWithDefaults(empty, 0.0f, Dimens.spacing(impl).itemSpacing, 0.0f, 0.0f, 13),
            "Recommended locations", 0L, 0L, semiBoldFamily, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, impl, 48,
            0, 8172
        )
        ListHelpers.lazyColumn(
            SizeModifiers.height((recommendedLocation.size * 80).toFloat(), empty), null,
            null, false, Arrangement.spacedBy(Dimens.spacing(impl).listSpacing), null, null, false,
            LocationListContent(recommendedLocation, onLocationSelected, model, 1), impl, 0, 238
        )
        ComposeNodes.spacer(impl, SizeModifiers.height(4f, empty))
        impl.end(true)
        impl.end(false)
    } else {
        // The empty replace group keeps a group at this position when neither list is shown, so
        // switching between branches replaces groups in a consistent way.
        impl.startReplaceGroup(1504013911)
        impl.end(false)
    }
    // The results list animates in when searchResults becomes non-empty and out when it empties.
    // Both lists above need empty results, so neither is ever shown together with this one.
    AppKit.AnimatedVisibility(
        columnScope, !searchResults.isEmpty(),
        PaddingModifiers.padding(4f, SizeModifiers.fillMaxWidth(1.0f, empty)),
        null, null, null,
        AppKit.rememberComposableLambda(-1130929123, SearchResultsContent(26, model, onLocationSelected), impl),
        impl, 1573254, 28
    )
    // Closes the outer column opened at the top of the function.
    impl.end(true)
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = LocationSearchRestarter(
            model, searchByLocation, fieldColor, recentSearches, recommendedLocation, iconTint, true, false,
            onLocationSelected, changed
        )
    }
}

/**
 * Resolves a card's four colours: the container passed in, its content colour from
 * contentColorFor, a constant disabled container, and the content colour at 38% alpha. Any of
 * these that is unspecified is replaced by the matching value from a default set. That set is
 * built once per colour scheme and cached on it in defaultCardColorsCached.
 */
@JvmStatic
fun ClassProvider.Companion.cardColors(containerColor: Long, composer: Composer, changed: Int): CardColorSet {
    val contentColor = AppColors.contentColorFor(containerColor, composer)
    val disabledContainer = ColorConstants.cardDisabledContainerColor
    val disabledContent = ColorConstants.copyWithAlpha(0.38f, contentColor)
    val local = AppColors.localColorScheme
    val scheme = (composer as Composer).consume(local) as ThemeColorScheme
    var defaults = scheme.defaultCardColorsCached
    // The default set is built only on the first call for a given scheme, and later calls reuse
    // it.
    if (defaults == null) {
        val containerElevation = CardTokenSet.containerElevation
        val container = AppColors.fromToken(scheme, 39)
        val content = AppColors.contentColorForScheme(scheme, AppColors.fromToken(scheme, 39))
        val disabledToken = AppColors.fromToken(scheme, CardTokenSet.disabledContainerColor)
        // The disabled container is the disabled token colour at
        // CardTokenSet.disabledContainerOpacity, composited over the token-39 container colour.
        val disabledContainerColor = AppKit.compositeOver(
            ColorConstants.copyWithAlpha(CardTokenSet.disabledContainerOpacity, disabledToken),
            AppColors.fromToken(scheme, 39)
        )
        val disabledContentColor = ColorConstants.copyWithAlpha(
            0.38f, AppColors.contentColorForScheme(scheme, AppColors.fromToken(scheme, 39))
        )
        defaults = CardColorSet(container, content, disabledContainerColor, disabledContentColor)
        scheme.defaultCardColorsCached = defaults
    }
    // 16 is the packed value of an unspecified colour.
    val resolvedContainer = if (containerColor != 16L) containerColor else defaults.containerColor
    // Example: a containerColor of 16 yields the cached default container, while any other value
    // is used as given. Each remaining colour likewise falls back to its default only when it is
    // 16.
    val resolvedContent = if (contentColor == 16L) defaults.contentColor else contentColor
    val resolvedDisabledContainer = if (disabledContainer == 16L) defaults.disabledContainerColor else disabledContainer
    val resolvedDisabledContent = if (disabledContent != 16L) disabledContent else defaults.disabledContentColor
    return CardColorSet(resolvedContainer, resolvedContent, resolvedDisabledContainer, resolvedDisabledContent)
}

/**
 * Builds the six card elevations. Bit 1 of mask takes the resting elevation from
 * CardTokenSet.containerElevation instead of elevation. The pressed, focused, hovered, dragged and
 * disabled values always come from the tokens. Example: mask 1 ignores elevation, while mask 0
 * uses it.
 */
@JvmStatic
fun ClassProvider.Companion.cardElevation(mask: Int, elevation: Float): ScaledTokens {
    val defaultElevation = if ((mask and 1) != 0) CardTokenSet.containerElevation else elevation
    val pressedElevation = CardTokenSet.pressedContainerElevation
    val focusedElevation = CardTokenSet.focusContainerElevation
    val hoveredElevation = CardTokenSet.hoverContainerElevation
    val draggedElevation = CardTokenSet.draggedContainerElevation
    val disabledElevation = CardTokenSet.disabledContainerElevation
    return ScaledTokens(
        defaultElevation, pressedElevation, focusedElevation, hoveredElevation, draggedElevation,
        disabledElevation
    )
}

/**
 * Returns a remembered Boolean state that starts as false, and launches InteractionCollector with
 * the source and that state. The effect is keyed on source, so a different source cancels the
 * running effect and starts a new one. The state object itself survives the switch.
 */
@JvmStatic
fun ClassProvider.Companion.collectInteractionState(source: InteractionSource?, composer: Composer, changed: Int): MutableState {
    val impl = composer as Composer
    var remembered = impl.rememberedValue()
    val emptyMarker = Composer.empty
    if (remembered === emptyMarker) {
        remembered = SnapshotStateFactory.mutableStateOf(false, structuralEqualityPolicy())
        impl.updateRememberedValue(remembered)
    }
    val state = remembered as MutableState
    // The source slot is compared only when the caller has not marked it same or static. If the
    // caller marked it different (4), it counts as a change without a comparison.
    val sourceChanged = (((changed and 0xe) xor 6) > 4 && impl.changed(source)) || (changed and 6) == 4
    var effect = impl.rememberedValue()
    // InteractionCollector is rebuilt only when the source changes, so a relaunch always gets a
    // body that holds the current source.
    if (sourceChanged || effect === emptyMarker) {
        effect = InteractionCollector(source, state, null)
        impl.updateRememberedValue(effect)
    }
    Effects.launchedEffect(impl, source, effect as Function2<*, *, *>)
    return state
}

/**
 * Registers a navigation destination on builder. It fetches the ComposeNavigator from the
 * builder's navigator provider, wraps content in a ComposeDestination, sets the route, copies in
 * the arguments and deep links, and appends the destination to builder.destinations.
 */
@JvmStatic
fun ClassProvider.Companion.composable(
    builder: NavGraphBuilder,
    route: String?,
    arguments: List<*>,
    deepLinks: List<*>,
    content: ComposableLambda?
) {
    val provider = builder.provider
    // getNavigator looks up the navigator registered under ComposeNavigator's Kotlin class, and
    // the result is cast to ComposeNavigator.
    val navigator = provider.getNavigator(AppKit.kotlinClassOf(ComposeNavigator::class.java)) as ComposeNavigator
    val destination: NavDestination = ComposeDestination(navigator, content)
    destination.setRoute(route)
    // Arguments are stored by name, so a repeated name replaces the earlier entry in argumentMap.
    // The list cast is checked element by element, so an element that is not a NamedNavArgument
    // throws ClassCastException inside the loop.
    for (argument in arguments as List<NamedNavArgument>) {
        val name = argument.name
        val navArgument: NavArgument = argument.argument
        destination.argumentMap.put(name, navArgument)
    }
    for (deepLink in deepLinks as List<NavDeepLink>) {
        destination.addDeepLink(deepLink)
    }
    // The destination is added only after its route, arguments and deep links are all set.
    builder.destinations.add(destination)
}

/**
 * Applies default arguments for composable: bit 2 of mask replaces arguments with an empty list,
 * and bit 4 does the same for deepLinks. Example: mask 6 registers the destination with neither
 * arguments nor deep links, while mask 0 passes both through.
 */
@JvmStatic
fun ClassProvider.Companion.composableDefault(
    builder: NavGraphBuilder,
    route: String?,
    arguments: List<*>,
    deepLinks: List<*>,
    content: ComposableLambda?,
    mask: Int
) {
    // Only the two list arguments have defaults, so route and content always pass through
    // unchanged.
    composable(
        builder, route,
        if ((mask and 2) != 0) emptyList<Any?>() else arguments,
        if ((mask and 4) != 0) emptyList<Any?>() else deepLinks,
        content
    )
}
