@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import android.content.Context
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import android.graphics.PorterDuffColorFilter
import android.os.Build
import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.google.android.gms.maps.model.LatLng
import androidx.compose.material3.ColorScheme
import com.google.maps.android.compose.CameraPositionState
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.compose.material3.Typography
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

// The day trip's details screen (the nav graph's Day_trip_details_screen) and the sections and items
// only it shows, moved as they stand out of LayoutUtils' companion (a grab bag whose other members
// wait for pieces no file holds), with their restart blocks out of LayoutUtilsRestarters.kt. Its content
// and bottom-bar lambdas, booking sheet and the shrunk names it calls are in DayTripDetailsParts.kt.

        fun iconTextItem(
            modifier: Modifier?,
            text: String?,
            iconRes: Int,
            horizontalPadding: Float,
            verticalPadding: Float,
            composerParam: Composer,
            changed: Int
        ) {
            // Draws one row of a small icon followed by a line of 15 sp text. The changed word
            // holds three bits per argument: modifier in bits 1-3 (0xe), text in 4-6 (0x70),
            // iconRes in 7-9 (0x380) and the two paddings in bits 10-15. Bit 0 is set by the
            // restarter.
            val composer = composerParam
            composer.startRestartGroup(1717036389)
            var paddingX = horizontalPadding
            var paddingY = verticalPadding
            // OR-ing 6 sets the modifier slot to 0b011 (6 shr 1 = 3), one of the two values the
            // skip test accepts, so the modifier never blocks a skip. Bit 0 of changed passes
            // through untouched.
            var dirty = changed or 6
            if ((changed and 0x70) == 0) {
                // When the caller left the text slot at zero, composer.h(text) picks 32 (slot
                // value 0b010) or 16 (0b001). Only 16 lets the row skip.
                dirty = dirty or (if (composer.h(text)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                // iconRes follows the same pattern: 256 blocks the skip and 128 allows it. A slot
                // the caller already filled keeps the caller's bits.
                dirty = dirty or (if (composer.changed(iconRes)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                // The two padding slots are always marked uncertain because the default path
                // replaces them from the theme's spacing (Dimens).
                dirty = dirty or 0x400
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or 0x2000
            }
            // The mask 0xb6db keeps bit 0 plus the low and high bit of each of the five 3-bit
            // slots. The value 9362 (0x2492) requires bit 0 to be clear and every slot to read
            // 0b001 or 0b011. Example: a text slot of 32 gives 0b010, so the body runs even when
            // composer.skipping is true. A restarter call always has bit 0 set, so it never skips.
            val currentModifier: Modifier?
            if ((0xb6db and dirty) == 9362 && composer.skipping) {
                // On a skip the paddings stay exactly as passed. That is why the restarter below
                // captures paddingX and paddingY after this branch rather than the raw parameters.
                composer.skipToGroupEnd()
                currentModifier = modifier
            } else {
                composer.startDefaults()
                val flags: Int
                // With bit 0 set and defaults still valid, the arguments are treated as already
                // resolved. A restart therefore reuses the theme paddings and modifier captured on
                // the previous pass instead of resolving them again.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    // 0xfc00.inv() clears bits 10-15, removing both padding slots. Only the text
                    // and iconRes bits are forwarded to the children below.
                    flags = dirty and 0xfc00.inv()
                    currentModifier = modifier
                } else {
                    val companion = Modifier
                    // Both paddings come from the theme values on the default path, overriding the
                    // caller's numbers.
                    paddingX = Dimens.regular.value
                    paddingY = Dimens.tiny.value
                    flags = dirty and 0xfc00.inv()
                    // The caller's modifier is replaced here as well, so on this path both the row
                    // and the icon start from a fresh Modifier.
                    currentModifier = companion
                }
                composer.endDefaults()
                val paddedModifier = PaddingModifiers.paddingSymmetric(currentModifier, paddingX, paddingY)
                // The row spaces its children by Dimens.medium and centres them vertically. The
                // padded modifier goes to the row node, not to its children.
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(Dimens.medium.value.dp), Alignment.CenterVertically, composer, 48)
                // Emitting the row node follows a fixed order. First the composite key hash and
                // current locals are read and the modifier is materialized. Then the node is
                // created or reused, and its measure policy, locals, key hash and modifier are
                // set, in that order.
                val compositeKey = composer.P
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
                val factory = UiNodeSetters.CONSTRUCTOR
                composer.g0()
                if (composer.O) composer.n(factory) else composer.p0()
                ComposeNodes.set(composer, rowPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
                val setKey = UiNodeSetters.SET_KEY_HASH
                // The key hash is written only when composer.O is true or the value stored at this
                // position differs from compositeKey. An unchanged hash is therefore not rewritten
                // on recomposition.
                if (composer.O || composer.rememberedValue() != compositeKey) {
                    ComposeNodes.applyKeyHash(compositeKey, composer, compositeKey, setKey)
                }
                ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
                // (flags shr 6) and 0xe moves the iconRes slot from bits 7-9 down to bits 1-3, the
                // first argument slot of painterResource. The icon is sized 20 on top of
                // currentModifier, not on the padded modifier. Its tint is the colour scheme's
                // error colour, and its content description is the what_s_included string.
                IconComposables.icon(
                    AppKit.painterResource(iconRes, composer, (flags shr 6) and 0xe), AppKit.stringResource(composer, StringResourceIds.what_s_included),
                    SizeModifiers.size(20.0f, currentModifier), (composer.consume(LocalColorScheme) as ColorScheme).errorPacked,
                    composer, 8, 0
                )
                // A font family is built from amsi_pro_regular on each pass through the body. It
                // is the same resource that includedItem uses.
                val fontFamily = fontFamilyOf(Font(FontResourceIds.amsi_pro_regular))
                // Text is also the second argument of AppKit.text, so (flags and 0x70) forwards
                // its slot unchanged. 0xc00 marks the fourth argument, the fixed 15 sp size, as
                // 0b011.
                AppKit.text(
                    null, text, 0L, PackedSp.of(15), fontFamily, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, composer,
                    (flags and 0x70) or 0xc00, 0, 8165
                )
                composer.t(true)
            }
            // endRestartGroup returns a scope only when this group may need to run again. The
            // restarter captures the resolved paddings and modifier, so a re-run repeats this
            // exact call with bit 0 of changed set.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = IconTextItemRestarter(paddingX, paddingY, iconRes, changed, currentModifier, text)
            }
        }

        /**
         * Draws one inclusion row. The layout matches iconTextItem, but the vertical padding is
         * fixed at Dimens.tiny and the icon tint is the fixed AppColorsPacked.primary. Slots 2 and
         * 3 (bits 7-12) belong to the icon and horizontal padding, the two values the default path
         * replaces. defaults is only handed on to the restarter.
         */
        fun includedItem(
            horizontalPadding: Float,
            iconRes: Int,
            defaults: Int,
            changed: Int,
            composerParam: Composer,
            modifier: Modifier?,
            text: String?
        ) {
            val composer = composerParam
            composer.startRestartGroup(-448097340)
            var paddingX = horizontalPadding
            // The icon argument is replaced by DrawableIds2.ic_done_circle on the default path, so a
            // caller-supplied resource applies only when defaults are already resolved.
            var icon = iconRes
            var dirty = changed or 6
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(text)) 32 else 16)
            }
            // The icon and padding slots are set to 0b001 (0x80 and 0x400) without any check. Only
            // the text can therefore stop this row from skipping.
            if ((changed and 0x380) == 0) {
                dirty = dirty or 0x80
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or 0x400
            }
            // 0x16db covers bit 0 and slots 0-3, and 1170 (0x492) needs each slot at 0b001 or
            // 0b011. With the callers' changed value of 24576 (0x6000), bits 1-12 start at zero,
            // so composer.h(text) alone decides.
            val currentModifier: Modifier?
            if ((dirty and 0x16db) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
                currentModifier = modifier
            } else {
                composer.startDefaults()
                val flags: Int
                // inclusionsSection passes changed = 24576 with bit 0 clear, so its first pass
                // always takes the else branch. There paddingX becomes Dimens.regular and the icon
                // becomes ic_done_circle, whatever the caller passed (0.0f and 0).
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    currentModifier = modifier
                    // 0x1f80.inv() clears bits 7-12, the icon and padding slots, before the flags
                    // are forwarded.
                    flags = dirty and 0x1f80.inv()
                } else {
                    val companion = Modifier
                    paddingX = Dimens.regular.value
                    icon = DrawableIds2.ic_done_circle
                    flags = dirty and 0x1f80.inv()
                    currentModifier = companion
                }
                composer.endDefaults()
                val paddedModifier =
                    PaddingModifiers.paddingSymmetric(currentModifier, paddingX, Dimens.tiny.value)
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(Dimens.medium.value.dp), Alignment.CenterVertically, composer, 48)
                val compositeKey = composer.P
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
                val factory = UiNodeSetters.CONSTRUCTOR
                composer.g0()
                if (composer.O) composer.n(factory) else composer.p0()
                ComposeNodes.set(composer, rowPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
                val setKey = UiNodeSetters.SET_KEY_HASH
                if (composer.O || composer.rememberedValue() != compositeKey) {
                    ComposeNodes.applyKeyHash(compositeKey, composer, compositeKey, setKey)
                }
                ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
                // painterResource gets 0 for its flags, so it does its own change check on the
                // icon id.
                IconComposables.icon(
                    AppKit.painterResource(icon, composer, 0), AppKit.stringResource(composer, StringResourceIds.what_s_included),
                    SizeModifiers.size(20.0f, currentModifier), AppColorsPacked.primary, composer, 8, 0
                )
                val fontFamily = fontFamilyOf(Font(FontResourceIds.amsi_pro_regular))
                AppKit.text(
                    null, text, 0L, PackedSp.of(15), fontFamily, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, composer,
                    (flags and 0x70) or 0xc00, 0, 8165
                )
                composer.t(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restarter stores the icon and padding chosen above. A re-run with bit 0 set
                // therefore keeps ic_done_circle and Dimens.regular.
                scope.d = IncludedItemRestarter(currentModifier, text, paddingX, icon, defaults, changed)
            }
        }

        /**
         * The whole details screen for one trip. changed carries the slots of the first ten
         * parameters, with tripId in bits 28-30 (0x70000000). changed1 carries the next five,
         * starting with onRetry in bits 1-3 and model in bits 4-6.
         */
        fun dayTripDetailsScreen(
            modifier: Modifier?,
            state: DayTripState,
            details: UserDetails?,
            routeHandler: Function0<*>?,
            eventHandler: Function1<*, *>?,
            detailsHandler: Function1<*, *>?,
            bookingHandler: Function1<*, *>?,
            extraHandler: Function1<*, *>?,
            profileHandler: Function1<*, *>?,
            tripId: String?,
            onRetry: Function1<*, *>?,
            model: LocalDatastoreViewModel?,
            onBookingAction: Function0<*>?,
            onBookingSubmit: Function2<*, *, *>?,
            onBookingResult: Function1<*, *>?,
            composerParam: Composer,
            changed: Int,
            changed1: Int
        ) {
            val composer = composerParam
            composer.startRestartGroup(1867965886)
            val companion = Modifier
            composer.startReplaceableGroup(1890788296)
            // Without a ViewModelStoreOwner in composition this throws, so the screen cannot be
            // shown outside one.
            val owner = ViewModelOwners.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = ViewModelFactories.defaultFactory(owner, composer)
            composer.startReplaceableGroup(1729797275)
            // Owners that provide default creation extras pass them on. Others get the empty
            // fallback.
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            // The same owner, factory and extras are passed to ViewModels.get on every
            // composition, and the result is used for the reload effect and the restarter.
            val viewModel = ViewModels.get(LocalDatastoreViewModel::class.java, owner, factory, extras, composer)
            composer.t(false)
            composer.t(false)
            val datastoreViewModel = viewModel
            // flags drops changed1's second slot (0x70, the model argument). It keeps onRetry and
            // the three booking callback slots, which are later shifted into the booking sheet's
            // positions.
            val flags = changed1 and 0x70.inv()
            composer.startReplaceGroup(-1305161986)
            var remembered = composer.rememberedValue()
            // Each remember block compares the value stored at its position with empty and creates
            // and stores a new object only in that case. Each state is therefore built once per
            // position and kept across recompositions.
            val empty = Composer.a
            // One structural-equality policy is shared by the Boolean, details, enum and string
            // states. Writing a value equal to the current one does not count as a change.
            val policy = structuralEqualityPolicy<Any?>()
            if (remembered === empty) {
                // showDialog starts false. It is handed to the reload effect and the bottom bar,
                // and the login dialog at the end shows while it is true.
                remembered = mutableStateOf(false, policy)
                composer.updateRememberedValue(remembered)
            }
            val showDialog = remembered as MutableState<Boolean>
            // The initial details are captured only when the state is first remembered. Later
            // changes to details do not update this state.
            var rememberedDetails = ComposeNodes.endAndStartGroup(composer, false, -1305161935)
            if (rememberedDetails === empty) {
                rememberedDetails = mutableStateOf(details, policy)
                composer.updateRememberedValue(rememberedDetails)
            }
            // The list content, the bottom bar and the reload effect all receive this same
            // userDetailsState object.
            val userDetailsState = rememberedDetails as MutableState<UserDetails?>
            composer.t(false)
            // trip is null until state holds a loaded trip, so every read below goes through ?. or
            // an explicit null check.
            val trip = state.singleDayTrip
            // firstPriceLine takes the possibly null price list. Its amount and currency become
            // arguments of the bottom bar.
            val prices = firstPriceLine(trip?.prices)
            composer.startReplaceGroup(-1305161784)
            var rememberedIndex = composer.rememberedValue()
            if (rememberedIndex === empty) {
                // The selected index starts at 0. selectedIndexChange(1, selectedIndex) builds its
                // setter once, and both go into the list content.
                rememberedIndex = mutableIntStateOf(0)
                composer.updateRememberedValue(rememberedIndex)
            }
            val selectedIndex = rememberedIndex as MutableIntState
            var rememberedIndexChange = ComposeNodes.endAndStartGroup(composer, false, -1305161713)
            if (rememberedIndexChange === empty) {
                rememberedIndexChange = selectedIndexChange(1, selectedIndex)
                composer.updateRememberedValue(rememberedIndexChange)
            }
            val onIndexChange = rememberedIndexChange as Function1<*, *>
            composer.t(false)
            // The value read from AndroidLocals.b is used as context by the share helper and the
            // message toast effect.
            val context = composer.consume(AndroidCompositionLocals_androidKt.b)
            composer.startReplaceGroup(-1305161362)
            var rememberedSheet = composer.rememberedValue()
            if (rememberedSheet === empty) {
                rememberedSheet = mutableStateOf(false, policy)
                composer.updateRememberedValue(rememberedSheet)
            }
            val showBookingSheet = rememberedSheet as MutableState<Boolean>
            var rememberedDismiss = ComposeNodes.endAndStartGroup(composer, false, -1305161283)
            if (rememberedDismiss === empty) {
                // closeFlagClick wraps showBookingSheet once. The result is the booking sheet's
                // dismiss action.
                rememberedDismiss = closeFlagClick(showBookingSheet, 29)
                composer.updateRememberedValue(rememberedDismiss)
            }
            val dismissBookingSheet = rememberedDismiss as Function0<*>
            var rememberedType = ComposeNodes.endAndStartGroup(composer, false, -1305161212)
            if (rememberedType === empty) {
                // Only listingType.value is read below, never written, so the booking sheet
                // receives BookingSource.DAY_TRIP.
                rememberedType = mutableStateOf(BookingSource.DAY_TRIP, policy)
                composer.updateRememberedValue(rememberedType)
            }
            val listingType = rememberedType as MutableState<BookingSource>
            composer.t(false)
            val sheetState = ComposeAccess.rememberModalBottomSheetState(true, null, composer, 6, 2)
            composer.startReplaceGroup(-1305161072)
            // Only the Boolean trip == null is passed in, not the trip itself.
            val tripArrived = composer.h(trip == null)
            var rememberedWishlist = composer.rememberedValue()
            if (tripArrived || rememberedWishlist === empty) {
                // The wishlist flag is read from the trip when first remembered and again when the
                // trip appears or disappears.
                val wishlisted = trip?.isWishlisted ?: false
                rememberedWishlist = mutableStateOf(wishlisted, policy)
                composer.updateRememberedValue(rememberedWishlist)
            }
            val wishlistedState = rememberedWishlist as MutableState<Boolean>
            var rememberedMessage = ComposeNodes.endAndStartGroup(composer, false, -1305160964)
            if (rememberedMessage === empty) {
                rememberedMessage = mutableStateOf("", policy)
                composer.updateRememberedValue(rememberedMessage)
            }
            // The message state is given to the bottom bar for writing and watched by the toast
            // effect below.
            val messageState = rememberedMessage as MutableState<String>
            composer.t(false)
            // shareTextAction is not wrapped in a remember block, so the helper is built again on
            // every composition of the screen.
            val shareHelper = shareTextAction(context, 2)
            val dialogVisible = showDialog.value
            // The effect restarts whenever the dialog flag changes.
            Effects.launchedEffect(composer, dialogVisible, reloadUserEffect(datastoreViewModel, showDialog, userDetailsState, null))
            // The message effect is keyed by the text, so the same message twice in a row fires
            // only once.
            Effects.launchedEffect(composer, messageState.value, messageToastEffect(messageState, context, null))
            // The root column fills the whole size and stacks from the top: the list, the
            // bottom-bar surface, the loading overlay and the error state, each only when its
            // condition holds.
            val fillMaxSize = SizeModifiers.fillMaxSize
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKey = composer.P
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, fillMaxSize)
            val nodeFactory = UiNodeSetters.CONSTRUCTOR
            composer.g0()
            if (composer.O) composer.n(nodeFactory) else composer.p0()
            ComposeNodes.set(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
            ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
            val setKey = UiNodeSetters.SET_KEY_HASH
            if (composer.O || composer.rememberedValue() != compositeKey) {
                ComposeNodes.applyKeyHash(compositeKey, composer, compositeKey, setKey)
            }
            ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
            composer.startReplaceGroup(1504066069)
            val loading = state.isLoading
            // Content and bottom bar appear only when loading is false and a trip exists. Loading
            // shows the spinner instead.
            if (!loading && trip != null) {
                // The lazy column is the only weighted child. Its weight of 85 with fill true
                // gives it all the height left after the unweighted bottom bar, overlay and error
                // state.
                AppKit.LazyColumn(
                    ColumnScopeImpl.INSTANCE.weight(companion, 85.0f, true), null, null, false, null, null, null, false,
                    dayTripListContent(state, companion, wishlistedState, detailsHandler, context, eventHandler, userDetailsState,
                        routeHandler, profileHandler, onIndexChange, selectedIndex, 1),
                    composer, 0, 254
                )
                val cornerRadius = Dimens.cornerRadius.value
                // The bottom bar is built from the booking handler, the price, the user details,
                // the sheet and dialog flags, state, the share helper and the message state. These
                // are what let it open the sheet or dialog and post a message.
                val bottomBar = dayTripBottomBar(
                    companion, bookingHandler, prices.amount, prices.currency, userDetailsState, showBookingSheet, showDialog,
                    state, shareHelper, messageState
                )
                // The surface uses the scheme's background colour and the theme corner radius. Its
                // content lambda is remembered under a fixed key around the bar built above.
                AppKit.surface(
                    null, null, (composer.consume(LocalColorScheme) as ColorScheme).backgroundPacked, 0L, 0.0f, cornerRadius, null,
                    ComposableLambdaFactory.rememberComposableLambda(1374622610, bottomBar, composer), composer, 12582912, 91
                )
            }
            composer.t(false)
            composer.startReplaceGroup(1504080618)
            // Example: with isLoading true and errorMsg set, only the overlay shows, because both
            // the content and the error checks require loading to be false.
            if (loading) {
                AppKit.loadingOverlay(composer, 0)
            }
            composer.t(false)
            composer.startReplaceGroup(-1305145862)
            // An error is shown only after loading has finished. Both the error and the content
            // can show if state holds a trip and an error together.
            if (!loading) {
                val error = state.errorMsg
                if (error != null) {
                    val retry = StringResourceIds.retry
                    composer.startReplaceGroup(1504080770)
                    // The retry lambda is rebuilt when onRetry or tripId differs from the last
                    // composition, or when the caller marked either as changed.
                    val retryChanged =
                        ((((changed1 and 0xe) xor 6) > 4 && composer.h(onRetry)) || (changed1 and 6) == 4) or
                            ((((changed and 0x70000000) xor 0x30000000) > 536870912 && composer.h(tripId)) ||
                                (changed and 0x30000000) == 536870912)
                    // Worked cases for onRetry's slot x = changed1 and 0xe. x = 0 gives 0 xor 6 =
                    // 6 > 4, so composer.h(onRetry) is asked. x = 2 gives 4 and (2 and 6) = 2, so
                    // nothing is rebuilt. x = 4 forces a rebuild. tripId uses the same test
                    // shifted to bits 28-30. The middle or is not short-circuit, so both halves
                    // are always evaluated.
                    var rememberedRetry = composer.rememberedValue()
                    if (retryChanged || rememberedRetry === empty) {
                        // retryTripClick captures tripId and onRetry in the click lambda that
                        // retryErrorState gets, labelled with the retry string.
                        rememberedRetry = retryTripClick(5, tripId, onRetry)
                        composer.updateRememberedValue(rememberedRetry)
                    }
                    val retryClick = rememberedRetry as Function0<*>
                    composer.t(false)
                    retryErrorState(null, error, retryClick, 0.0f, null, retry, false, composer, 0, 89)
                }
            }
            composer.t(false)
            composer.t(true)
            composer.startReplaceGroup(-1305145583)
            // The sheet shows while showBookingSheet is true. It receives state.singleDayTrip and
            // the details parameter as passed in, not userDetailsState.
            if (showBookingSheet.value) {
                val type = listingType.value
                val sheetContent = bookingSheetHeading
                // flags shl 3 moves onBookingAction from bits 7-9 to 10-12 and onBookingSubmit
                // from 10-12 to 13-15, matching their fourth and fifth positions in
                // dayTripBookingSheet. In the second word, onBookingResult moves from 13-15 to
                // 16-18, and flags shl 12 carries onBookingAction to 19-21 for its second
                // appearance.
                val shifted = flags shl 3
                dayTripBookingSheet(
                    null, sheetState, dismissBookingSheet, onBookingAction, onBookingSubmit, sheetContent, null, type,
                    null, null, null, state.singleDayTrip, 0.0f, details, false, onBookingResult, onBookingAction, composer,
                    (shifted and 0x1c00) or 0x30180 or (0xe000 and shifted),
                    (shifted and 0x70000) or 0x1040 or ((flags shl 12) and 0x380000), 22337
                )
            }
            composer.t(false)
            // The close lambda is remembered inside this branch only. Once the dialog is hidden
            // its position is dropped, and a fresh lambda is built the next time the dialog shows.
            if (showDialog.value) {
                composer.startReplaceGroup(-1305144983)
                var rememberedClose = composer.rememberedValue()
                if (rememberedClose === empty) {
                    rememberedClose = closeFlagClick(showDialog, 28)
                    composer.updateRememberedValue(rememberedClose)
                }
                val closeDialog = rememberedClose as Function0<*>
                composer.t(false)
                loginDialogOf(null, 0.0f, closeDialog, ProfileSingletons.loginDialogContent, null, null, composer, 3456)
            }
            // The restart lambda passes the resolved ViewModel as model, so a restart does not
            // look it up again.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restarter passes companion in place of the incoming modifier and changed1
                // without bit 0. Only changed gets the bit that marks a restart.
                scope.d = DayTripDetailsScreenRestarter(
                    companion, state, details, routeHandler, eventHandler, detailsHandler, bookingHandler,
                    extraHandler, profileHandler, tripId, onRetry, datastoreViewModel, onBookingAction,
                    onBookingSubmit, onBookingResult, changed, changed1
                )
            }
        }

        /**
         * Draws a 17 sp title from a string resource id, with Dimens.regular padding on one side.
         * Bit 0 of defaults means the caller left the modifier out, and the restarter passes
         * defaults back unchanged.
         */
        fun sectionTitle(modifier: Modifier?, textRes: Int, changed: Int, composerParam: Composer, defaults: Int) {
            val composer = composerParam
            composer.startRestartGroup(-1685871023)
            val modifierDefault = defaults and 1
            var dirty: Int
            var currentModifier: Modifier?
            if (modifierDefault != 0) {
                // With a defaulted modifier the slot is forced to static and the modifier is
                // replaced only when not skipping.
                dirty = changed or 6
                currentModifier = modifier
            } else if ((changed and 0xe) == 0) {
                currentModifier = modifier
                // With no caller information, composer.h(modifier) gives 4 (slot 0b010) or 2
                // (0b001).
                dirty = changed or (if (composer.h(modifier)) 4 else 2)
            } else {
                currentModifier = modifier
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(textRes)) 32 else 16)
            }
            // 0x5b covers bit 0 and slots 0-1, and 18 (0x12) needs both slots at 0b001 or 0b011
            // with bit 0 clear. From locationSection, defaults 1 and changed 0 give the modifier
            // 0b011 and textRes 16 or 32, so only a new resource id forces a redraw. The
            // restarter's bit 0 always does.
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    // After a skip the restarter captures the caller's null. The next run replaces
                    // it again, because defaults still has bit 0 set.
                    currentModifier = Modifier
                }
                val fontSize = PackedSp.of(17)
                // (dirty and 0x70) forwards the textRes slot, and 0xc00 marks the fixed font size
                // as 0b011.
                AppKit.text(
                    PaddingModifiers.paddingSidesWithDefaults(currentModifier, 0.0f, Dimens.regular.value, 0.0f, 0.0f, 13),
                    textRes, 0L, fontSize, null, 0, 0, 0.0f, null, null, 0, composer, (dirty and 0x70) or 0xc00, 0, 2036
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = SectionTitleRestarter(currentModifier, textRes, changed, defaults, 1)
            }
        }

        /**
         * Map section: a header row with the map image and the where_you_ll_be title, then a map
         * with rounded corners placed at the trip's coordinates. The modifier argument is replaced
         * by companion throughout.
         */
        fun locationSection(modifier: Modifier?, state: DayTripState, composerParam: Composer, changed: Int) {
            val composer = composerParam
            composer.startRestartGroup(-1192801326)
            val companion = Modifier
            var longitude = 0.0
            val trip = state.singleDayTrip
            // A missing location or coordinate falls back to 0.0 for each value independently,
            // which places the map at 0,0.
            val latitude = trip?.location?.lat ?: 0.0
            if (trip != null) {
                val location = trip.location
                if (location != null) {
                    val lng = location.lng
                    if (lng != null) {
                        longitude = lng
                    }
                }
            }
            // Example: a location with lat 1.5 and lng null gives LatLng(1.5, 0.0). A null
            // location gives LatLng(0.0, 0.0).
            val position = LatLng(latitude, longitude)
            composer.startReplaceableGroup(-1911106014)
            val saver = CameraPositionState.Saver
            // The camera state is saved and restored with the empty key array. It keeps its first
            // position even if the trip location changes later.
            val cameraState = rememberSaveableWith(arrayOf<Any>(), saver, null, initialCameraPosition(position, 0), composer, 72, 0) as CameraPositionState
            composer.t(false)
            // The trailing 2 sets bit 1 of the default mask, so only Dimens.medium is applied as
            // horizontal padding and the second value takes its default.
            val columnModifier = PaddingModifiers.paddingSymmetricWithDefaults(companion, Dimens.medium.value, 0.0f, 2)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKey = composer.P
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, columnModifier)
            val factory = UiNodeSetters.CONSTRUCTOR
            composer.g0()
            if (composer.O) composer.n(factory) else composer.p0()
            val setPolicy = UiNodeSetters.SET_MEASURE_POLICY
            ComposeNodes.set(composer, columnPolicy, setPolicy)
            val setLocals = UiNodeSetters.SET_LOCALS
            ComposeNodes.set(composer, localMap, setLocals)
            val setKey = UiNodeSetters.SET_KEY_HASH
            if (composer.O || composer.rememberedValue() != compositeKey) {
                ComposeNodes.applyKeyHash(compositeKey, composer, compositeKey, setKey)
            }
            val setModifier = UiNodeSetters.SET_MODIFIER
            ComposeNodes.set(composer, materialized, setModifier)
            // Children of the header row line up along their bottom edge.
            val top = Alignment.Bottom
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, top, composer, 48)
            val rowKey = composer.P
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = ModifierMaterializer.materialize(composer, companion)
            composer.g0()
            // The header row reuses the node factory and setters fetched for the column, so it
            // follows the same emit order.
            if (composer.O) composer.n(factory) else composer.p0()
            ComposeNodes.set(composer, rowPolicy, setPolicy)
            ComposeNodes.set(composer, rowLocals, setLocals)
            if (composer.O || composer.rememberedValue() != rowKey) {
                ComposeNodes.applyKeyHash(rowKey, composer, rowKey, setKey)
            }
            ComposeNodes.set(composer, rowMaterialized, setModifier)
            AppKit.image(
                AppKit.painterResource(DrawableIds2.google_maps, composer, 0), null,
                PaddingModifiers.paddingSidesWithDefaults(companion, 0.0f, Dimens.regular.value, 0.0f, 0.0f, 13), null,
                null, 0.0f, null, composer, 56, 120
            )
            ComposeNodes.spacer(composer, SizeModifiers.width(Dimens.medium.value, companion))
            // defaults 1 and changed 0 make sectionTitle use its default Modifier and run its own
            // check on the resource id.
            sectionTitle(null, StringResourceIds.where_you_ll_be, 0, composer, 1)
            composer.t(true)
            ComposeNodes.spacer(composer, SizeModifiers.height(Dimens.medium.value, companion))
            // A missing trip name or host first name reaches placeMap as an empty string instead
            // of null.
            val name = trip?.name ?: ""
            val firstName = trip?.user?.firstName ?: ""
            // placeMap gets the remembered camera state together with the same position, clipped
            // to Dimens.medium rounded corners.
            placeMap(
                cameraState, name, firstName, position, AppKit.clip(companion, RoundedCornerShape(Dimens.medium.value.dp)), 0.0f, composer,
                4096, 32
            )
            composer.t(true)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = SectionRestarter(companion, state, changed, 0)
            }
        }

        /**
         * Host header. On the left are the trip name, rating, review count and location; at the
         * right end is the host's avatar, which calls hostProfileClick with profileHandler and the
         * response.
         */
        fun hostHeader(
            modifier: Modifier?,
            response: GetDayTripResponse?,
            profileHandler: Function1<*, *>?,
            reviewCount: Int,
            composerParam: Composer,
            changed: Int
        ) {
            val composer = composerParam
            composer.startRestartGroup(1606703228)
            val companion = Modifier
            // Both sides of each elvis read the same property, so the fallback equals the primary
            // value.
            val profilePictureURL = response?.user?.profilePictureURL ?: response?.user?.profilePictureURL
            val verificationStatus = response?.user?.verificationStatus ?: response?.user?.verificationStatus
            // The outer row has Dimens.medium padding on all four sides and centres its children
            // vertically.
            val rowModifier = PaddingModifiers.paddingSides(
                companion, Dimens.medium.value, Dimens.medium.value, Dimens.medium.value, Dimens.medium.value
            )
            val centerVertically = Alignment.CenterVertically
            val startArrangement = Arrangement.Start
            val rowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composer, 48)
            val compositeKey = composer.P
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, rowModifier)
            val factory = UiNodeSetters.CONSTRUCTOR
            composer.g0()
            if (composer.O) composer.n(factory) else composer.p0()
            val setPolicy = UiNodeSetters.SET_MEASURE_POLICY
            ComposeNodes.set(composer, rowPolicy, setPolicy)
            val setLocals = UiNodeSetters.SET_LOCALS
            ComposeNodes.set(composer, localMap, setLocals)
            val setKey = UiNodeSetters.SET_KEY_HASH
            if (composer.O || composer.rememberedValue() != compositeKey) {
                ComposeNodes.applyKeyHash(compositeKey, composer, compositeKey, setKey)
            }
            val setModifier = UiNodeSetters.SET_MODIFIER
            ComposeNodes.set(composer, materialized, setModifier)
            // The text column has weight 1 with fill, so it takes all width the avatar leaves and
            // pushes the avatar to the row's end.
            val weighted = RowScopeImpl.INSTANCE.weight(companion, 1.0f, true)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val columnKey = composer.P
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = ModifierMaterializer.materialize(composer, weighted)
            composer.g0()
            if (composer.O) composer.n(factory) else composer.p0()
            ComposeNodes.set(composer, columnPolicy, setPolicy)
            ComposeNodes.set(composer, columnLocals, setLocals)
            if (composer.O || composer.rememberedValue() != columnKey) {
                ComposeNodes.applyKeyHash(columnKey, composer, columnKey, setKey)
            }
            ComposeNodes.set(composer, columnMaterialized, setModifier)
            val name = response?.name ?: ""
            AppKit.text(null, name, 0L, PackedSp.of(18), null, 0, 2, null, null, 0, 0.0f, 0L, 0.0f, composer, 1575936, 0, 8117)
            val alignTop = Alignment.Top
            // The info row holds the rating row and then the location row, side by side and
            // top-aligned. The location row is opened inside the info row, after the rating row
            // closes.
            val infoPolicy = RowPolicies.rowMeasurePolicy(startArrangement, alignTop, composer, 48)
            val infoKey = composer.P
            val infoLocals = composer.currentCompositionLocalMap
            val infoMaterialized = ModifierMaterializer.materialize(composer, companion)
            composer.g0()
            if (composer.O) composer.n(factory) else composer.p0()
            ComposeNodes.set(composer, infoPolicy, setPolicy)
            ComposeNodes.set(composer, infoLocals, setLocals)
            if (composer.O || composer.rememberedValue() != infoKey) {
                ComposeNodes.applyKeyHash(infoKey, composer, infoKey, setKey)
            }
            ComposeNodes.set(composer, infoMaterialized, setModifier)
            val ratingPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composer, 48)
            val ratingKey = composer.P
            val ratingLocals = composer.currentCompositionLocalMap
            val ratingMaterialized = ModifierMaterializer.materialize(composer, companion)
            composer.g0()
            if (composer.O) composer.n(factory) else composer.p0()
            ComposeNodes.set(composer, ratingPolicy, setPolicy)
            ComposeNodes.set(composer, ratingLocals, setLocals)
            if (composer.O || composer.rememberedValue() != ratingKey) {
                ComposeNodes.applyKeyHash(ratingKey, composer, ratingKey, setKey)
            }
            ComposeNodes.set(composer, ratingMaterialized, setModifier)
            // A missing rating is shown as 4.0.
            val rating = response?.rating ?: 4.0
            // roundToOneDecimal shapes the rating before it becomes the text beside the star.
            val ratingText = roundToOneDecimal(rating).toString()
            AppKit.text(
                PaddingModifiers.paddingSidesWithDefaults(companion, 0.0f, 0.0f, 0.0f, Dimens.tiny.value, 7), ratingText,
                0L, 0L, null, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, composer, 0, 0, 8188
            )
            val star = AppKit.painterResource(DrawableIds2.star, composer, 0)
            val ratedName = response?.name ?: ""
            // Example: a trip named Safari gives the description rating for Safari. A missing name
            // leaves only the prefix.
            val starDescription = "rating for ".plus(ratedName)
            val starSize = SizeModifiers.size(22.0f, companion)
            val smallSpacing = 4.0f
            // The star is size 22 with padding 4 on top of that. The offset moves it up by 2, with
            // its first value left at the default.
            val starModifier = PaddingModifiers.offsetWithDefaults(
                PaddingModifiers.padding(smallSpacing, starSize), 0.0f, -2.0f, 1
            )
            val starColor = AppColorsPacked.textPrimary
            // BlendModeColorFilter exists only from API 29, so older devices get a
            // PorterDuffColorFilter built from the same colour and mode 5.
            AppKit.image(
                star, starDescription, starModifier, null, null, 0.0f,
                tintColorFilter(
                    starColor, 5,
                    if (Build.VERSION.SDK_INT >= 29) BlendModeColorFilters.create(starColor, 5)
                    else PorterDuffColorFilter(PackedColors.toArgb(starColor), BlendModes.toPorterDuffMode(5))
                ),
                composer, 392, 56
            )
            composer.startReplaceGroup(-919577462)
            // A zero review count hides the count text and its spacer.
            if (reviewCount != 0) {
                ComposeNodes.spacer(composer, PaddingModifiers.paddingSidesWithDefaults(companion, smallSpacing, 0.0f, 0.0f, 0.0f, 14))
                // Example: 12 reviews show (12). A negative count also shows, because only zero
                // hides the text.
                val countText = "($reviewCount)"
                AppKit.text(
                    PaddingModifiers.paddingSidesWithDefaults(companion, 0.0f, 0.0f, smallSpacing, Dimens.tiny.value, 3),
                    countText, 0L, 0L, null, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, composer, 0, 0, 8188
                )
                AppKit.SmallSpacer(null, composer, 0)
            }
            composer.t(false)
            composer.t(true)
            val locationPolicy = RowPolicies.rowMeasurePolicy(startArrangement, alignTop, composer, 0)
            val locationKey = composer.P
            val locationLocals = composer.currentCompositionLocalMap
            val locationMaterialized = ModifierMaterializer.materialize(composer, companion)
            composer.g0()
            if (composer.O) composer.n(factory) else composer.p0()
            ComposeNodes.set(composer, locationPolicy, setPolicy)
            ComposeNodes.set(composer, locationLocals, setLocals)
            if (composer.O || composer.rememberedValue() != locationKey) {
                ComposeNodes.applyKeyHash(locationKey, composer, locationKey, setKey)
            }
            ComposeNodes.set(composer, locationMaterialized, setModifier)
            // A missing location name is shown with a fixed fallback city.
            val locationName = response?.location?.name ?: "Nairobi"
            val locationText = "Located at ".plus(locationName)
            val fontFamily = fontFamilyOf(Font(FontResourceIds.amsi_pro_regular))
            // The location line is underlined and padded by smallSpacing on its first and third
            // sides.
            AppKit.text(
                PaddingModifiers.paddingSidesWithDefaults(companion, smallSpacing, 0.0f, smallSpacing, 0.0f, 10),
                locationText, 0L, 0L, fontFamily, 0, 3, null, TextDecoration.Underline, 0, 0.0f, 0L, 0.0f, composer, 102236160, 0, 7852
            )
            val avatarSize = 24.0f
            startGap(avatarSize, 0.0f, 0, 24576, 47, 0L, composer, null, null)
            ComposeNodes.spacer(composer, SizeModifiers.width(8.0f, companion))
            composer.t(true)
            composer.t(true)
            composer.t(true)
            // The avatar is size 24, matching the gap before it. It sits in the outer row after
            // the column closes, and its click lambda is rebuilt on each pass.
            HostAvatarKit.hostAvatar(
                profilePictureURL, verificationStatus, 0.0f, avatarSize, 0.0f, 0L, hostProfileClick(3, profileHandler, response),
                composer, 3072, 52
            )
            composer.t(true)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = HostHeaderRestarter(companion, response, profileHandler, reviewCount, changed, 5)
            }
        }

        /**
         * Description column with Dimens.horizontalPadding at the sides. It shows the description
         * title and text, then the cancellation-policy title and item, and ends with a divider.
         */
        fun descriptionSection(modifier: Modifier?, state: DayTripState, composerParam: Composer, changed: Int) {
            val composer = composerParam
            composer.startRestartGroup(-134598712)
            val companion = Modifier
            val columnModifier = PaddingModifiers.paddingSymmetricWithDefaults(companion, Dimens.horizontalPadding.value, 0.0f, 2)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKey = composer.P
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, columnModifier)
            val factory = UiNodeSetters.CONSTRUCTOR
            composer.g0()
            if (composer.O) composer.n(factory) else composer.p0()
            ComposeNodes.set(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
            ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
            val setKey = UiNodeSetters.SET_KEY_HASH
            if (composer.O || composer.rememberedValue() != compositeKey) {
                ComposeNodes.applyKeyHash(compositeKey, composer, compositeKey, setKey)
            }
            ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
            AppKit.SmallSpacer(null, composer, 0)
            val title = AppKit.stringResource(composer, StringResourceIds.description)
            // typography is the composition local itself, read once per title. Both titles copy
            // titleMedium and change only the size, to 18 sp.
            val typography = ComposeLibraryAccess.localTypography()
            AppKit.title(
                0, 0, 29, 0L, composer, null, null,
                TextStyle.copy((composer.consume(typography) as Typography).titleMedium, 0L, PackedSp.of(18), null, null, 0L, 0, 0L, null, null, 16777213),
                title
            )
            AppKit.SmallSpacer(null, composer, 0)
            // A missing description is rendered as an empty text rather than hidden.
            val description = state.singleDayTrip?.description ?: ""
            DescriptionText.show(0, 0, 5, composer, null, description)
            AppKit.SmallSpacer(null, composer, 0)
            val policyTitle = AppKit.stringResource(composer, StringResourceIds.cancellation_policy)
            AppKit.title(
                0, 0, 29, 0L, composer, null, null,
                TextStyle.copy((composer.consume(typography) as Typography).titleMedium, 0L, PackedSp.of(18), null, null, 0L, 0, 0L, null, null, 16777213),
                policyTitle
            )
            AppKit.SmallSpacer(null, composer, 0)
            cancellationPolicyItem(null, 0, 0.0f, composer, 48)
            AppKit.SectionDivider(null, composer, 0)
            composer.t(true)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = SectionRestarter(companion, state, changed, 1)
            }
        }

        /**
         * Lists inclusions with done icons and exclusions with close icons, each under its own
         * title, in a column padded by Dimens.horizontalPadding.
         */
        fun inclusionsSection(modifier: Modifier?, state: DayTripState, composerParam: Composer, changed: Int) {
            val composer = composerParam
            composer.startRestartGroup(-878200897)
            val companion = Modifier
            val columnModifier = PaddingModifiers.paddingSymmetricWithDefaults(companion, Dimens.horizontalPadding.value, 0.0f, 2)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKey = composer.P
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, columnModifier)
            val factory = UiNodeSetters.CONSTRUCTOR
            composer.g0()
            if (composer.O) composer.n(factory) else composer.p0()
            ComposeNodes.set(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
            ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
            val setKey = UiNodeSetters.SET_KEY_HASH
            if (composer.O || composer.rememberedValue() != compositeKey) {
                ComposeNodes.applyKeyHash(compositeKey, composer, compositeKey, setKey)
            }
            ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
            // Each list sits in its own replace group, so the inclusions block appearing or
            // vanishing does not move the exclusions block's positions.
            composer.startReplaceGroup(156523260)
            val trip = state.singleDayTrip
            val inclusionsToCheck = trip?.inclusions
            // Headings are shown only for non-empty lists, and null items render as empty rows.
            if (inclusionsToCheck != null && !inclusionsToCheck.isEmpty()) {
                AppKit.title(0, 0, 61, 0L, composer, null, null, null, AppKit.stringResource(composer, StringResourceIds.inclusions))
                AppKit.SmallSpacer(null, composer, 0)
                val inclusions = trip.inclusions
                if (inclusions != null) {
                    for (item in inclusions) {
                        // changed 24576 leaves bit 0 clear, so includedItem takes its default
                        // path, which picks the icon and horizontal padding.
                        includedItem(0.0f, 0, 0, 24576, composer, null, item ?: "")
                    }
                }
            }
            composer.t(false)
            composer.startReplaceGroup(156523572)
            val exclusionsToCheck = trip?.exclusions
            // The divider before exclusions appears only when there are exclusions.
            if (exclusionsToCheck != null && !exclusionsToCheck.isEmpty()) {
                AppKit.SectionDivider(null, composer, 0)
                AppKit.title(0, 0, 61, 0L, composer, null, null, null, AppKit.stringResource(composer, StringResourceIds.exclusions))
                AppKit.SmallSpacer(null, composer, 0)
                val exclusions = trip.exclusions
                if (exclusions != null) {
                    for (item in exclusions) {
                        // changed 0 makes iconTextItem take its default path. The 0.0f paddings
                        // become Dimens.regular and Dimens.tiny, and the close icon is kept.
                        iconTextItem(null, item ?: "", DrawableIds2.close, 0.0f, 0.0f, composer, 0)
                    }
                }
            }
            composer.t(false)
            AppKit.SmallSpacer(null, composer, 0)
            composer.t(true)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = SectionRestarter(companion, state, changed, 2)
            }
        }

        /**
         * Shows the trip's itinerary under a heading, or a centred message and divider when there
         * is none. The two outcomes sit in different replace groups, so switching between them
         * removes one layout and builds the other.
         */
        fun itinerarySection(modifier: Modifier?, state: DayTripState, composerParam: Composer, changed: Int) {
            val composer = composerParam
            composer.startRestartGroup(-625727017)
            val companion = Modifier
            val trip = state.singleDayTrip
            val subItinerary = trip?.subItinerary
            // An empty or null itinerary shows the fallback message instead.
            if (subItinerary != null && subItinerary.length != 0) {
                composer.startReplaceGroup(-871957792)
                val horizontalPadding = Dimens.horizontalPadding.value
                // Children are spaced by Dimens.horizontalPadding, the same value used for their
                // side padding.
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(horizontalPadding.dp), Alignment.Start, composer, 0)
                val compositeKey = composer.P
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, companion)
                val factory = UiNodeSetters.CONSTRUCTOR
                composer.g0()
                if (composer.O) composer.n(factory) else composer.p0()
                ComposeNodes.set(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
                val setKey = UiNodeSetters.SET_KEY_HASH
                if (composer.O || composer.rememberedValue() != compositeKey) {
                    ComposeNodes.applyKeyHash(compositeKey, composer, compositeKey, setKey)
                }
                ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
                AppKit.title(
                    0, 48, 60, 0L, composer,
                    PaddingModifiers.paddingSymmetricWithDefaults(
                        SizeModifiers.fillMaxWidth(1.0f, companion), horizontalPadding, 0.0f, 2
                    ),
                    null, null, "What to expect during your travel:"
                )
                AppKit.spacerMedium(null, composer, 0)
                val textModifier = PaddingModifiers.paddingSymmetricWithDefaults(
                    SizeModifiers.fillMaxWidth(1.0f, companion), horizontalPadding, 0.0f, 2
                )
                // This cannot be null because the branch condition already checked it.
                val itinerary = trip.subItinerary
                val textStyle = TextStyle.copy(
                    (composer.consume(ComposeLibraryAccess.localTypography()) as Typography).bodyLarge, 0L, 0L, null, null, 0L, 0, PackedSp.of(35), null, null, 16646143
                )
                val textColor = (composer.consume(LocalColorScheme) as ColorScheme).primaryPacked
                // styledLongText draws the itinerary in the scheme's primary colour, on full width
                // with the same side padding as the heading.
                styledLongText(
                    itinerary, textModifier, textColor, false, 0, false, null, textStyle, null, null, false, null, 0,
                    false, 0L, 0L, null, null, null, null, composer, 0, 0, 0
                )
                composer.t(true)
                composer.t(false)
            } else {
                composer.startReplaceGroup(-871956937)
                val columnModifier = SizeModifiers.fillMaxWidth(1.0f, companion)
                // The fallback column centres its message both ways across the full width.
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Center, Alignment.CenterHorizontally, composer, 54)
                val compositeKey = composer.P
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                val factory = UiNodeSetters.CONSTRUCTOR
                composer.g0()
                if (composer.O) composer.n(factory) else composer.p0()
                ComposeNodes.set(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
                val setKey = UiNodeSetters.SET_KEY_HASH
                if (composer.O || composer.rememberedValue() != compositeKey) {
                    ComposeNodes.applyKeyHash(compositeKey, composer, compositeKey, setKey)
                }
                ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
                AppKit.SmallSpacer(null, composer, 0)
                AppKit.text(0, 48, 61, 0L, composer, null, null, null, "This trip does not have itinerary")
                AppKit.SmallSpacer(null, composer, 0)
                AppKit.SectionDivider(null, composer, 0)
                composer.t(true)
                composer.t(false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = SectionRestarter(companion, state, changed, 3)
            }
        }

/** The restart block of iconTextItem. */
fun IconTextItemRestarter(paddingX: Float, paddingY: Float, iconRes: Int, changed: Int, currentModifier: Modifier?, text: String?): (Composer, Int) -> Unit =
    { composer, _ -> iconTextItem(currentModifier, text, iconRes, paddingX, paddingY, composer, updateChangedFlags(changed or 1)) }

/** The restart block of includedItem. */
fun IncludedItemRestarter(currentModifier: Modifier?, text: String?, paddingX: Float, icon: Int, defaults: Int, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> includedItem(paddingX, icon, defaults, updateChangedFlags(changed or 1), composer, currentModifier, text) }

/** The restart block of dayTripDetailsScreen. */
fun DayTripDetailsScreenRestarter(companion: Modifier?, state: DayTripState, details: UserDetails?, routeHandler: Function0<*>?, eventHandler: Function1<*, *>?, detailsHandler: Function1<*, *>?, bookingHandler: Function1<*, *>?, extraHandler: Function1<*, *>?, profileHandler: Function1<*, *>?, tripId: String?, onRetry: Function1<*, *>?, datastoreViewModel: LocalDatastoreViewModel?, onBookingAction: Function0<*>?, onBookingSubmit: Function2<*, *, *>?, onBookingResult: Function1<*, *>?, changed: Int, changed1: Int): (Composer, Int) -> Unit =
    { composer, _ -> dayTripDetailsScreen(companion, state, details, routeHandler, eventHandler, detailsHandler, bookingHandler, extraHandler, profileHandler, tripId, onRetry, datastoreViewModel, onBookingAction, onBookingSubmit, onBookingResult, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1)) }

/** The restart block of sectionTitle. */
fun SectionTitleRestarter(currentModifier: Modifier?, textRes: Int, changed: Int, defaults: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> sectionTitle(currentModifier, textRes, updateChangedFlags(changed or 1), composer, defaults) }

/** The restart block of locationSection (0), descriptionSection (1), inclusionsSection (2), itinerarySection (3) (by tag). */
fun SectionRestarter(companion: Modifier?, state: DayTripState, changed: Int, tag: Int): (Composer, Int) -> Unit = { composer, _ ->
    when (tag) {
        // Each section passes its own fixed tag when it builds its restarter. The else branch is
        // reached only by a tag outside 0-3.
        0 -> locationSection(companion, state, composer, updateChangedFlags(changed or 1))
        1 -> descriptionSection(companion, state, composer, updateChangedFlags(changed or 1))
        2 -> inclusionsSection(companion, state, composer, updateChangedFlags(changed or 1))
        3 -> itinerarySection(companion, state, composer, updateChangedFlags(changed or 1))
        else -> throw IllegalArgumentException("no composable has tag " + tag)
    }
}

/** The restart block of hostHeader. */
fun HostHeaderRestarter(companion: Modifier?, response: GetDayTripResponse?, profileHandler: Function1<*, *>?, reviewCount: Int, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> hostHeader(companion, response, profileHandler, reviewCount, composer, updateChangedFlags(changed or 1)) }
