/*
 * Builds Jetpack Compose screens for offers, location search, toasts, offer cards and wish-list
 * tabs by calling the Composer directly, alongside Guava-style argument checks and small set and
 * string helpers. Each of the six screen functions casts its composer, opens a restart group,
 * remembers state through rememberedValue and updateRememberedValue where it needs it, and ends by
 * attaching a restart block that reruns it with its arguments and change flags. Most of them emit
 * layout nodes the same way: create or reuse a node, apply its measure policy, locals, key hash
 * and modifier, then compose its children. Start and end calls must pair exactly, because the slot
 * table is walked by position.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import android.content.Context
import android.util.DisplayMetrics

import androidx.compose.foundation.layout.FillElement
import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt

import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferHotel
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListedExperience

import java.util.Arrays
import java.util.Objects
import java.util.SortedSet

import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.ui.geometry.Rect
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import com.google.common.base.Strings

/**
 * Lays out a full-size pull-to-refresh box whose content is a remembered composable lambda built
 * from state, navController and routeController, while pullToRefreshState and onRefresh go
 * straight to the box.
 */
fun PullToRefreshContent(
    modifier: Modifier?,
    state: ScreenState,
    pullToRefreshState: PullToRefreshState,
    onRefresh: Function0<Unit>?,
    routeController: RouteController?,
    navController: NavController?,
    composer: Composer?,
    changed: Int
) {
    // A null composer fails this cast with an exception before any group opens, so no group is
    // left unclosed.
    composer as Composer

    // This restart group must be closed by the endRestartGroup call below; the integer is the
    // call-site key that lets the runtime match this group across recompositions.
    composer.startRestartGroup(1499336369)

    val emptyModifier = Modifier.INSTANCE
    val fill: FillElement = SizeModifiers.fillMaxSize
    // Remembering the lambda under its own key keeps one lambda instance across recompositions,
    // and its block is refreshed with the newly captured values instead of being replaced.
    val content = ComposableLambdaFactory.rememberComposableLambda(
        2079406970,
        SwitchLambda5(state, navController, routeController, emptyModifier, 12),
        composer
    )
    // The caller's flags are shifted down 3 bits to line up the forwarded parameters with the
    // slots pullToRefreshBox expects.
    val shifted = changed shr 3

    // Only the shifted bits under the masks 0x70 and 0x380 carry the caller's change information;
    // the remaining bits are fixed values for the arguments this function supplies itself.
    SnapshotStateFactory.pullToRefreshBox(
        fill,
        pullToRefreshState,
        onRefresh,
        content,
        composer,
        shifted and 0x70 or 0xc46 or (shifted and 0x380)
    )

    // endRestartGroup returns null when nothing in the group read observable state; otherwise the
    // block set on the result reruns this function when that state changes.
    val scopeUpdate = composer.endRestartGroup()
    scopeUpdate?.block =
        ScreenContentLambda5(emptyModifier, state, pullToRefreshState, onRefresh, routeController, navController, changed, 0)
}


/**
 * Draws a top-centred box holding a column with a lazy list of offers, then adds a spinner, empty
 * message, offline image or offline banner as further children of the box, depending on whether
 * offers is null or empty, whether loading is under way and the connection status.
 */
fun OffersContent(
    offersState: OffersState,
    status: ConnectionStatus,
    onClick: Function1<Any?, Unit>,
    composer: Composer?,
    changed: Int
) {
    composer as Composer

    composer.startRestartGroup(-60609138)

    val topCenter = Alignment.topCenter
    val emptyModifier = Modifier.INSTANCE
    val boxPolicy = BoxPolicies.boxPolicy(topCenter, false)
    val boxKeyHash = composer.compoundKeyHash
    val boxLocals = composer.currentCompositionLocalMap
    val boxModifier = ModifierMaterializer.materialize(composer, emptyModifier)
    val nodeFactory = UiNodeSetters.nodeFactory
    // A node is created only while inserting; on recomposition the existing node is reused, and
    // the updateComposable calls below bring its measure policy, locals and modifier up to date.
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
    updateComposable(composer, boxPolicy, setMeasurePolicy)
    val setLocalMap = UiNodeSetters.setLocalMap
    updateComposable(composer, boxLocals, setLocalMap)
    val setKeyHash = UiNodeSetters.setCompositeKeyHash
    // The key hash is written on first insertion or when the remembered hash no longer matches, so
    // a recomposition at an unchanged position skips the write.
    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
        ComposeHelpers.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
    }
    val setModifier = UiNodeSetters.setModifier
    updateComposable(composer, boxModifier, setModifier)

    // The list content receives the application context taken from the local Android context, not
    // the local context itself.
    val context = (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).applicationContext

    val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.top, Alignment.start, composer, 0)
    val columnKeyHash = composer.compoundKeyHash
    val columnLocals = composer.currentCompositionLocalMap
    val columnModifier = ModifierMaterializer.materialize(composer, emptyModifier)
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    updateComposable(composer, columnPolicy, setMeasurePolicy)
    updateComposable(composer, columnLocals, setLocalMap)
    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
        ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
    }
    updateComposable(composer, columnModifier, setModifier)

    // The item content lambda is created anew on each composition, capturing offersState, context
    // and onClick; the list fills the column.
    AppKit.LazyColumn(
        SizeModifiers.fillMaxSize, null, null, false, null, null, null, false,
        ListContentLambda(offersState, context, onClick, 29), composer, 6, 254
    )
    // Closing the column here makes the indicators below siblings of the column inside the
    // top-centred box, so they draw over the list instead of being stacked under it.
    composer.end(true)

    // Each condition gets its own replace group, so the slots after it keep their positions
    // whether or not the branch composed anything.
    composer.startReplaceGroup(-143296255)
    val offersData = offersState.offers
    if (offersData != null) {

        composer.startReplaceGroup(-143296200)
        // The spinner and the empty message test opposite values of isLoading with otherwise
        // identical conditions, so at most one of them shows in a pass.
        val isLoading = offersState.isLoading
        // The spinner shows only while loading with no offers yet and the status is Available;
        // once some offers exist, loading shows no spinner.
        if (isLoading && offersData.isEmpty() && status == ConnectionStatus.Available) {
            AppKit.loadingIndicator(composer, 0)
        }
        composer.end(false)
        // The empty message needs loading finished, an empty list and Available status; a null
        // list shows neither.
        if (!isLoading && offersData.isEmpty() && status == ConnectionStatus.Available) {
            AppKit.emptyMessage(6, 2, composer, null, "No offers Requested yet")
        }
    }
    composer.end(false)

    composer.startReplaceGroup(-143295725)
    val available = ConnectionStatus.Available
    // When not Available and there is nothing to show, an offline image replaces the list.
    if (status != available) {
        // A null list and an empty list are treated alike here, unlike the Available branches
        // above, which need a non-null list.
        if (offersData == null || offersData.isEmpty()) {
            AppKit.statusImage(RawResources.offline, composer, 6)
        }
    }
    composer.end(false)

    composer.startReplaceGroup(1821980374)
    // When not Available but offers exist, the list stays and an offline banner is shown over it.
    if (status != available && offersData != null && !offersData.isEmpty()) {
        AppKit.offlineBanner(null, composer, 0)
    }

    // The restart block reruns this function with the same offersState, status, onClick and flags.
    val scopeUpdate = ComposeNodes.endGroupsAndRestart(composer, false, true)
    scopeUpdate?.block = OffersRecomposeLambda(offersState, status, onClick, changed, 2)
}


/**
 * Composes the search panel: a full-size column whose upper part holds the location dialog, two
 * animated sections and a date-range sheet, and whose lower part holds the reset and search
 * buttons. Five remembered states connect these pieces, and the buttons and animated sections
 * appear only while no location is selected.
 */
fun SearchContent(
    modifier: Modifier?,
    searchViewModel: LocationViewModel?,
    guestsViewModel: GuestsViewModel?,
    onReset: ResetAction?,
    recentSearches: RecommendedLocationState,
    onSearch: SearchAction?,
    composer: Composer?,
    changed: Int
) {
    composer as Composer

    composer.startRestartGroup(1860231322)

    val emptyModifier = Modifier.INSTANCE
    // The theme's secondary colour is handed to the reset button only; the search button passes 0L
    // in the same position.
    val snackbarLightGreenColor = (composer.consume(ContentColorValue.local) as AppColors).secondary

    // Five states live in one replace group: showGuestsDialog, check-in and check-out strings that
    // start empty, selectedLocation and showSearchDialog. Each is created once on insertion and
    // read back from the slot table afterwards, so their values survive recomposition.
    composer.startReplaceGroup(722651297)
    var remembered = composer.rememberedValue()
    val empty = Composer.Empty
    // The structural policy treats an equal new value as no change, so writing the same Boolean or
    // string again schedules no recomposition.
    val policy = StructuralPolicy.Instance
    // Composer.Empty marks a slot never written, so mutableStateOf runs only the first time this
    // call site composes.
    if (remembered === empty) {
        remembered = SnapshotStateFactory.mutableStateOf(false, policy)
        composer.updateRememberedValue(remembered)
    }
    val showGuestsDialog = remembered as MutableState<Any?>
    var rememberedCheckIn = ComposeHelpers.nextRemembered(composer, false, 722651355)
    if (rememberedCheckIn === empty) {
        rememberedCheckIn = SnapshotStateFactory.mutableStateOf("", policy)
        composer.updateRememberedValue(rememberedCheckIn)
    }
    val selectedCheckInDate = rememberedCheckIn as MutableState<Any?>
    var rememberedCheckOut = ComposeHelpers.nextRemembered(composer, false, 722651410)
    if (rememberedCheckOut === empty) {
        rememberedCheckOut = SnapshotStateFactory.mutableStateOf("", policy)
        composer.updateRememberedValue(rememberedCheckOut)
    }
    val selectedCheckOutDate = rememberedCheckOut as MutableState<Any?>
    var rememberedLocation = ComposeHelpers.nextRemembered(composer, false, 722651472)
    if (rememberedLocation === empty) {
        rememberedLocation = SnapshotStateFactory.mutableStateOf(false, policy)
        composer.updateRememberedValue(rememberedLocation)
    }
    val selectedLocation = rememberedLocation as MutableState<Any?>
    var rememberedDialog = ComposeHelpers.nextRemembered(composer, false, 722651542)
    if (rememberedDialog === empty) {
        rememberedDialog = SnapshotStateFactory.mutableStateOf(false, policy)
        composer.updateRememberedValue(rememberedDialog)
    }
    val showSearchDialog = rememberedDialog as MutableState<Any?>
    composer.end(false)

    val fill: FillElement = SizeModifiers.fillMaxSize
    val spaceBetween = Arrangement.spaceBetween
    val start = Alignment.start
    // spaceBetween on the full-size outer column pushes its first child, the inner column, to the
    // top and the later button column to the bottom.
    val outerPolicy = ColumnPolicies.columnPolicy(spaceBetween, start, composer, 6)
    val outerKeyHash = composer.compoundKeyHash
    val outerLocals = composer.currentCompositionLocalMap
    val outerModifier = ModifierMaterializer.materialize(composer, fill)
    val nodeFactory = UiNodeSetters.nodeFactory
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
    updateComposable(composer, outerPolicy, setMeasurePolicy)
    val setLocalMap = UiNodeSetters.setLocalMap
    updateComposable(composer, outerLocals, setLocalMap)
    val setKeyHash = UiNodeSetters.setCompositeKeyHash
    if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
        ComposeHelpers.setCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
    }
    val setModifier = UiNodeSetters.setModifier
    updateComposable(composer, outerModifier, setModifier)

    val top = Arrangement.top
    // The inner column stacks its children from the top with no extra spacing, all aligned to the
    // start edge.
    val innerPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0)
    val innerKeyHash = composer.compoundKeyHash
    val innerLocals = composer.currentCompositionLocalMap
    val innerModifier = ModifierMaterializer.materialize(composer, emptyModifier)
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    updateComposable(composer, innerPolicy, setMeasurePolicy)
    updateComposable(composer, innerLocals, setLocalMap)
    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
        ComposeHelpers.setCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
    }
    updateComposable(composer, innerModifier, setModifier)

    val columnScope = ColumnScopeImpl.INSTANCE
    composer.startReplaceGroup(-1985623505)
    // The location dialog exists in composition only while showSearchDialog is true; its dismiss
    // lambda is remembered once and closes over that state.
    if (showSearchDialog.value as Boolean) {
        composer.startReplaceGroup(-1985623398)
        var rememberedDismiss = composer.rememberedValue()
        if (rememberedDismiss === empty) {
            // The dismiss lambda is stored once and keeps pointing at the same showSearchDialog
            // state, since that state object is itself remembered and never replaced.
            rememberedDismiss = DismissLambda(showSearchDialog, 0)
            composer.updateRememberedValue(rememberedDismiss)
        }
        val onDismissRequest = rememberedDismiss as Function0<Unit>
        composer.end(false)
        // recentSearches supplies both the recent searches and the recommended locations to the
        // dialog, next to searchViewModel.
        SearchDialogs.locationSearch(
            onDismissRequest,
            searchViewModel,
            recentSearches.recentSearches,
            recentSearches.recommendedLocations,
            composer,
            4678
        )
    }
    // The replace group closes whether or not the dialog composed, keeping the slots after it
    // aligned.
    composer.end(false)

    // This first animated section hands its content the location state, both date states and
    // showSearchDialog, the same objects the dialog test above reads.
    AppKit.AnimatedVisibility(
        columnScope,
        !(selectedLocation.value as Boolean),
        null,
        null,
        null,
        null,
        ComposableLambdaFactory.rememberComposableLambda(
            1007300438,
            MultiActionLambda(
                emptyModifier,
                searchViewModel,
                selectedLocation,
                selectedCheckInDate,
                selectedCheckOutDate,
                showSearchDialog,
                1
            ),
            composer
        ),
        composer,
        1572870,
        30
    )

    // The date sheet gets the same MutableState objects for location and both dates, so any value
    // stored there is the one the search click lambda later reads.
    DateRangeSheets.dateRangeSheet(
        selectedLocation,
        selectedCheckInDate,
        selectedCheckOutDate,
        PickerStyles.standard,
        null,
        false,
        null,
        composer,
        25014
    )

    // The second animated section carries the guests view model and showGuestsDialog and uses the
    // same visibility test as the first.
    AppKit.AnimatedVisibility(
        columnScope,
        !(selectedLocation.value as Boolean),
        null,
        null,
        null,
        null,
        ComposableLambdaFactory.rememberComposableLambda(
            1007946943,
            ReviewActionLambda(emptyModifier, showGuestsDialog, guestsViewModel, 1),
            composer
        ),
        composer,
        1572870,
        30
    )

    // The reset/search button row is composed only while no location is selected.
    if (!(ComposeNodes.endAndRead(composer, true, 722654092, selectedLocation) as Boolean)) {

        // This column follows the inner column inside the spaceBetween parent, so it sits at the
        // bottom; it is padded by the medium dimension and holds a divider and the button row.
        val bottomPadded = PaddingModifiers.paddingSidesWithDefaults(
            emptyModifier,
            0.0f,
            0.0f,
            0.0f,
            Dimens.current(composer).medium,
            7
        )
        val bottomPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0)
        val bottomKeyHash = composer.compoundKeyHash
        val bottomLocals = composer.currentCompositionLocalMap
        val bottomModifier = ModifierMaterializer.materialize(composer, bottomPadded)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        updateComposable(composer, bottomPolicy, setMeasurePolicy)
        updateComposable(composer, bottomLocals, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != bottomKeyHash) {
            ComposeHelpers.setCompositeKeyHash(bottomKeyHash, composer, bottomKeyHash, setKeyHash)
        }
        updateComposable(composer, bottomModifier, setModifier)

        // The divider thickness comes from Dimens.divider.
        Dividers.horizontalDivider(
            0.0f,
            Dimens.current(composer).divider,
            0L,
            null,
            0.0f,
            composer,
            0,
            29
        )

        val rowPadded = PaddingModifiers.paddingSidesWithDefaults(
            SizeModifiers.fillMaxWidth(1.0f, emptyModifier),
            0.0f,
            Dimens.current(composer).medium,
            0.0f,
            0.0f,
            13
        )
        // spaceBetween in the full-width row puts the reset button at the start and the search
        // button at the end.
        val rowPolicy = RowPolicies.rowPolicy(spaceBetween, Alignment.top, composer, 6)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowModifier = ModifierMaterializer.materialize(composer, rowPadded)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        updateComposable(composer, rowPolicy, setMeasurePolicy)
        updateComposable(composer, rowLocals, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        updateComposable(composer, rowModifier, setModifier)

        val reset = StringResources.reset
        // Both buttons use 6 horizontal and 0 vertical padding.
        val horizontalPadding = 6f
        val verticalPadding = 0f
        val transparent = ColorConstants.transparent
        composer.startReplaceGroup(208091045)
        // For onReset, the flag in bits 0xc00 decides whether the value is compared: 2048 means
        // known changed, while uncertain flags fall back to composer.changed.
        val resetChanged = ((changed and 0x1c00 xor 0xc00) > 2048 && composer.changed(onReset)) ||
                (changed and 0xc00) == 2048
        // The reset lambda is replaced only when onReset counts as changed or the slot is still
        // empty, so the button keeps a stable click handler across recompositions.
        var rememberedReset = composer.rememberedValue()
        if (resetChanged || rememberedReset === empty) {
            rememberedReset = ActionLambda(onReset, 14)
            composer.updateRememberedValue(rememberedReset)
        }
        val onResetClick = rememberedReset as Function0<Unit>
        composer.end(false)
        AppKit.iconTextButton(
            null, reset, transparent, snackbarLightGreenColor, 0L, null, 0L, horizontalPadding, verticalPadding,
            0.0f, 0.0f, null, 0.0f, false, onResetClick, composer, 113246208, 0, 15985
        )

        val search = StringResources.search
        composer.startReplaceGroup(208091246)
        // Same test for onSearch in bits 0x30000; 131072 means known changed.
        val searchChanged = ((0x70000 and changed xor 0x30000) > 131072 && composer.changed(onSearch)) ||
                (0x30000 and changed) == 131072
        var rememberedSearch = composer.rememberedValue()
        if (searchChanged || rememberedSearch === empty) {
            // The search lambda captures both date states and onSearch; the date states need no
            // change check, because they are the same remembered objects on every pass, so only
            // onSearch can make the lambda stale.
            rememberedSearch = ContentRenderer(selectedCheckInDate, selectedCheckOutDate, onSearch, 13)
            composer.updateRememberedValue(rememberedSearch)
        }
        val onSearchClick = rememberedSearch as Function0<Unit>
        composer.end(false)
        AppKit.iconTextButton(
            null, search, 0L, 0L, 0L, null, 0L, horizontalPadding, verticalPadding,
            0.0f, 0.0f, null, 0.0f, false, onSearchClick, composer, 113246208, 0, 15997
        )
        // These two ends close the button row and then the bottom column, in reverse order of
        // opening.
        composer.end(true)
        composer.end(true)
    }

    // The restart block reruns the search panel with the same view models, callbacks, recent
    // searches and flags.
    val scopeUpdate = ComposeNodes.endGroupsAndRestart(composer, false, true)
    scopeUpdate?.block =
        ScreenContentLambda5(emptyModifier, searchViewModel, guestsViewModel, onReset, recentSearches, onSearch, changed, 6)
}

/**
 * Emits one childless layout node with the spacer measure policy and the given modifier; callers
 * use it as a fixed gap, such as the 8 and 12 wide spacers in the offer card.
 */
fun ContentBox(composer: Composer?, modifier: Modifier?) {
    val spacerPolicy = SpacerPolicy.INSTANCE
    composer as Composer
    val keyHash = composer.compoundKeyHash
    // materialize resolves composed modifiers against this composer before the node is touched, so
    // the node receives a plain modifier chain.
    val materialized = ModifierMaterializer.materialize(composer, modifier)
    val locals = composer.currentCompositionLocalMap
    val nodeFactory = UiNodeSetters.nodeFactory
    val applier = composer.applier
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    updateComposable(composer, spacerPolicy, UiNodeSetters.setMeasurePolicy)
    updateComposable(composer, locals, UiNodeSetters.setLocalMap)
    updateComposable(composer, materialized, UiNodeSetters.setModifier)
    val setKeyHash = UiNodeSetters.setCompositeKeyHash
    if (composer.inserting || composer.rememberedValue() != keyHash) {
        ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
    }
    // end(true) closes the node right away, since a spacer has no children.
    composer.end(true)
}


/**
 * Shows an animated toast that starts as a 30 by 30 shape offset 100 above its place. A remembered
 * launched effect receives the six state flags that drive the slide, the growth to full width and
 * clearFocus height, the appearance of icon and text, and the dismiss call. dp picks the colour
 * and the error icon, e goes to the icon and text calls, and iconSizeAndColor overrides the screen
 * width.
 */
fun ToastMessage(
    modifier: Modifier?,
    dp: ToastKind?,
    message: String?,
    e: Long,
    clearFocus: Float,
    imageVector: ImageVector?,
    textPadding: Boolean,
    iconSizeAndColor: Dp?,
    iconPadding: OffsetLayout?,
    padding: PaddingValues?,
    clearButtonTextStyle: TextStyle?,
    onDismissFun: Function0<Unit>?,
    composer: Composer?,
    changed: Int,
    changed1: Int,
    changed2: Int
) {
    // The parameters are copied into vars because the defaults block below overwrites them, and
    // the restart block then receives the resolved values instead of the raw arguments.
    var modifier = modifier
    var dp = dp
    var clearFocus = clearFocus
    var imageVector = imageVector
    var textPadding = textPadding
    var iconSizeAndColor = iconSizeAndColor
    var iconPadding = iconPadding
    var padding = padding
    var clearButtonTextStyle = clearButtonTextStyle
    var onDismissFun = onDismissFun
    composer as Composer
    composer.startRestartGroup(544013869)

    // changed2 is the default-argument mask, changed/changed1 carry the change flags
    val modifierDefault = changed2 and 1
    // Each parameter owns a bit group in dirty: a defaulted slot gets fixed bits, an uncertain
    // slot is compared with the last composition, and a slot the caller already classified keeps
    // its bits. For example, modifier bits of 0 and a modifier that differs from last time give
    // changed or 4; an equal one gives changed or 2.
    var dirty: Int
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val typeDefault = changed2 and 2
    if (typeDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(dp)) 32 else 16)
    }
    // message and e have no default bit, so they are compared whenever the caller left their flag
    // bits at zero.
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changed(message)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changed(e)) 2048 else 1024)
    }
    // The slots from clearFocus onward receive fixed bits with no comparison, because the defaults
    // block overwrites those values whenever it runs.
    var dirtyWithHeight = dirty or 0x6000
    if ((changed and 0x70000) == 0) {
        dirtyWithHeight = 0x16000 or dirty
    }
    var dirtyAll = 0x6d80000 or dirtyWithHeight
    if ((changed and 0x70000000) == 0) {
        dirtyAll = 0x16d80000 or dirtyWithHeight
    }
    // In changed1 only onDismissFun is tracked, and it is compared by instance identity, so a new
    // lambda with equal captures still counts as changed.
    val dismissDefault = 0x800 and changed2
    val dirty1: Int
    if (dismissDefault != 0) {
        dirty1 = changed1 or 0x30
    } else if ((changed1 and 0x70) == 0) {
        dirty1 = changed1 or (if (composer.changedInstance(onDismissFun)) 32 else 16)
    } else {
        dirty1 = changed1
    }

    // The group is skipped only when every parameter's two-bit flag reports "unchanged" and the
    // composer allows skipping; any changed or uncertain flag forces the body to run.
    if ((dirtyAll and 0x5b6db6db) == 306783378 && (dirty1 and 0x51) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // startDefaults and endDefaults bracket the default evaluation so the runtime can tell
        // whether a restart may reuse the defaults it already resolved.
        composer.startDefaults()
        val emptyModifier = Modifier.INSTANCE
        val dirtyMasked: Int
        // When the caller already supplied resolved defaults and they are still valid, the
        // defaults block is skipped and the flags for the defaulted slots are masked out of
        // dirtyAll.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            // In this branch the parameters keep the values passed in; on a restart those are the
            // values an earlier pass resolved.
            composer.skipToGroupEnd()
            // dirtyMasked clears the same bit ranges in both branches, so the flags forwarded to
            // the icon and text calls look alike whether defaults ran or not.
            dirtyMasked = dirtyAll and 0x8ff8ffff.toInt()
        } else {
            if (modifierDefault != 0) {
                modifier = emptyModifier
            }
            if (typeDefault != 0) {
                // A defaulted dp becomes SUCCESS, which selects the first fixed colour below.
                dp = ToastKind.SUCCESS
            }
            // The height, icon, padding, alignment, text style and clear flag are reset to fixed
            // values here whenever defaults are evaluated, whatever the caller passed for them.
            clearFocus = 60f
            imageVector = ImageVectorCache.filledDone
            // The icon is built once and stored in ImageVectorCache, so later toasts reuse the
            // same ImageVector instead of rebuilding the path.
            if (imageVector == null) {
                val builder = VectorBuilder("Filled.Done", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val clipData = ListUtils2.emptyPath
                val solidColor = ColorProducer(Color.black)
                val list = ArrayList<Any>(32)
                list.add(PathNodeTo(9.0f, 16.2f))
                list.add(PathNodeLine(4.8f, 12.0f))
                list.add(PathNodeRelative(-1.4f, 1.4f))
                list.add(PathNodeLine(9.0f, 19.0f))
                list.add(PathNodeLine(21.0f, 7.0f))
                list.add(PathNodeRelative(-1.4f, -1.4f))
                list.add(PathNodeLine(9.0f, 16.2f))
                list.add(PathNodeClose.close)
                VectorBuilder.addPath(builder, list, 0, solidColor, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f)
                imageVector = builder.build()
                ImageVectorCache.filledDone = imageVector
            }
            val topCenter = Alignment.topCenter
            val sidePadding = 16f
            val defaultPadding = PaddingModifiers.paddingValues(sidePadding, 56f, sidePadding, 0.0f, 8)
            dirtyMasked = dirtyAll and 0x8ff8ffff.toInt()
            // The text style comes from the theme body typography at the moment defaults are
            // evaluated.
            clearButtonTextStyle = (composer.consume(ThemeLocals.local) as AppTypography).body
            if (dismissDefault != 0) {
                onDismissFun = NoOpLambda(25)
            }
            // After defaults textPadding is true, so the icon and its 8 wide gap are shown, and
            // iconSizeAndColor is null, so the width falls back to the measured screen width.
            iconPadding = topCenter
            padding = defaultPadding
            textPadding = true
            iconSizeAndColor = null
        }
        composer.endDefaults()

        // Six flags follow, each in its own replaceable group: expanded starts false, toastShape
        // holds the default shape, slidUp starts true, and animationStarted, contentVisible and
        // dismissToast start false. They persist only while this toast stays in composition.
        composer.startReplaceableGroup(2092463349)
        var rememberedExpanded = composer.rememberedValue()
        val empty = Composer.Empty
        val policy = StructuralPolicy.Instance
        if (rememberedExpanded === empty) {
            rememberedExpanded = SnapshotStateFactory.mutableStateOf(false, policy)
            composer.updateRememberedValue(rememberedExpanded)
        }
        val expanded = rememberedExpanded as MutableState<Any?>
        composer.end(false)

        composer.startReplaceableGroup(2092465147)
        var rememberedShape = composer.rememberedValue()
        if (rememberedShape === empty) {
            rememberedShape = SnapshotStateFactory.mutableStateOf(Color.defaultShape, policy)
            composer.updateRememberedValue(rememberedShape)
        }
        val toastShape = rememberedShape as MutableState<Any?>
        composer.end(false)

        composer.startReplaceableGroup(2092467412)
        var rememberedSlidUp = composer.rememberedValue()
        if (rememberedSlidUp === empty) {
            rememberedSlidUp = SnapshotStateFactory.mutableStateOf(true, policy)
            composer.updateRememberedValue(rememberedSlidUp)
        }
        val slidUp = rememberedSlidUp as MutableState<Any?>
        composer.end(false)

        composer.startReplaceableGroup(2092469397)
        var rememberedStarted = composer.rememberedValue()
        if (rememberedStarted === empty) {
            rememberedStarted = SnapshotStateFactory.mutableStateOf(false, policy)
            composer.updateRememberedValue(rememberedStarted)
        }
        val animationStarted = rememberedStarted as MutableState<Any?>
        composer.end(false)

        composer.startReplaceableGroup(2092471253)
        var rememberedVisible = composer.rememberedValue()
        if (rememberedVisible === empty) {
            rememberedVisible = SnapshotStateFactory.mutableStateOf(false, policy)
            composer.updateRememberedValue(rememberedVisible)
        }
        val contentVisible = rememberedVisible as MutableState<Any?>
        composer.end(false)

        composer.startReplaceableGroup(2092473237)
        var rememberedDismissed = composer.rememberedValue()
        if (rememberedDismissed === empty) {
            rememberedDismissed = SnapshotStateFactory.mutableStateOf(false, policy)
            composer.updateRememberedValue(rememberedDismissed)
        }
        val dismissToast = rememberedDismissed as MutableState<Any?>
        composer.end(false)

        // Display metrics come from the local context's resources and are read on every
        // composition.
        val displayMetrics: DisplayMetrics =
            (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).resources.displayMetrics
        // A non-null iconSizeAndColor overrides the measured screen width; otherwise pixels are
        // divided by density to get dp.
        val screenWidth = if (iconSizeAndColor != null)
            iconSizeAndColor.value
        else
            displayMetrics.widthPixels / displayMetrics.density
        // The box starts 30 wide and grows to the full screen width in dp once expanded; for
        // example 1080 px at density 2.75 gives about 392.7 dp.
        val targetWidth = if (!(expanded.value as Boolean)) 30f else screenWidth
        val easing = Easings.standard
        // Width animates over 200 ms and height over 300 ms with the same easing, so the box
        // reaches full width before full height; expanded height is clearFocus, 60 once defaults
        // run, and collapsed height is 30.
        val width = DpAnimations.animateDp(
            targetWidth,
            AnimationSpecs.tween(200, 0, easing, 2),
            "Box width",
            composer,
            384,
            8
        )
        val height = DpAnimations.animateDp(
            if (expanded.value as Boolean) clearFocus else 30f,
            AnimationSpecs.tween(300, 0, easing, 2),
            "Box height",
            composer,
            384,
            8
        )
        val slideTarget: Float
        // While slidUp is true the toast sits 100 dp above its resting place; animating to 0
        // slides it into view.
        if (slidUp.value as Boolean) {
            slideTarget = -100f
        } else {
            slideTarget = 0f
        }
        // The slide takes 200 ms and moves between -100 and 0 as slidUp flips.
        val slide = DpAnimations.animateDp(
            slideTarget,
            AnimationSpecs.tween(200, 0, null, 6),
            "Slide parameter in DP",
            composer,
            432,
            8
        )

        composer.startReplaceableGroup(2092502010)
        // The launched effect runs only until animationStarted becomes true, so the entrance
        // sequence plays once per toast rather than on every recomposition.
        if (!(animationStarted.value as Boolean)) {
            val key = Unit
            composer.startReplaceableGroup(2092503678)
            var rememberedAnimation = composer.rememberedValue()
            if (rememberedAnimation === empty) {
                // The effect lambda is stored once with all six state holders, the same objects
                // the animations and branches in this function read.
                rememberedAnimation = ShimmerAnimationLambda(
                    slidUp,
                    expanded,
                    toastShape,
                    contentVisible,
                    animationStarted,
                    dismissToast,
                    null
                )
                composer.updateRememberedValue(rememberedAnimation)
            }
            val animation = rememberedAnimation as Function2<Any?, Any?, Any?>
            composer.end(false)
            // Unit as the key means the effect is never restarted by a key change while the group
            // stays in composition.
            Effects.launchedEffect(composer, key, animation)
        }
        composer.end(false)

        val fill: FillElement = SizeModifiers.fillMaxSize
        val backgroundColor = Color.transparent
        val rectangle = RoundedShapes.rectangle
        // The outer box fills the available size and is padded by padding, which after defaults
        // holds 16, 56, 16 and 0.
        val outerPadded = PaddingModifiers.padding(
            androidx.compose.foundation.a.b(fill, backgroundColor, rectangle),
            padding
        )
        composer.startReplaceableGroup(733328855)
        val outerPolicy = BoxPolicies.rememberBoxPolicy(Alignment.topStart, false, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val outerKeyHash = composer.compoundKeyHash
        val outerLocals = composer.currentCompositionLocalMap
        val nodeFactory = UiNodeSetters.nodeFactory
        val outerContent = ModifierMaterializers.materializerOf(outerPadded)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
        updateComposable(composer, outerPolicy, setMeasurePolicy)
        val setLocalMap = UiNodeSetters.setLocalMap
        updateComposable(composer, outerLocals, setLocalMap)
        val setKeyHash = UiNodeSetters.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
            ComposeHelpers.setCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
        }
        ComposeNodes.invokeContent(0, outerContent, SkippableUpdater(composer), composer, 2058660585)

        val boxScope = BoxScopes.instance
        // The toast's modifier chain sizes the caller's modifier to the animated width and height,
        // shifts it vertically by the animated slide, then clips it to the current toastShape, so
        // all three animations act on one node.
        val toastModifier = AppKit.clip(
            PaddingModifiers.offsetWithDefaults(
                SizeModifiers.size(
                    modifier,
                    (width.value as Dp).value,
                    (height.value as Dp).value
                ),
                0.0f,
                (slide.value as Dp).value,
                1
            ),
            toastShape.value as ContentBrush
        )
        // Shifting by 3 lines up the flags for message and e with the parameter slots of the icon
        // and text calls.
        val dirtyShifted = dirtyMasked shr 3

        // SUCCESS and ERROR use fixed colours and DEFAULT uses the theme primary colour; a null dp
        // matches none of the three and reaches the throw below.
        composer.startReplaceableGroup(1813485851)
        val toastColor: Long
        if (dp == ToastKind.SUCCESS) {
            toastColor = StarRating.color(4284333653L)
        } else if (dp == ToastKind.ERROR) {
            toastColor = StarRating.color(4294198070L)
        } else {
            // Any ToastKind other than SUCCESS, ERROR or DEFAULT throws, so a new enum value needs
            // its own colour branch here.
            if (dp != ToastKind.DEFAULT) {
                throw NoWhenBranchMatchedException()
            }
            toastColor = (composer.consume(ContentColorValue.local) as AppColors).primary
        }
        composer.end(false)

        val contentModifier = boxScope.a(androidx.compose.foundation.a.b(toastModifier, toastColor, rectangle), iconPadding)
        val center = Alignment.center
        composer.startReplaceableGroup(733328855)
        // The inner box centres its content, so the icon and text row sits in the middle of the
        // coloured shape while it grows.
        val innerPolicy = BoxPolicies.rememberBoxPolicy(center, false, composer, 6)
        composer.startReplaceableGroup(-1323940314)
        val innerKeyHash = composer.compoundKeyHash
        val innerLocals = composer.currentCompositionLocalMap
        val innerContent = ModifierMaterializers.materializerOf(contentModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        updateComposable(composer, innerPolicy, setMeasurePolicy)
        updateComposable(composer, innerLocals, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
            ComposeHelpers.setCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
        }
        ComposeNodes.invokeContent(0, innerContent, SkippableUpdater(composer), composer, 2058660585)

        composer.startReplaceableGroup(-1861027583)
        // Until contentVisible turns true the toast is only a coloured shape; the row with icon
        // and text is added to this group afterwards.
        if (contentVisible.value as Boolean) {
            val centerVertically = Alignment.centerVertically
            composer.startReplaceableGroup(693286680)
            // The row starts at the leading edge and centres its children vertically, so icon and
            // text share one line.
            val rowPolicy = RowPolicies.rowPolicy(Arrangement.start, centerVertically, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowContent = ModifierMaterializers.materializerOf(emptyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            updateComposable(composer, rowPolicy, setMeasurePolicy)
            updateComposable(composer, rowLocals, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            ComposeNodes.invokeContent(0, rowContent, SkippableUpdater(composer), composer, 2058660585)

            composer.startReplaceableGroup(1608813013)
            // textPadding gates both the 8 wide gap and the icon; when it is false the row starts
            // with the 16 wide gap and the text.
            if (textPadding) {
                ContentBox(composer, PaddingModifiers.paddingSidesWithDefaults(modifier, 8f, 0.0f, 0.0f, 0.0f, 14))
                val icon: ImageVector?
                if (dp == ToastKind.ERROR) {
                    // The error icon has its own cache so that ERROR toasts share one ImageVector;
                    // other types use the icon resolved above.
                    var errorIcon = ErrorIconCache.filledError
                    if (errorIcon == null) {
                        val builder = VectorBuilder("Filled.Error", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val clipData = ListUtils2.emptyPath
                        val solidColor = ColorProducer(Color.black)
                        val path = VectorPaths.startPath(12.0f, 2.0f)
                        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                        path.close()
                        path.moveTo(13.0f, 17.0f)
                        path.horizontalLineToRelative(-2.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineToRelative(2.0f)
                        path.close()
                        path.moveTo(13.0f, 13.0f)
                        path.horizontalLineToRelative(-2.0f)
                        path.lineTo(11.0f, 7.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineToRelative(6.0f)
                        path.close()
                        VectorBuilder.addPath(builder, path.nodes, 0, solidColor, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f)
                        errorIcon = builder.build()
                        ErrorIconCache.filledError = errorIcon
                    }
                    icon = errorIcon
                } else {
                    icon = imageVector
                }
                // The icon is sized 20 and receives e and message; only the flag bits for message
                // and e are forwarded.
                IconComposables.icon(
                    dirtyShifted and 0x70 or (dirtyMasked and 0x1c00),
                    0,
                    e,
                    composer,
                    icon,
                    SizeModifiers.size(20f, modifier),
                    message
                )
            }
            composer.end(false)

            // A 16 wide gap separates icon and text; the text is 15 sp, padded by 4, and gets e
            // and the theme body style.
            ContentBox(composer, PaddingModifiers.paddingSidesWithDefaults(modifier, 16f, 0.0f, 0.0f, 0.0f, 14))
            val fontSize = TextUnits.sp(15)
            AppKit.text(
                message,
                PaddingModifiers.padding(4f, modifier),
                e,
                fontSize,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                (composer.consume(ThemeLocals.local) as AppTypography).body,
                composer,
                dirtyMasked shr 6 and 0xe or 0xc00 or (dirtyShifted and 0x380),
                0,
                65520
            )
            // These ends close the icon-and-text row; the two calls after the dismiss check close
            // the inner and outer boxes.
            ComposeNodes.endGroups(composer, false, true, false, false)
        }
        composer.end(false)

        // The dismiss callback fires during composition whenever dismissToast is true, so it can
        // run again on each later recomposition while the flag stays set.
        if (dismissToast.value as Boolean) {
            // onDismissFun is only null when the caller passed null without the default bit; with
            // the default bit it is replaced by a no-op.
            onDismissFun!!.invoke()
        }
        ComposeNodes.endGroups(composer, false, true, false, false)
        ComposeNodes.endGroups(composer, false, true, false, false)
    }

    // The restart block receives the resolved values and the three original flag words, so on a
    // restart the default bits in changed2 still replace the same defaulted parameters.
    val scopeUpdate = composer.endRestartGroup()
    scopeUpdate?.block =
        ToastMessageRestart(
            modifier,
            dp,
            message,
            e,
            clearFocus,
            imageVector,
            textPadding,
            iconSizeAndColor,
            iconPadding,
            padding,
            clearButtonTextStyle,
            onDismissFun,
            changed,
            changed1,
            changed2
        )
}


/**
 * Draws a listing card whose image, title, city, rating and id come from hotelOffer when category
 * is "BOOKING", from specialOffer for "SPECIAL_OFFER" and from experience otherwise, with starting
 * values kept for absent fields. Below the image come rating, title and a price section chosen by
 * a second test, where "BOOKING" and "EXPERIENCE" have their own layouts and every other category
 * gets the special-offer layout. isWishListed picks the wishlist icon and isWishListedClick is
 * wrapped with the listing id.
 */
fun OfferCard(
    modifier: Modifier?,
    category: String?,
    hotelOffer: OfferHotel?,
    specialOffer: SpecialOfferItem?,
    experience: WishListedExperience?,
    isWishListed: MutableState<Any?>,
    onclick: Function3<Any?, Any?, Any?, Unit>,
    isWishListedClick: Function1<Any?, Unit>?,
    composer: Composer?,
    changed: Int,
    changed1: Int
) {
    composer as Composer
    composer.startRestartGroup(-1121115242)

    val emptyModifier = Modifier.INSTANCE
    // Bit 2 of changed1 marks category as defaulted, giving "BOOKING".
    val category = if ((changed1 and 2) != 0) "BOOKING" else category
    // Bit 0x10 of changed1 marks experience as defaulted, which forces it to null, so an
    // experience card then keeps its starting values.
    val experience = if ((changed1 and 0x10) != 0) null else experience

    val categoryBooking = category == "BOOKING"
    // These placeholders show when the chosen source lacks the field, e.g. a hotel with no name
    // keeps "Snow cottage".
    var city: String? = "Nairobi"
    var title: String? = "Snow cottage"
    var rating = 4.0
    var listing_id: String? = ""
    val img_url: String?

    if (categoryBooking) {
        // photo stays "" when the offer has no photo list or an empty one, and takes the first
        // photo otherwise.
        var photo: String? = ""
        if (hotelOffer != null) {
            val photos = hotelOffer.photos
            if (photos != null && !photos.isEmpty()) {
                val photos1 = hotelOffer.photos
                if (photos1 != null) {
                    photo = CollectionUtils.elementOrNull(0, photos1) as String?
                } else {
                    photo = null
                }
            }
        }
        // photo.toString() turns a null photo into the text "null", which is then passed as the
        // image URL.
        img_url = photo.toString()
        if (hotelOffer != null) {
            val name = hotelOffer.name
            if (name != null) {
                title = name
            }
        }
        if (hotelOffer != null) {
            val location = hotelOffer.location
            if (location != null) {
                val name = location.name
                if (name != null) {
                    city = name
                }
            }
        }
        if (hotelOffer != null) {
            val hotelRating = hotelOffer.rating
            if (hotelRating != null) {
                rating = hotelRating
            }
        }
        if (hotelOffer != null) {
            hotelOffer.noOfRates
        }
        // A null hotelOffer gives the listing id text "null", not an empty string.
        listing_id = (hotelOffer?._id).toString()
    } else if (category == "SPECIAL_OFFER") {
        // Without a special offer, image, title and city become empty strings, while rating stays
        // 4.0 and listing_id stays "".
        img_url = specialOffer?.image ?: ""
        title = if (specialOffer != null) specialOffer.name else ""
        city = if (specialOffer != null) specialOffer.location else ""
        if (specialOffer != null) {
            rating = specialOffer.rating
        }
        if (specialOffer != null) {
            // With a special offer, listing_id is its id as given.
            listing_id = specialOffer.id
        }
    } else {
        // The experience photo is the first entry when present; a null first entry or an absent
        // list keeps "".
        var photo: String? = ""
        if (experience != null) {
            val photos = experience.photos
            if (photos != null) {
                val first = photos.getOrNull(0)
                if (first != null) {
                    photo = first
                }
            }
        }
        if (experience != null) {
            val experienceTitle = experience.title
            if (experienceTitle != null) {
                title = experienceTitle
            }
        }
        if (experience != null) {
            val location = experience.location
            if (location != null) {
                val name = location.name
                if (name != null) {
                    city = name
                }
            }
        }
        if (experience != null) {
            val experienceRating = experience.rating
            if (experienceRating != null) {
                rating = experienceRating
            }
        }
        if (experience != null) {
            experience.noOfRates
        }
        img_url = photo
        listing_id = (experience?._id).toString()
    }

    // isWishListed must hold a non-null Boolean, or this throws.
    val isLiked = isWishListed.value!!
    // The icon follows the current value of isWishListed, read here, so a change to that state
    // recomposes the card.
    val like = if (!(isLiked as Boolean)) DrawableIds.icon_wishlist else DrawableIds.icon_wishlisted
    // Tapping anywhere on the card calls the lambda built from onclick and all three sources; that
    // lambda is built anew on every composition.
    val cardModifier = ImageUtilsKt.withClick(
        PaddingModifiers.padding(0f, emptyModifier),
        FilterUtilsLambda(onclick, hotelOffer, specialOffer, experience, 11)
    )

    val top = Arrangement.top
    val start = Alignment.start
    val cardPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0)
    val cardKeyHash = composer.compoundKeyHash
    val cardLocals = composer.currentCompositionLocalMap
    val cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier)
    val nodeFactory = UiNodeSetters.nodeFactory
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
    updateComposable(composer, cardPolicy, setMeasurePolicy)
    val setLocalMap = UiNodeSetters.setLocalMap
    updateComposable(composer, cardLocals, setLocalMap)
    val setKeyHash = UiNodeSetters.setCompositeKeyHash
    if (composer.inserting || composer.rememberedValue() != cardKeyHash) {
        ComposeHelpers.setCompositeKeyHash(cardKeyHash, composer, cardKeyHash, setKeyHash)
    }
    val setModifier = UiNodeSetters.setModifier
    updateComposable(composer, cardMaterialized, setModifier)

    // The image area is a box aligned bottomEnd; inside it a topEnd box holds the wishlist button
    // and the network image, and the info row composed after that box lies over the image's lower
    // end corner.
    val imagePolicy = BoxPolicies.boxPolicy(Alignment.bottomEnd, false)
    val imageKeyHash = composer.compoundKeyHash
    val imageLocals = composer.currentCompositionLocalMap
    val imageModifier = ModifierMaterializer.materialize(composer, emptyModifier)
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    updateComposable(composer, imagePolicy, setMeasurePolicy)
    updateComposable(composer, imageLocals, setLocalMap)
    if (composer.inserting || composer.rememberedValue() != imageKeyHash) {
        ComposeHelpers.setCompositeKeyHash(imageKeyHash, composer, imageKeyHash, setKeyHash)
    }
    updateComposable(composer, imageModifier, setModifier)

    val iconPolicy = BoxPolicies.boxPolicy(Alignment.topEnd, false)
    val iconKeyHash = composer.compoundKeyHash
    val iconLocals = composer.currentCompositionLocalMap
    val iconModifier = ModifierMaterializer.materialize(composer, emptyModifier)
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    updateComposable(composer, iconPolicy, setMeasurePolicy)
    updateComposable(composer, iconLocals, setLocalMap)
    if (composer.inserting || composer.rememberedValue() != iconKeyHash) {
        ComposeHelpers.setCompositeKeyHash(iconKeyHash, composer, iconKeyHash, setKeyHash)
    }
    updateComposable(composer, iconModifier, setModifier)

    composer.startReplaceGroup(-1149648884)
    // Same flag test as the other callbacks, applied to isWishListedClick in bits 0xc00000, where
    // 8388608 means known changed.
    val clickChanged = ((changed and 0x1c00000 xor 0xc00000) > 8388608 && composer.changed(isWishListedClick)) ||
            (changed and 0xc00000) == 8388608
    // The wishlist click lambda is rebuilt when the click handler or the listing id changes, so it
    // always targets the shown listing.
    val idChanged = clickChanged or composer.changed(listing_id)
    var rememberedClick = composer.rememberedValue()
    if (idChanged || rememberedClick === Composer.Empty) {
        rememberedClick = WishListClickLambda(4, listing_id, isWishListedClick)
        composer.updateRememberedValue(rememberedClick)
    }
    val onWishListClick = rememberedClick as Function0<Unit>
    composer.end(false)
    val smallPadding = 2f
    IconButtons.iconButton(
        onWishListClick,
        ModifierShapes.rounded(
            10.0f,
            PaddingModifiers.paddingSidesWithDefaults(emptyModifier, 0.0f, 0.0f, smallPadding, 0.0f, 11)
        ),
        false,
        null,
        null,
        ComposableLambdaFactory.rememberComposableLambda(-864588619, IconContentLambda(like, emptyModifier, 9), composer),
        composer,
        196608,
        28
    )
    ComposableLambdaFactory.networkImage(0.0f, 16, 150, 160, StringResources.listings, 224256, 5, composer, null, img_url)
    // This end closes the topEnd box, so the info row below is the next child of the bottomEnd
    // image box.
    composer.end(true)

    val end = Arrangement.end
    val sidePadding = 8f
    val topPadding = 4f
    val infoBackground = ModifierShapes.rounded(
        10.0f,
        androidx.compose.foundation.a.b(
            PaddingModifiers.paddingSidesWithDefaults(emptyModifier, 0.0f, topPadding, sidePadding, sidePadding, 1),
            Color.white,
            Color.defaultShape
        )
    )
    // maxWidth 140 bounds both the info row here and the title below.
    val maxWidth = 140f
    val infoRowModifier = SizeModifiers.widthIn(infoBackground, 0.0f, maxWidth, 1)
    val alignTop = Alignment.top
    val infoPolicy = RowPolicies.rowPolicy(end, alignTop, composer, 6)
    val infoKeyHash = composer.compoundKeyHash
    val infoLocals = composer.currentCompositionLocalMap
    val infoModifier = ModifierMaterializer.materialize(composer, infoRowModifier)
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    updateComposable(composer, infoPolicy, setMeasurePolicy)
    updateComposable(composer, infoLocals, setLocalMap)
    if (composer.inserting || composer.rememberedValue() != infoKeyHash) {
        ComposeHelpers.setCompositeKeyHash(infoKeyHash, composer, infoKeyHash, setKeyHash)
    }
    updateComposable(composer, infoModifier, setModifier)

    ContentBox(composer, SizeModifiers.width(sidePadding, emptyModifier))
    val cityColumnModifier = SizeModifiers.widthIn(
        PaddingModifiers.paddingSidesWithDefaults(emptyModifier, 0.0f, topPadding, 0.0f, smallPadding, 5),
        0.0f,
        145f,
        1
    )
    val cityPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0)
    val cityKeyHash = composer.compoundKeyHash
    val cityLocals = composer.currentCompositionLocalMap
    val cityModifier = ModifierMaterializer.materialize(composer, cityColumnModifier)
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    updateComposable(composer, cityPolicy, setMeasurePolicy)
    updateComposable(composer, cityLocals, setLocalMap)
    if (composer.inserting || composer.rememberedValue() != cityKeyHash) {
        ComposeHelpers.setCompositeKeyHash(cityKeyHash, composer, cityKeyHash, setKeyHash)
    }
    updateComposable(composer, cityModifier, setModifier)
    // The city text sits in a column bounded by 145, padded by 4 and 2, between an 8 wide and a 12
    // wide gap.
    StarRating.locationText(0, 5, 0L, composer, null, city)
    composer.end(true)
    ContentBox(composer, SizeModifiers.width(12f, emptyModifier))
    // These two ends close the info row and the image box, returning to the card column for
    // rating, title and price.
    composer.end(true)
    composer.end(true)

    // rating is formatted by formatRating, so a card with no rating source shows 4.0 in that
    // format.
    StarRating.ratingText(48, composer, null, NumberFormats.formatRating(rating).toString(), null)
    AppKit.titleText(
        SizeModifiers.widthIn(
            PaddingModifiers.paddingSymmetricWithDefaults(emptyModifier, 0.0f, topPadding, 1),
            0.0f,
            maxWidth,
            1
        ),
        title, 0L, 0L, null, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, composer, 0, 0, 8188
    )

    if (category == "BOOKING") {
        composer.startReplaceGroup(-2069829939)
        // The currency starts as "KES" and is replaced only when the hotel price carries one; the
        // shown symbol comes from currencySymbol.
        var currency = "KES"
        if (hotelOffer != null) {
            val price = hotelOffer.price
            if (price != null) {
                val priceCurrency = price.currency
                if (priceCurrency != null) {
                    currency = priceCurrency
                }
            }
        }
        val symbol = AppKit.currencySymbol(currency)
        val amount = hotelOffer?.price?.amount
        // Integer.parseInt throws NumberFormatException for a non-integer amount string such as
        // "12.50".
        val hotelOfferPrice: Int? = if (amount != null) Integer.parseInt(amount) else null
        // A null amount leaves hotelOfferPrice null, which goes to formatPrice as is, after the
        // symbol and a space.
        AppKit.priceText(GroupReaders.concat(symbol, " ", NumberFormats.formatPrice(hotelOfferPrice)), null, composer, 0)
        composer.end(false)
    } else if (category == "EXPERIENCE") {
        composer.startReplaceGroup(-2069829623)
        // A missing experience, price list, first price or amount all show as 0.
        val priceValue: Int = experience?.prices?.getOrNull(0)?.amount?.amount ?: 0
        PriceLabels.priceLabel(0, composer, null, priceValue.toString(), null)
        composer.end(false)
    } else {
        composer.startReplaceGroup(-2069829404)
        // specialOfferNights is the nights text, or the number 0 without a special offer, and
        // feeds the "Nights" chip.
        val specialOfferNights: Any? = if (specialOffer != null) specialOffer.nights else 0
        val guests = specialOffer?.guests
        val currency = AppKit.currencySymbol("KES")
        val total: Int?
        if (specialOffer != null) {
            // Both nights and price must parse as integers; e.g. price "3000" and nights "2" give
            // a total of 6000.
            val nights = Integer.parseInt(specialOffer.nights)
            // Int multiplication wraps on overflow, so a very large price times nights yields a
            // wrapped total without an exception.
            total = Integer.parseInt(specialOffer.newPrice) * nights
        } else {
            total = null
        }
        // With no special offer the total is null and the text reads "<symbol> null".
        val price = "$currency $total"
        // actualPrice is the currency, a space, the old price and a trailing space, shown next to
        // the computed total.
        val actualPrice = ScopeHelpers.concat(currency, " ", specialOffer?.oldPrice, " ")
        val detailsPolicy = RowPolicies.rowPolicy(Arrangement.start, alignTop, composer, 0)
        val detailsKeyHash = composer.compoundKeyHash
        val detailsLocals = composer.currentCompositionLocalMap
        val detailsModifier = ModifierMaterializer.materialize(composer, emptyModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        updateComposable(composer, detailsPolicy, setMeasurePolicy)
        updateComposable(composer, detailsLocals, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != detailsKeyHash) {
            ComposeHelpers.setCompositeKeyHash(detailsKeyHash, composer, detailsKeyHash, setKeyHash)
        }
        updateComposable(composer, detailsModifier, setModifier)
        // The guests and nights chips sit in a start-aligned row with an 8 wide gap, followed by
        // an 8 high gap before the price.
        InfoChips.chip("$guests Guests", composer, 0)
        ContentBox(composer, SizeModifiers.width(sidePadding, emptyModifier))
        InfoChips.chip("$specialOfferNights Nights", composer, 0)
        composer.end(true)
        ContentBox(composer, SizeModifiers.height(sidePadding, emptyModifier))
        // discountedPrice gets the computed total and the old price, bounded to 170 wide.
        PriceViews.discountedPrice(
            price,
            actualPrice,
            SizeModifiers.widthIn(emptyModifier, 0.0f, 170f, 1),
            0.0f,
            composer,
            0,
            8
        )
        composer.end(false)
    }
    composer.end(true)

    val scopeUpdate = composer.endRestartGroup()
    scopeUpdate?.block = OfferCardRestart(
        emptyModifier,
        category,
        hotelOffer,
        specialOffer,
        experience,
        isWishListed,
        onclick,
        isWishListedClick,
        changed,
        changed1
    )
}

/**
 * Shows a wish-list tab for one listingType: it resolves the wish-list and datastore view models
 * from the current ViewModelStoreOwner, starts a one-time load, and draws a top app bar plus a
 * two-column grid whose item content depends on listingType. Loading and empty indicators follow
 * the grid, based on the wish list's items and isLoading. The resolved view models are the ones
 * handed to the restart block.
 */
fun OfferTabsContent(
    modifier: Modifier?,
    function: BackAction?,
    listingNavigationLambda: OfferNavigation?,
    addressState: AddressState?,
    onClick: SpecialOffersClickLambda?,
    onChangePlanClick: DayTripCartCallbacks?,
    change: EventCartCallbacks?,
    l: PackageDetailsClickHandler?,
    experienceResultHandler: ExperienceResultHandler?,
    cartItemActions: ((Any?) -> Unit)?,
    cartItemActions2: ((Any?) -> Unit)?,
    cartItemActions3: ((Any?) -> Unit)?,
    cartItemActions4: ((Any?) -> Unit)?,
    userDetails: UserDetails?,
    listingType: String?,
    viewModel: WishListViewModel?,
    viewModel5: LocalDatastoreViewModel?,
    composer: Composer?,
    changed: Int,
    changed1: Int
) {
    composer as Composer
    composer.startRestartGroup(-1865575172)

    val emptyModifier = Modifier.INSTANCE

    composer.startReplaceableGroup(1890788296)
    // Fails fast when no ViewModelStoreOwner is in scope, since the view model cannot be resolved
    // without one.
    val wishListOwner = LocalViewModelStoreOwner.current(composer)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val wishListFactory = ViewModelScopes.factoryOf(wishListOwner, composer)
    composer.startReplaceableGroup(1729797275)
    // Owners that supply default creation extras pass them on; others use empty extras.
    val wishListExtras: CreationExtras = if (wishListOwner is HasDefaultViewModelProviderFactory)
        wishListOwner.defaultViewModelCreationExtras
    else
        CreationExtrasDefaults.Empty
    // The lookup is by class in the owner's store, so repeated compositions under the same owner
    // get back the same WishListViewModel instance.
    val wishListResolved = ViewModels.get(WishListViewModel::class.java, wishListOwner, wishListFactory, wishListExtras, composer)
    composer.end(false)
    composer.end(false)
    val wishListViewModel = wishListResolved as WishListViewModel

    composer.startReplaceableGroup(1890788296)
    // The datastore view model is resolved through the same steps, under the same owner and the
    // same group keys.
    val datastoreOwner = LocalViewModelStoreOwner.current(composer)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val datastoreFactory = ViewModelScopes.factoryOf(datastoreOwner, composer)
    composer.startReplaceableGroup(1729797275)
    val datastoreExtras: CreationExtras = if (datastoreOwner is HasDefaultViewModelProviderFactory)
        datastoreOwner.defaultViewModelCreationExtras
    else
        CreationExtrasDefaults.Empty
    val datastoreResolved =
        ViewModels.get(LocalDatastoreViewModel::class.java, datastoreOwner, datastoreFactory, datastoreExtras, composer)
    composer.end(false)
    composer.end(false)
    val datastoreViewModel = datastoreResolved as LocalDatastoreViewModel

    val loadKey = true
    // The constant key runs the load once while the screen stays composed.
    Effects.launchedEffect(composer, loadKey, WishListLoadEffect(datastoreViewModel, wishListViewModel, null))
    // Reading uiState.value further down subscribes this scope, so a new WishListUiState
    // recomposes the grid and the indicators.
    val uiState: MutableState = wishListViewModel.uiState
    // The app bar title is derived from listingType by listingTitle.
    val title = ComposeScreens.listingTitle(listingType)

    composer.startReplaceGroup(-913887205)
    var rememberedMessage = composer.rememberedValue()
    val empty = Composer.Empty
    if (rememberedMessage === empty) {
        // showMessage starts true, since loadKey is true.
        rememberedMessage = SnapshotStateFactory.mutableStateOf(loadKey, StructuralPolicy.Instance)
        composer.updateRememberedValue(rememberedMessage)
    }
    val showMessage = rememberedMessage as MutableState<Any?>
    composer.end(false)

    // The outer box aligns its children to the top start; the padded column inside it holds the
    // app bar and the grid.
    val boxPolicy = BoxPolicies.boxPolicy(Alignment.topStart, false)
    val boxKeyHash = composer.compoundKeyHash
    val boxLocals = composer.currentCompositionLocalMap
    val boxModifier = ModifierMaterializer.materialize(composer, emptyModifier)
    val nodeFactory = UiNodeSetters.nodeFactory
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
    updateComposable(composer, boxPolicy, setMeasurePolicy)
    val setLocalMap = UiNodeSetters.setLocalMap
    updateComposable(composer, boxLocals, setLocalMap)
    val setKeyHash = UiNodeSetters.setCompositeKeyHash
    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
        ComposeHelpers.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
    }
    val setModifier = UiNodeSetters.setModifier
    updateComposable(composer, boxModifier, setModifier)

    val spacing = 8f
    val columnPadded = PaddingModifiers.paddingSidesWithDefaults(
        emptyModifier,
        spacing,
        Dimens.current(composer).large,
        0.0f,
        0.0f,
        12
    )
    val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.top, Alignment.start, composer, 0)
    val columnKeyHash = composer.compoundKeyHash
    val columnLocals = composer.currentCompositionLocalMap
    val columnModifier = ModifierMaterializer.materialize(composer, columnPadded)
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    updateComposable(composer, columnPolicy, setMeasurePolicy)
    updateComposable(composer, columnLocals, setLocalMap)
    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
        ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
    }
    updateComposable(composer, columnModifier, setModifier)

    composer.startReplaceGroup(2139344777)
    // The back lambda is rebuilt only when function counts as changed, tested in bits 0x30 of
    // changed, where 32 means known changed.
    val backChanged = ((changed and 0x70 xor 0x30) > 32 && composer.changed(function)) || (changed and 0x30) == 32
    var rememberedBack = composer.rememberedValue()
    if (backChanged || rememberedBack === empty) {
        rememberedBack = BackClickLambda(function, 10)
        composer.updateRememberedValue(rememberedBack)
    }
    val onBack = rememberedBack as Function0<Unit>
    composer.end(false)
    // The top app bar shows the derived title and calls onBack when its back action fires.
    ComposableLambdaFactory.topAppBar(null, onBack, title, 0L, false, null, composer, 0, 57)

    // Every known listingType gets the same two-column grid with 8 padding and 16 gaps; the
    // branches differ in item content and its inputs, and each uses its own replace group key, so
    // a change of listingType swaps the whole grid.
    when (listingType) {

        "DAY_TRIP" -> {
            composer.startReplaceGroup(2139352518)
            val columns = GridCells.Fixed(2)
            val contentPadding = Padding(spacing, spacing, spacing, spacing)
            val gap = 16f
            val horizontalSpacing = Arrangement.spacedBy(gap)
            val verticalSpacing = Arrangement.spacedBy(gap)
            // The DAY_TRIP item content is built anew each composition from uiState,
            // onChangePlanClick, cartItemActions2 and userDetails.
            GridViews.lazyGrid(
                columns,
                PaddingModifiers.padding(spacing, emptyModifier),
                null,
                contentPadding,
                false,
                horizontalSpacing,
                verticalSpacing,
                null,
                false,
                CardContentLambda(uiState, onChangePlanClick, cartItemActions2, userDetails, 7),
                composer,
                1772544,
                404
            )
            composer.end(false)
        }

        "SPECIAL_OFFER" -> {
            composer.startReplaceGroup(2139348481)
            val columns = GridCells.Fixed(2)
            val contentPadding = Padding(spacing, spacing, spacing, spacing)
            val gap = 16f
            val horizontalSpacing = Arrangement.spacedBy(gap)
            val verticalSpacing = Arrangement.spacedBy(gap)
            val gridModifier = PaddingModifiers.padding(spacing, emptyModifier)
            composer.startReplaceGroup(2139348847)
            // The special-offer content is rebuilt when uiState, listingType or onClick changes,
            // using the same flag test as the other callbacks.
            val inputsChanged = composer.changed(uiState) or
                    (((changed1 and 0x70000 xor 0x30000) > 131072 && composer.changed(listingType)) ||
                            (changed1 and 0x30000) == 131072) or
                    (((changed and 0x70000 xor 0x30000) > 131072 && composer.changed(onClick)) ||
                            (changed and 0x30000) == 131072)
            var rememberedContent = composer.rememberedValue()
            if (inputsChanged || rememberedContent === empty) {
                // The remembered content also carries showMessage, which starts true, so one
                // instance serves until uiState, listingType or onClick counts as changed.
                val content = CardContentLambda(uiState, showMessage, listingType, onClick, 5)
                composer.updateRememberedValue(content)
                rememberedContent = content
            }
            val itemContent = rememberedContent as Function1<Any?, Unit>
            composer.end(false)
            GridViews.lazyGrid(
                columns, gridModifier, null, contentPadding, false, horizontalSpacing, verticalSpacing, null, false,
                itemContent, composer, 1772544, 404
            )
            composer.end(false)
        }

        "PACKAGE" -> {
            composer.startReplaceGroup(2139351380)
            val columns = GridCells.Fixed(2)
            val contentPadding = Padding(spacing, spacing, spacing, spacing)
            val gap = 16f
            val horizontalSpacing = Arrangement.spacedBy(gap)
            val verticalSpacing = Arrangement.spacedBy(gap)
            // PACKAGE item content is built each pass from uiState, l, cartItemActions3 and
            // userDetails.
            GridViews.lazyGrid(
                columns,
                PaddingModifiers.padding(spacing, emptyModifier),
                null,
                contentPadding,
                false,
                horizontalSpacing,
                verticalSpacing,
                null,
                false,
                CardContentLambda(uiState, l, cartItemActions3, userDetails, 6),
                composer,
                1772544,
                404
            )
            composer.end(false)
        }

        "EVENT" -> {
            composer.startReplaceGroup(2139353658)
            val columns = GridCells.Fixed(2)
            val contentPadding = Padding(spacing, spacing, spacing, spacing)
            val gap = 16f
            val horizontalSpacing = Arrangement.spacedBy(gap)
            val verticalSpacing = Arrangement.spacedBy(gap)
            // EVENT item content is built each pass from uiState, cartItemActions4, change and
            // userDetails.
            GridViews.lazyGrid(
                columns,
                PaddingModifiers.padding(spacing, emptyModifier),
                null,
                contentPadding,
                false,
                horizontalSpacing,
                verticalSpacing,
                null,
                false,
                CardContentLambda(uiState, cartItemActions4, change, userDetails, 8),
                composer,
                1772544,
                404
            )
            composer.end(false)
        }

        "OFFER" -> {
            composer.startReplaceGroup(2139344899)
            // OFFER reads the offers list once per composition and hands that list, showMessage
            // and listingNavigationLambda to a fresh item lambda.
            val offers = (uiState.value as WishListUiState).offers
            val columns = GridCells.Fixed(2)
            val contentPadding = Padding(spacing, spacing, spacing, spacing)
            val gap = 16f
            val horizontalSpacing = Arrangement.spacedBy(gap)
            val verticalSpacing = Arrangement.spacedBy(gap)
            GridViews.lazyGrid(
                columns,
                PaddingModifiers.padding(spacing, emptyModifier),
                null,
                contentPadding,
                false,
                horizontalSpacing,
                verticalSpacing,
                null,
                false,
                StateLambda(offers, showMessage, listingNavigationLambda, 10),
                composer,
                1772544,
                404
            )
            composer.end(false)
        }

        "EXPERIENCE" -> {
            composer.startReplaceGroup(2139350285)
            val columns = GridCells.Fixed(2)
            val contentPadding = Padding(spacing, spacing, spacing, spacing)
            val gap = 16f
            val horizontalSpacing = Arrangement.spacedBy(gap)
            val verticalSpacing = Arrangement.spacedBy(gap)
            val gridModifier = PaddingModifiers.padding(spacing, emptyModifier)
            composer.startReplaceGroup(2139350651)
            val inputsChanged = composer.changed(uiState) or
                    (((changed and 0x70000000 xor 0x30000000) > 536870912 && composer.changed(experienceResultHandler)) ||
                            (changed and 0x30000000) == 536870912)
            var rememberedContent = composer.rememberedValue()
            if (inputsChanged || rememberedContent === empty) {
                // The experience content is remembered and rebuilt when uiState or
                // experienceResultHandler counts as changed, the latter tested in bits 0x30000000
                // of changed.
                rememberedContent = ExperienceClickLambda(1, uiState, experienceResultHandler)
                composer.updateRememberedValue(rememberedContent)
            }
            val itemContent = rememberedContent as Function1<Any?, Unit>
            composer.end(false)
            GridViews.lazyGrid(
                columns, gridModifier, null, contentPadding, false, horizontalSpacing, verticalSpacing, null, false,
                itemContent, composer, 1772544, 404
            )
            composer.end(false)
        }

        "BOOKING" -> {
            composer.startReplaceGroup(2139346166)
            val bookings = (uiState.value as WishListUiState).bookings
            val uniqueBookings: ArrayList<Any?>?
            if (bookings != null) {
                // Bookings are de-duplicated by _id keeping the first; e.g. ids [a, b, a] give [a,
                // b]. Every element must be an OfferHotel or the cast throws.
                val seenIds = HashSet<Any?>()
                uniqueBookings = ArrayList()
                for (booking in bookings) {
                    if (seenIds.add((booking as OfferHotel)._id)) {
                        uniqueBookings.add(booking)
                    }
                }
            } else {
                // A null bookings list leaves uniqueBookings null, which goes to the item content
                // unchanged; the de-duplication runs again on every recomposition.
                uniqueBookings = null
            }
            val columns = GridCells.Fixed(2)
            val contentPadding = Padding(spacing, spacing, spacing, spacing)
            val gap = 16f
            val horizontalSpacing = Arrangement.spacedBy(gap)
            val verticalSpacing = Arrangement.spacedBy(gap)
            // The booking item content gets the de-duplicated list, showMessage, addressState and
            // both resolved view models.
            GridViews.lazyGrid(
                columns,
                PaddingModifiers.padding(spacing, emptyModifier),
                null,
                contentPadding,
                false,
                horizontalSpacing,
                verticalSpacing,
                null,
                false,
                composableLambda7(uniqueBookings, showMessage, addressState, datastoreViewModel, wishListViewModel, 13),
                composer,
                1772544,
                404
            )
            composer.end(false)
        }

        else -> {
            // Unknown listing types compose an empty group so the group structure stays the same
            // across types.
            composer.startReplaceGroup(2139354741)
            composer.end(false)
        }
    }

    // The spinner shows only while loading with an empty wish list.
    if ((GroupReaders.endAndReadState(composer, true, 923712488, uiState) as WishListUiState).isLoading &&
        (uiState.value as WishListUiState).items.isEmpty()
    ) {
        // The spinner and the empty message need opposite values of isLoading with the same empty
        // items list, so at most one of them shows.
        AppKit.loadingIndicator(composer, 0)
    }
    // The empty message shows once loading is done and the wish list is still empty.
    if ((GroupReaders.endAndReadState(composer, false, -913876966, uiState) as WishListUiState).items.isEmpty() &&
        !(uiState.value as WishListUiState).isLoading
    ) {
        AppKit.emptyMessage(0, 3, composer, null, null)
    }

    // The restart block receives the resolved view models in the view model slots together with
    // the other arguments and both flag words.
    val scopeUpdate = ComposeNodes.endGroupsAndRestart(composer, false, true)
    scopeUpdate?.block =
        OfferTabsRestart(
            emptyModifier,
            function,
            listingNavigationLambda,
            addressState,
            onClick,
            onChangePlanClick,
            change,
            l,
            experienceResultHandler,
            cartItemActions,
            cartItemActions2,
            cartItemActions3,
            cartItemActions4,
            userDetails,
            listingType,
            wishListViewModel,
            datastoreViewModel,
            changed,
            changed1
        )
}


/**
 * Returns the character box at index i with its left and right replaced by the handle's span, so
 * callers get the handle's horizontal extent in layout pixels.
 */
fun computeHandleOffset(
    density: Density,
    i: Int,
    textFieldValue: TransformedText,
    textLayoutStateMutableState: TextLayoutResult?,
    isStartHandle: Boolean,
    textTotalWidth: Int
): Rect {
    val bounds: Rect = if (textLayoutStateMutableState != null) {
        // The index is mapped through the offset mapping first, so visual transforms such as
        // masking place the handle correctly; without a layout the bounds are zero.
        textLayoutStateMutableState.boxAt(textFieldValue.offsetMapping.originalToTransformed(i))
    } else {
        Rect.Zero
    }
    // The handle width is a Dp converted to whole pixels with the given density, so the span keeps
    // an integer width even when bounds.left is fractional.
    val handleWidth = density.roundToPx(HandleDefaults.width)
    val left = bounds.left
    // A start handle is mirrored against the total width; e.g. width 300, left 40, handle 25 gives
    // 235 to 260, and an end handle gives 40 to 65.
    return Rect.copy(
        bounds,
        if (isStartHandle)
            textTotalWidth - left - handleWidth
        else
            left,
        if (isStartHandle)
            textTotalWidth - left
        else
            handleWidth + left,
        0.0f,
        10
    )
}

/**
 * An `IllegalStateException` is thrown if the lifecycle is already destroyed
 * when the composition disposal is being configured.
 */
fun setDisposeOnLifecycleDestroyed(owner: ComposeViewOwner, dw: Lifecycle): NavigateRegisterLambda {
    // States at or below DESTROYED cannot deliver ON_DESTROY, so the disposal could never run; the
    // call refuses instead.
    if (dw.currentState().compareTo(LifecycleState.DESTROYED) <= 0) {
        val message = "Cannot configure $owner to disposeComposition at Lifecycle ON_DESTROY: ${dw}is already destroyed"
        throw IllegalStateException(message)
    }
    // The observer is created and added only after the state check passes, so a destroyed
    // lifecycle never gets one registered.
    val compositionLifecycleObserver = LifecycleDisposer(owner, 3)
    dw.addObserver(compositionLifecycleObserver)
    // The returned object holds the lifecycle and observer so the caller can remove the observer
    // later.
    return NavigateRegisterLambda(14, dw, compositionLifecycleObserver)
}

/**
 * Builds the message for a failed position check; a negative index is reported first, so index -1
 * with size -5 gives the "must not be negative" text instead of the size exception, and index 7
 * with size 5 gives "index (7) must not be greater than size (5)".
 */
fun describeIndexError(index: Int, size: Int, paramName: String?): String {
    return when {
        index < 0 -> Strings.lenientFormat("%s (%s) must not be negative", paramName, index)
        // An index at or past size is reported against size; a negative size instead throws
        // IllegalArgumentException.
        size >= 0 -> Strings.lenientFormat("%s (%s) must not be greater than size (%s)", paramName, index, size)
        else -> throw IllegalArgumentException(ComposeNodes.withNumber(size, "negative size: "))
    }
}

/**
 * lenientFormat fills the first %s in the template with l; a null template or one with no
 * placeholder still yields a message, with l appended in brackets.
 */
fun checkArgumentLong(l: Long, isValid: Boolean, errorMessageTemplate: String?) {
    if (!isValid) {
        throw IllegalArgumentException(Strings.lenientFormat(errorMessageTemplate, l))
    }
}

/**
 * A negative index is tested before a negative size, so index -2 with size -1 reports the index;
 * index 3 with size 3 throws "index (3) must be less than size (3)".
 */
fun checkElementIndex(index: Int, size: Int) {
    // Element indexes are valid in 0 until size; size itself is out of range.
    if (index < 0 || index >= size) {
        val desc = if (index < 0) {
            Strings.lenientFormat("%s (%s) must not be negative", "index", index)
        } else if (size < 0) {
            throw IllegalArgumentException(ComposeNodes.withNumber(size, "negative size: "))
        } else {
            Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
        }
        throw IndexOutOfBoundsException(desc)
    }
}

/**
 * A null message is allowed and produces a NullPointerException without detail text.
 */
fun checkNotNull(arg: Any?, message: String?) {
    if (arg == null) {
        throw NullPointerException(message)
    }
}

/**
 * For size 3, indexes 0 through 3 pass and 4 throws with the message from describeIndexError.
 */
fun checkPositionIndex(idx: Int, size: Int) {
    // Position indexes also allow size itself, e.g. an insertion point at the end.
    if (idx < 0 || idx > size) {
        throw IndexOutOfBoundsException(describeIndexError(idx, size, "index"))
    }
}

/**
 * For example start 2, end 1, size 5 fails only on ordering and gets "end index (1) must not be
 * less than start index (2)", while start 6, end 7, size 5 reports the start index first.
 */
fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    // Valid ranges satisfy 0 <= start <= end <= size; the message names the first bound that
    // fails.
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start < 0 || start > size)
                describeIndexError(start, size, "start index")
            else if (end < 0 || end > size)
                describeIndexError(end, size, "end index")
            else
                Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
        )
    }
}

/**
 * A false expression throws IllegalStateException with errorMessage as given, without any
 * formatting.
 */
fun checkState(expression: Boolean, errorMessage: String?) {
    if (!expression) {
        throw IllegalStateException(errorMessage)
    }
}

/**
 * Implements Set equality between first and any object: the same reference is equal at once,
 * anything that is not a Set is never equal, and sets of sizes 2 and 3 fail on the size test
 * before containsAll runs.
 */
fun setsEqual(first: Set<*>, second: Any?): Boolean {
    if (first === second) {
        return true
    }
    if (second is Set<*>) {
        // Equal sizes plus containsAll imply equality for sets; sets that reject null or foreign
        // types make containsAll throw, which counts as not equal.
        return try {
            first.size == second.size && first.containsAll(second)
        } catch (e: NullPointerException) {
            false
        } catch (e: ClassCastException) {
            false
        }
    }
    return false
}

/** Filters a set; an already filtered set gets both its old and the new filter. */
fun combineFilters(set: Set<*>, ke: ElementFilter): FilteredSet {
    // Sorted sets are checked first so the result stays a sorted view.
    if (set is SortedSet<*>) {
        val sortedSet: SortedSet<*> = set
        val filtered: FilteredSortedSet
        // Re-wrapping the base set with an AND of both filters avoids nesting filtered views
        // inside each other.
        if (sortedSet is FilteredSet) {
            val existingFilter = sortedSet.predicate
            // The existing predicate comes first in the list and ke second; the new view wraps the
            // unfiltered base set, so only one level of filtering remains however often this is
            // called.
            val filters = Arrays.asList(existingFilter, ke)
            val combined = AndFilter(filters)
            val unfiltered = sortedSet.unfiltered as SortedSet<*>
            filtered = FilteredSortedSet(unfiltered, combined)
        } else {
            // A plain sorted set is wrapped directly with ke after a non-null check.
            filtered = FilteredSortedSet(Objects.requireNonNull(sortedSet), ke)
        }
        return filtered
    }
    if (set is FilteredSet) {
        val existingFilter = set.predicate
        val filters = Arrays.asList(existingFilter, ke)
        val combined = AndFilter(filters)
        val unfiltered = set.unfiltered as Set<*>
        return FilteredSet(unfiltered, combined)
    }
    // Any other set is wrapped once with ke alone.
    return FilteredSet(set, ke)
}

/**
 * For {1, 2, null} the result is 1 + 2 + 0 = 3, since an Integer's hash is its value.
 */
fun setHashCode(set: Set<*>): Int {
    var hashCode = 0
    for (o in set) {
        // Sum of element hashes, null counting as 0, matching the Set hashCode contract; overflow
        // wraps, which the sum allows.
        hashCode += o?.hashCode() ?: 0
    }
    return hashCode
}


/**
 * set1 is checked before set2, so when both are null the exception message is "set1".
 */
fun unionView(set1: SetSource?, set2: SetSource?): UnionSetView {
    checkNotNull(set1, "set1")
    checkNotNull(set2, "set2")
    return UnionSetView(set1, set2)
}


/**
 * Alternates characters starting with first; "ab" and "cd" give "acbd", while "a" with "bcd"
 * throws because first is shorter.
 */
fun interleave(first: String, second: String): String {
    val difference = first.length - second.length
    // first must be as long as second or exactly one longer; e.g. "ace" and "bd" give "abcde".
    if (difference < 0 || difference > 1) {
        throw IllegalArgumentException("Invalid input received")
    }

    // The builder is sized to the combined length, which is also the exact length of the result.
    val sb = StringBuilder(second.length + first.length)
    for (i in 0 until first.length) {
        // The loop runs first.length times and reads second[i] only while i is within second.
        sb.append(first[i])

        // When first is longer, its last character has no partner and is appended alone.
        if (second.length > i) {
            sb.append(second[i])
        }
    }
    return sb.toString()
}



/**
 * Records other in the slot table and applies onBlock with it only when recomposing an existing
 * node whose value changed; a repeated equal value does nothing.
 */
fun updateComposableIfChanged(composer: Composer?, other: Any?, onBlock: Function2<*, *, *>?) {
    val composer2 = composer as Composer
    // inserting is read once before the slot is written, so both tests below see the same phase.
    val inserting = composer2.inserting
    // Unlike updateComposable, a freshly inserted node only records the value and skips apply, so
    // the block runs only when an existing node sees a different value.
    if (inserting || composer2.rememberedValue() != other) {
        composer2.updateRememberedValue(other)
        // During insertion the node is expected to be set up elsewhere, so applying here would set
        // the same value twice.
        if (!inserting) {
            composer2.apply(other, onBlock)
        }
    }
}
