/*
 * Builds Compose UI and navigation destinations from one three-argument function object whose five
 * untyped slots and integer kind are fixed when it is constructed. invoke switches on kind and
 * casts the slots to the types that branch expects. It then either emits layout nodes itself or
 * hands the values to screen and sheet composables. p2 is always cast to the Composer, p3 is read
 * as the changed flags by the branches that test for skipping, and p1 is read as a back-stack
 * entry only by kinds 24, 26 and the fallback branch. The secondary constructors reorder their
 * parameters into the slots, so every cast in a branch depends on the constructor that built the
 * instance.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.paging.LoadState
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.views.scan_details.EventUseDetailsViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.scan_to_pay.ScanToPayViewModel
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.InstallmentPayViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.UpgradeTicketViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.CartItemsTrip
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse
import kotlin.jvm.internal.Lambda

/**
 * Composable content lambdas shared by several screens; [kind] selects which one runs.
 */
class EventsScreenLambda(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val extraArg: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Filter-section constructor for kind 11. Argument order differs from the primary constructor:
     * listState goes to secondArg and onToggle to thirdArg, so branch 11 reads thirdArg as the
     * toggle callback and secondArg as the list state.
     */
    constructor(
        onSelectOption: Function2<*, *, *>,
        onToggle: Function1<*, *>,
        group: FilterGroup,
        listState: ListState,
        onSelect: Function1<*, *>,
    ) : this(onSelectOption, listState, onToggle, group, onSelect, 11)

    /**
     * Tabs constructor for kind 14. Parameters map to the primary slots in the same order, with
     * user in extraArg, which branch 14 reads as UserDetails?.
     */
    constructor(
        tabsState: TabsState,
        onTabSelected: Function1<*, *>,
        selectedTab: MutableIntState,
        onBack: Function0<*>,
        user: UserDetails?,
    ) : this(tabsState, onTabSelected, selectedTab, onBack, user, 14)

    /**
     * General constructor for destinations that take two view models and a nav controller.
     * navController becomes secondArg, otherViewModel becomes thirdArg, extra becomes fourthArg
     * and user becomes extraArg, so callers must pass the kind whose branch expects that layout.
     */
    constructor(
        viewModel: rja,
        user: UserDetails?,
        navController: r36,
        otherViewModel: rja,
        extra: Any?,
        kind: Int,
    ) : this(viewModel, navController, otherViewModel, extra, user, kind)

    /**
     * Scan-to-pay constructor for kind 27. navController lands in fourthArg and user in extraArg,
     * which matches the casts in scanToPayDestination.
     */
    constructor(
        eventsViewModel: EventsViewModel,
        scanToPayViewModel: ScanToPayViewModel,
        eventUseDetailsViewModel: EventUseDetailsViewModel,
        user: UserDetails?,
        navController: r36,
    ) : this(eventsViewModel, scanToPayViewModel, eventUseDetailsViewModel, navController, user, 27)

    /**
     * Generic constructor with user third. user is moved to extraArg and thirdArg and fourthArg
     * shift up, so every branch finds the user in extraArg whichever constructor built the lambda.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        user: UserDetails?,
        thirdArg: Any?,
        fourthArg: Any?,
        kind: Int,
    ) : this(firstArg, secondArg, thirdArg, fourthArg, user, kind)

    /**
     * Same slot layout as the kind 11 constructor, but for FilterOptionGroup, which selects kind
     * 21. Overload resolution on the group type is the only thing that tells the two apart.
     */
    constructor(
        onSelectOption: Function2<*, *, *>,
        onToggle: Function1<*, *>,
        group: FilterOptionGroup,
        listState: ListState,
        onSelect: Function1<*, *>,
    ) : this(onSelectOption, listState, onToggle, group, onSelect, 21)

    /**
     * Kind 17: a search header followed by a horizontal listings row inside a Box. firstArg,
     * secondArg and thirdArg are the header's three click callbacks, fourthArg is the listings and
     * extraArg is the item-click callback.
     */
    private fun headerWithListItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p2 and p3 are cast unconditionally. A caller that passes anything other than a Composer
        // and a Number fails with a ClassCastException before any node is opened, so no group is
        // left half built.
        val composer = p2 as Composer
        // Worked example of the skip test below: changed = 16 gives 16 and 0x51 = 16, so skipping
        // is possible. changed = 17 gives 17, and changed = 18 gives 16 because bit 2 is not in
        // the mask, so 18 can also skip.
        val changed = (p3 as Number).toInt()
        // Composition can be skipped: when the changed bits masked with 0x51 equal 16 and the
        // composer allows skipping, nothing is emitted this pass.
        if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // The Box's measure policy is built from TopCenter with false as the second argument.
            // The search header and the listings row are both children of this one Box.
            val alignment = Alignment.TopCenter
            val modifier = Modifier
            // The policy is computed before the node group is opened, because it is one of the
            // values written into the node right after the open.
            val boxPolicy = BoxPolicies.boxMeasurePolicy(alignment, false)
            val impl = composer as Composer
            // compoundKey, the current locals and the materialized modifier are all captured
            // before g0 and written into the node after it. The same capture, open and write
            // sequence repeats for every Column, Row and Box in this class.
            val compoundKey = impl.P
            val localMap = impl.currentCompositionLocalMap
            // The plain Modifier companion is materialized here, so the Box adds no size or
            // padding of its own. Its layout comes only from the measure policy.
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            // constructor is handed to impl.n only on the branch that creates a node. The reuse
            // branch never reads it.
            val constructor = UiNodeSetters.CONSTRUCTOR
            // Node start. The group opens here and impl.t(true) closes it at the end of the
            // method; every g0 must be paired with that close or later group keys will not match.
            impl.g0()
            // While inserting, a new layout node is created with the constructor. Otherwise the
            // existing node is reused.
            if (impl.O) {
                impl.n(constructor)
            } else {
                impl.p0()
            }
            // The setters run in this order: measure policy, locals, key hash, then modifier. Any
            // extra node property must be written inside the same window so that it lands on this
            // Box and not on a child.
            ComposeNodes.set(composer, boxPolicy, UiNodeSetters.SET_MEASURE_POLICY)
            ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
            val setKeyHash = UiNodeSetters.SET_KEY_HASH
            // The key hash is written only on insert or when the stored key differs, so
            // recompositions that keep the same key skip this write.
            if (impl.O || impl.rememberedValue() != compoundKey) {
                ComposeNodes.applyKeyHash(compoundKey, impl, compoundKey, setKeyHash)
            }
            ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
            // The first three slots are cast to Function0 here. Because the constructors store
            // them as Any?, a slot holding a function of a different arity only fails at this
            // line, during composition.
            HeaderKt.SearchHeader(
                null, firstArg as Function0<Unit>, false, secondArg as Function0<Unit>,
                thirdArg as Function0<Unit>, false, false, composer, 384, 97
            )
            val listHeight = 380f
            // Opens a replaceable group for the remembered click callback. The impl.t(false) after
            // the callback closes it before ListingsRow.
            impl.startReplaceGroup(1127823238)
            // The Function1 in extraArg is not passed to ListingsRow directly. It is wrapped by
            // InvokeCallbackLambda with kind 11, and the wrapper reaches the row typed as
            // Function0.
            val onItemClick = extraArg as Function1<Any?, Unit>
            // changedClick comes from impl.h on the raw callback. Only this flag and the identity
            // test against Composer.a decide whether a new wrapper is built.
            val changedClick = impl.h(onItemClick)
            var callback = impl.rememberedValue()
            // The wrapper is rebuilt only when onItemClick changed or nothing has been remembered
            // yet. Otherwise the remembered instance is reused so ListingsRow sees a stable
            // callback.
            if (changedClick || callback === Composer.a) {
                callback = InvokeCallbackLambda(11, onItemClick)
                impl.updateRememberedValue(callback)
            }
            // This cast relies on InvokeCallbackLambda built with kind 11 being usable as a
            // Function0. If that lambda's arity changes, the failure shows up here and not at the
            // call site.
            val onClick = callback as Function0<Unit>
            impl.t(false)
            // ListingsRow gets a fixed height of 380.
            ListingsKt.ListingsRow(null, fourthArg as List<Nothing>, listHeight, onClick, 0L, composer, 448, 17)
            impl.t(true)
        }
        // Both the skipped path and the emitting path return Unit, which satisfies the Any? return
        // type of the Function3 contract.
        return Unit
    }

    /**
     * Kind 19: the payments-progress column. firstArg is the base modifier, secondArg the title,
     * thirdArg and fourthArg the states updated by back and info, and extraArg a PaymentProgress.
     */
    private fun paymentsProgressItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The skip guard is the same as in the other composable kinds. Everything below it runs
        // only when the composer cannot skip.
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // spaceM from the current dimens pads the outer column on every side. The column
            // centres its children horizontally and stacks them from the top.
            val columnPadding = AppTheme.dimens(composer).spaceM
            // The caller's modifier in firstArg is the start of every child chain below: spacers,
            // card, texts and the history row. Anything the caller puts on it therefore repeats on
            // each of those children.
            val baseModifier = firstArg as Modifier
            val paddedModifier = PaddingModifiers.padding(columnPadding, baseModifier)
            val centerAlignment = Alignment.CenterHorizontally
            val verticalArrangement = Arrangement.Top
            // The outer column and the card column are both built from the same Top arrangement
            // and CenterHorizontally alignment, so the title, the card contents and the row all
            // centre on the same axis.
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, centerAlignment, composer, 48)
            val impl = composer as Composer
            val compoundKey = impl.P
            val localMap = impl.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
            val constructor = UiNodeSetters.CONSTRUCTOR
            impl.g0()
            if (impl.O) {
                impl.n(constructor)
            } else {
                impl.p0()
            }
            val setPolicy = UiNodeSetters.SET_MEASURE_POLICY
            ComposeNodes.set(composer, columnPolicy, setPolicy)
            val setLocals = UiNodeSetters.SET_LOCALS
            ComposeNodes.set(composer, localMap, setLocals)
            val setKeyHash = UiNodeSetters.SET_KEY_HASH
            if (impl.O || impl.rememberedValue() != compoundKey) {
                ComposeNodes.applyKeyHash(compoundKey, impl, compoundKey, setKeyHash)
            }
            val setModifier = UiNodeSetters.SET_MODIFIER
            ComposeNodes.set(composer, materialized, setModifier)
            // The back and info callbacks are remembered once, with no input keys, because they
            // only depend on thirdArg and fourthArg. A new state object passed later would not
            // replace a callback that is already remembered.
            impl.startReplaceGroup(1695846632)
            var backCallback = impl.rememberedValue()
            // empty holds Composer.a once so that both remembered slots in this method are
            // compared by identity (===) against the same value, not by equals.
            val empty = Composer.a
            if (backCallback === empty) {
                backCallback = StateUpdateLambda(thirdArg as MutableState<Any?>, 12)
                impl.updateRememberedValue(backCallback)
            }
            val onBack = backCallback as Function0<Unit>
            // Closes the previous replaceable group and opens the next one, then reads the
            // remembered slot in the same call.
            var infoCallback = ComposeNodes.endAndStartGroup(impl, false, 1695846782)
            if (infoCallback === empty) {
                infoCallback = StateUpdateLambda(fourthArg as MutableState<Any?>, 13)
                impl.updateRememberedValue(infoCallback)
            }
            val onInfo = infoCallback as Function0<Unit>
            impl.t(false)
            // The title bar gets the title string from secondArg and the two remembered callbacks.
            // Tapping back or info goes through StateUpdateLambda kinds 12 and 13 rather than a
            // caller lambda.
            AppKit.TitleBar(432, composer, null, secondArg as String, onBack, onInfo)
            // A spacer of height spaceL, built on the base modifier, separates the title bar from
            // the card below it.
            ComposeNodes.spacer(composer, SizeModifiers.height(AppTheme.dimens(composer).spaceL, baseModifier))
            val shapes = jp8.a
            // Shadow elevation of 2 with the card shape from shapes.e; the same shape clips the
            // background.
            val shadowModifier = ModifierShadows.shadow(baseModifier, 2f, 0L, shapes.e, 6)
            val colorSchemeLocal = LocalColorScheme
            // The card background colour is backgroundPacked, taken from the ColorScheme that
            // impl.consume returns for LocalColorScheme. It is read again for the progress circle
            // further down.
            val backgroundModifier = androidx.compose.foundation.a.b(
                shadowModifier, (impl.consume(colorSchemeLocal) as ColorScheme).backgroundPacked, shapes.e
            )
            val verticalPadding = AppTheme.dimens(composer).spaceS
            // The spaceL and spaceS padding is chained after the background, so in Compose's
            // modifier order it sits inside the painted card area and not outside it.
            val cardModifier = PaddingModifiers.paddingSymmetric(
                backgroundModifier, AppTheme.dimens(composer).spaceL, verticalPadding
            )
            // The card is a second Column node opened inside the outer column. It reuses the outer
            // column's constructor and setter references, and captures its own key, locals and
            // materialized modifier.
            val cardPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, centerAlignment, composer, 48)
            val cardKey = impl.P
            val cardLocalMap = impl.currentCompositionLocalMap
            val cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier)
            impl.g0()
            if (impl.O) {
                impl.n(constructor)
            } else {
                impl.p0()
            }
            ComposeNodes.set(composer, cardPolicy, setPolicy)
            ComposeNodes.set(composer, cardLocalMap, setLocals)
            if (impl.O || impl.rememberedValue() != cardKey) {
                ComposeNodes.applyKeyHash(cardKey, impl, cardKey, setKeyHash)
            }
            ComposeNodes.set(composer, cardMaterialized, setModifier)
            // The card heading uses the payments_progress string resource with a text size built
            // from 18. The remaining arguments are passed through as given.
            AppKit.ResourceText(
                null, StringResourceIds.payments_progress, 0L, TextUnits.v(18), null, 0, 0, 0.0f, null, null, 0,
                composer, 3072, 0, 2037
            )
            // The label under the heading takes secondaryText as its colour and a font family
            // built from the amsi_pro_regular font.
            val amountYouHavePaid = StringResourceIds.amount_you_have_paid
            val secondaryColor = AppColors.secondaryText
            val regularFont = FontFamily(Font(Fonts.amsi_pro_regular))
            // Of the four padding values for this label, only the second one, spaceXs, is
            // non-zero. It separates the label from the heading above it.
            AppKit.ResourceText(
                PaddingModifiers.paddingSidesWithDefaults(
                    baseModifier, 0.0f, AppTheme.dimens(composer).spaceXs, 0.0f, 0.0f, 13
                ),
                amountYouHavePaid, secondaryColor, 0L, regularFont, 0, 0, 0.0f, null, null, 0, composer, 0, 0, 2024
            )
            // A spacer of height spaceL separates the labels from the circular progress box.
            ComposeNodes.spacer(composer, SizeModifiers.height(AppTheme.dimens(composer).spaceL, baseModifier))
            // 4294045691L is 0xFFF1F1FB read as an ARGB long, so alpha is fully opaque.
            val trackColor = UiHelpersKt.k(4294045691L)
            // The progress box's background is passed CircleShape together with the scheme's
            // backgroundPacked colour. The inner ModifiersKt.O call takes the same colour value
            // twice: once built inline and once as trackColor.
            val borderedModifier = androidx.compose.foundation.a.b(
                ModifiersKt.O(baseModifier, 0f, null, UiHelpersKt.k(4294045691L), trackColor, 6),
                (impl.consume(colorSchemeLocal) as ColorScheme).backgroundPacked,
                CircleShape
            )
            // The progress box's padding is chained after the background, so spaceL of padding
            // separates the indicator from the edge of the circle.
            val progressModifier = PaddingModifiers.padding(
                AppTheme.dimens(composer).spaceL, borderedModifier
            )
            // The Box around the progress indicator uses TopStart alignment with false as the
            // second argument, and holds the indicator as its only child.
            val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
            val boxKey = impl.P
            val boxLocalMap = impl.currentCompositionLocalMap
            val boxMaterialized = ModifierMaterializer.materialize(composer, progressModifier)
            impl.g0()
            if (impl.O) {
                impl.n(constructor)
            } else {
                impl.p0()
            }
            ComposeNodes.set(composer, boxPolicy, setPolicy)
            ComposeNodes.set(composer, boxLocalMap, setLocals)
            if (impl.O || impl.rememberedValue() != boxKey) {
                ComposeNodes.applyKeyHash(boxKey, impl, boxKey, setKeyHash)
            }
            ComposeNodes.set(composer, boxMaterialized, setModifier)
            // extraArg must be a non-null PaymentProgress. A null slot or any other type fails
            // this cast before the indicator is drawn.
            val progress = extraArg as PaymentProgress
            // Circular progress with a size of 180 and a stroke of 22. progress.progress and
            // progress.label come directly from the PaymentProgress in extraArg.
            ProgressKt.h(
                null, 180f, 22f, progress.progress, 0.0f, AppColors.progressColor, UiHelpersKt.k(4293569520L),
                UiHelpersKt.k(4294045691L), true, 0, progress.label, composer, 114819504, 48
            )
            // Two closes: the progress Box first, then the card Column.
            impl.t(true)
            impl.t(true)
            // The history row fills the full width of the card's parent. Its only non-zero padding
            // value is spaceL, in the second position.
            val rowModifier = PaddingModifiers.paddingSidesWithDefaults(
                SizeModifiers.fillMaxWidth(1.0f, baseModifier), 0.0f,
                AppTheme.dimens(composer).spaceL, 0.0f, 0.0f, 13
            )
            val centerVertically = Alignment.CenterVertically
            // SpaceBetween with CenterVertically puts the payments-history title at one end of the
            // row and the see-all text at the other, both aligned on the row's vertical centre.
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.SpaceBetween, centerVertically, composer, 54)
            val rowKey = impl.P
            val rowLocalMap = impl.currentCompositionLocalMap
            val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
            impl.g0()
            if (impl.O) {
                impl.n(constructor)
            } else {
                impl.p0()
            }
            ComposeNodes.set(composer, rowPolicy, setPolicy)
            ComposeNodes.set(composer, rowLocalMap, setLocals)
            if (impl.O || impl.rememberedValue() != rowKey) {
                ComposeNodes.applyKeyHash(rowKey, impl, rowKey, setKeyHash)
            }
            ComposeNodes.set(composer, rowMaterialized, setModifier)
            val paymentsHistory = StringResourceIds.payments_history
            val historySize = TextUnits.v(18)
            // The history title uses primaryText at a size built from 18, while the see-all text
            // below uses linkText at a size built from 16.
            AppKit.ResourceText(
                null, paymentsHistory, AppColors.primaryText, historySize, null, 0, 0, 0.0f, null, null, 0,
                composer, 3072, 0, 2033
            )
            val seeAll = StringResourceIds.see_all
            val seeAllSize = TextUnits.v(16)
            val underline = tg9.c
            // The see-all text differs from the title in its colour, its size, the value in tg9.c
            // passed as an extra argument, and the flag values 805309440 and 1521.
            AppKit.ResourceText(
                null, seeAll, AppColors.linkText, seeAllSize, null, 0, 0, 0.0f, null, underline, 0,
                composer, 805309440, 0, 1521
            )
            // The first close ends the history Row; the second ends the outer column opened at the
            // start.
            impl.t(true)
            impl.t(true)
        }
        return Unit
    }

    /**
     * Kind 22: success dialog content. secondArg is the title, thirdArg the message (up to 3
     * lines, width capped at 230), fourthArg the done action and extraArg the close callback.
     */
    private fun successCardContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val centerAlignment = Alignment.CenterHorizontally
            // The value 16 is used twice: as the outer column's padding on all sides and as the
            // title's padding along one axis.
            val padding = 16f
            // The caller's modifier from firstArg starts every chain in this card: the outer
            // padding, the close row, the spacers, the icon, the texts and the button.
            val baseModifier = firstArg as Modifier
            val paddedModifier = PaddingModifiers.padding(padding, baseModifier)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, centerAlignment, composer, 48)
            val impl = composer as Composer
            val compoundKey = impl.P
            val localMap = impl.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
            val constructor = UiNodeSetters.CONSTRUCTOR
            impl.g0()
            if (impl.O) {
                impl.n(constructor)
            } else {
                impl.p0()
            }
            val setPolicy = UiNodeSetters.SET_MEASURE_POLICY
            ComposeNodes.set(composer, columnPolicy, setPolicy)
            val setLocals = UiNodeSetters.SET_LOCALS
            ComposeNodes.set(composer, localMap, setLocals)
            val setKeyHash = UiNodeSetters.SET_KEY_HASH
            if (impl.O || impl.rememberedValue() != compoundKey) {
                ComposeNodes.applyKeyHash(compoundKey, impl, compoundKey, setKeyHash)
            }
            val setModifier = UiNodeSetters.SET_MODIFIER
            ComposeNodes.set(composer, materialized, setModifier)
            // Despite its name, startArrangement holds Arrangement.End. With the row at full
            // width, this places the close button at the far end of the row.
            val startArrangement = Arrangement.End
            val rowModifier = SizeModifiers.fillMaxWidth(1.0f, baseModifier)
            val rowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, Alignment.Top, composer, 6)
            val rowKey = impl.P
            val rowLocalMap = impl.currentCompositionLocalMap
            val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
            impl.g0()
            if (impl.O) {
                impl.n(constructor)
            } else {
                impl.p0()
            }
            ComposeNodes.set(composer, rowPolicy, setPolicy)
            ComposeNodes.set(composer, rowLocalMap, setLocals)
            if (impl.O || impl.rememberedValue() != rowKey) {
                ComposeNodes.applyKeyHash(rowKey, impl, rowKey, setKeyHash)
            }
            ComposeNodes.set(composer, rowMaterialized, setModifier)
            impl.startReplaceGroup(-1374980813)
            // As in kind 17, a Function1 from extraArg is wrapped, here by InvokeCallbackLambda
            // with kind 18, and is handed to CloseButtonRow typed as Function0.
            val onClose = extraArg as Function1<Any?, Unit>
            val changedClose = impl.h(onClose)
            var closeCallback = impl.rememberedValue()
            val empty = Composer.a
            // The close wrapper is rebuilt only when onClose changes or nothing is remembered yet.
            if (changedClose || closeCallback === empty) {
                closeCallback = InvokeCallbackLambda(18, onClose)
                impl.updateRememberedValue(closeCallback)
            }
            val onCloseClick = closeCallback as Function0<Unit>
            impl.t(false)
            OffersKt.CloseButtonRow(null, onCloseClick, 0.0f, 0.0f, 0.0f, composer, 0, 29)
            // Closes the Row that holds the close button, so the icon and texts go in the outer
            // column.
            impl.t(true)
            // A spacer of height spaceM separates the close row from the success icon.
            ComposeNodes.spacer(composer, SizeModifiers.height(AppTheme.dimens(composer).spaceM, baseModifier))
            // The icon_success drawable is painted through painterResource at size 100. The
            // literal "Success" is passed alongside it as the second argument.
            UiHelpersKt.v(
                AppKit.painterResource(DrawableIds2.icon_success, composer, 0), "Success",
                SizeModifiers.size(100f, baseModifier), null, null, 0.0f, null, composer, 56, 120
            )
            // The title gets padding 16 along one axis, and the defaults fill the other. Its text
            // comes from secondArg with a size built from 20 and the poppins_semi_bold font.
            val titleModifier = PaddingModifiers.paddingSymmetricWithDefaults(baseModifier, 0.0f, padding, 1)
            val titleSize = TextUnits.v(20)
            val semiBoldFont = FontFamily(Font(Fonts.poppins_semi_bold))
            AppKit.AppText(
                titleModifier, secondArg as String, 0L, titleSize, semiBoldFont, 0, 0, null, null, 0, 0.0f, 0L,
                0.0f, composer, 3072, 0, 8164
            )
            val messageSize = TextUnits.v(15)
            // The message's only non-zero padding value is 8, in the fourth position. widthIn
            // receives 0 and 230, so a long message wraps instead of widening the card.
            val messageModifier = SizeModifiers.widthIn(
                PaddingModifiers.paddingSidesWithDefaults(baseModifier, 0.0f, 0.0f, 0.0f, 8f, 7), 0.0f, 230f, 1
            )
            // The message uses the amsi_pro_regular font, the same font the payments card uses for
            // its secondary label.
            val regularFont = FontFamily(Font(Fonts.amsi_pro_regular))
            AppKit.AppText(
                messageModifier, thirdArg as String, 0L, messageSize, regularFont, 0, 0, null, null, 3, 0.0f, 0L,
                0.0f, composer, 3072, 0, 7652
            )
            ComposeNodes.spacer(composer, SizeModifiers.height(AppTheme.dimens(composer).spaceM, baseModifier))
            val done = StringResourceIds.done
            // The done button fills the width of the column, with height 50 and corner radius 6.
            // Its label is the done string resource.
            val buttonHeight = 50f
            val cornerRadius = 6f
            val buttonModifier = SizeModifiers.fillMaxWidth(1.0f, baseModifier)
            impl.startReplaceGroup(-1423345752)
            // fourthArg is a Function0, but it is still wrapped by ActionLambda with kind 14 and
            // remembered, so the button receives the same wrapper instance until onDone changes.
            val onDone = fourthArg as Function0<Unit>
            val changedDone = impl.h(onDone)
            var doneCallback = impl.rememberedValue()
            // Uses the same empty sentinel as the close callback; it is rebuilt when onDone
            // changes.
            if (changedDone || doneCallback === empty) {
                doneCallback = ActionLambda(onDone, 14)
                impl.updateRememberedValue(doneCallback)
            }
            val onDoneClick = doneCallback as Function0<Unit>
            impl.t(false)
            ComponentsKt.AppButton(
                buttonModifier, done, 0L, 0L, 0L, null, 0L, buttonHeight, 0.0f, 0.0f, cornerRadius, null, 0.0f,
                false, onDoneClick, composer, 12582912, 6, 15228
            )
            // A trailing spacer of height spaceM leaves room under the button before the outer
            // column is closed.
            ComposeNodes.spacer(composer, SizeModifiers.height(AppTheme.dimens(composer).spaceM, baseModifier))
            // Closes the outer column. This balances the single g0 left open after the row was
            // closed.
            impl.t(true)
        }
        return Unit
    }

    /**
     * Kind 23: passes its five slots straight to CartSheetContent in order.
     */
    private fun bottomSheetContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // All five slots are cast in place, with no remembered wrappers, so CartSheetContent
            // receives the caller's functions exactly as they were stored.
            val onConfirm = fourthArg as Function2<Any?, Any?, Unit>
            // A mismatched slot type fails at this call during composition. The 0.0 argument and
            // the flag 64 are passed through unchanged.
            BottomSheetsKt.CartSheetContent(
                firstArg as Modifier, secondArg as CartState, thirdArg as Function2<Any?, Any?, Unit>, onConfirm,
                extraArg as Function3<Any?, Any?, Any?, Unit>, 0.0, composer, 64
            )
        }
        return Unit
    }

    /**
     * Kind 24: nav destination. p1 is the back-stack entry; when its arguments are missing or have
     * no "attendeeId", an empty id is used.
     */
    private fun upgradeTicketDestination(p1: Any?, p2: Any?, p3: Any?): Any? {
        // This destination has no skip test: each time the nav host invokes it, the screen call
        // below runs in full.
        val entry = p1 as NavBackStackEntry
        val composer = p2 as Composer
        val model = firstArg as UpgradeTicketViewModel
        val uiState = StateKt.Q(model.uiState, composer, 8)
        val bundle = entry.T
        // Worked example: a route whose arguments lack "attendeeId" reaches UpgradeTicketScreen
        // with the id "", and a route with attendeeId "a1" passes "a1".
        val attendeeId = bundle?.getString("attendeeId") ?: ""
        // The state value is cast to UpgradeTicketState. If the view model's flow emits any other
        // type, this line throws.
        val state = uiState.value as UpgradeTicketState
        // The controller from thirdArg is shared by the three navigation wrappers below:
        // BackNavigationLambda kind 29, RouteNavigationLambda kind 0 and SheetNavigationLambda
        // kind 1.
        val navController = thirdArg as r36
        // The sheet wrapper also captures the UpgradeSheetState from fourthArg. The Function1 in
        // secondArg and the user in extraArg are passed straight through to the screen.
        ModifiersKt.UpgradeTicketScreen(
            BackNavigationLambda(navController, 29), model, state, attendeeId, null,
            RouteNavigationLambda(navController, 0),
            SheetNavigationLambda(fourthArg as UpgradeSheetState, navController, 1),
            secondArg as Function1<Any?, Unit>, extraArg as UserDetails?, composer, 134218304
        )
        return Unit
    }

    /**
     * Kind 25: special-offers destination. Three SearchNavigationLambda instances share the same
     * model, query and controller and differ only in their kind (4, 5, 6).
     */
    private fun specialOffersDestination(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        // The shared navigation model in firstArg supplies both the search query stream and the
        // state that holds searchInfo.
        val model = firstArg as SharedNavigationViewModel
        val searchQueryState = StateKt.Q(model.searchQuery, composer, 8)
        // searchListingsInfo is read from the shared navigation state, while the displayed query
        // comes from the collected searchQuery flow rather than from fourthArg.
        val searchListingsInfo = (ComposeAccess.collectAsState(model.state, composer).value as SharedNavigationState).searchInfo
        val searchQuery = searchQueryState.value as SearchQuery
        // thirdArg holds the special-offers model, which is captured only by OfferNavigationLambda
        // with kind 4, together with the controller from secondArg.
        val offersModel = thirdArg as GetSpecialOffersViewModel
        val navController = secondArg as r36
        val offerNavigation = OfferNavigationLambda(4, navController, offersModel)
        // NavigationCallbackLambda with kind 13 receives only the controller.
        val navigationCallback = NavigationCallbackLambda(navController, 13)
        // currentQuery is whatever SearchQuery sat in fourthArg when this lambda was constructed.
        // The three search callbacks keep that value even after the collected searchQuery moves
        // on.
        val currentQuery = fourthArg as SearchQuery
        SpecialOffersKt.SpecialOffersScreen(
            null, offerNavigation, navigationCallback,
            SearchNavigationLambda(model, currentQuery, navController, 4),
            SearchNavigationLambda(model, currentQuery, navController, 5),
            SearchNavigationLambda(model, currentQuery, navController, 6),
            null, null, null, null, null, searchListingsInfo, searchQuery, extraArg as UserDetails?, composer,
            196992, 299008
        )
        return Unit
    }

    /**
     * Kind 26: event details. A missing "eventId" or "referralCode" becomes an empty string, not
     * null.
     */
    private fun eventDetailsDestination(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p1 is read as the back-stack entry. Kinds 25 and 27 do not read it, while this kind and
        // kind 24 take route arguments from it.
        val entry = p1 as NavBackStackEntry
        val composer = p2 as Composer
        val bundle = entry.T
        // Worked example: arguments with eventId "e1" and no referralCode give eventId "e1" and
        // referralCode "". A missing arguments bundle gives "" for both.
        val eventId = bundle?.getString("eventId") ?: ""
        val referralCode = bundle?.getString("referralCode") ?: ""
        val model = firstArg as EventsViewModel
        // Four streams from the events model are read on every composition: tickets, checkout
        // loading, overall UI state and cart state.
        val ticketsState = StateKt.Q(model.ticketsState, composer, 8)
        val checkoutLoadingState = StateKt.Q(model.isCheckoutLoading, composer, 8)
        val eventsState = ComposeAccess.collectAsState(model.uiState, composer)
        val cartLoadingState = StateKt.Q(model.cartState, composer, 8)
        // The effect is keyed on referralCode, so it restarts only when the code changes; an empty
        // code still runs it once.
        Effects.launchedEffect(composer, referralCode, ReferralCodeEffect(model, referralCode, null))
        val events = eventsState.value as EventState
        // onEvent, onSubtract, onChange and onAdd are bound references to this model, rebuilt on
        // each pass. The screen receives the model both as these functions and as the model
        // itself.
        val onEvent = model::onEvent
        val tickets = ticketsState.value as TicketsState
        val onSubtract = model::onSubtract
        val onChange = model::onChange
        val onAdd = model::onAdd
        // The cart state value must be a LoadState.Loading. Any other LoadState subtype fails this
        // cast.
        val cartLoading = cartLoadingState.value as LoadState.Loading
        val isCheckoutLoading = checkoutLoadingState.value as Boolean
        val navController = secondArg as r36
        // EventNavigationLambda kind 5, SharedNavigationLambda kind 6 and EventActionLambda kind 8
        // all capture the same events model and the controller from secondArg. The shared wrapper
        // also captures the model from thirdArg.
        val eventNavigation = EventNavigationLambda(5, model, navController)
        val sharedNavigation = SharedNavigationLambda(
            model, navController, thirdArg as SharedNavigationViewModel, 6
        )
        val eventAction = EventActionLambda(model, navController, 8)
        val cartModel = fourthArg as CartViewModel
        // addToCart and buyNow both capture the two models and the controller. They differ in
        // argument order and in that addToCart passes kind 1.
        val addToCart = CartActionLambda(model, cartModel, navController, 1)
        // buyNow uses the two-model overload with the cart model first. addToCart passes kind 1
        // with the events model first.
        val buyNow = CartActionLambda(cartModel, model, navController)
        ProgressKt.EventDetailsScreen(
            eventNavigation, sharedNavigation, eventAction, extraArg as UserDetails?, events, eventId,
            referralCode, onEvent, null, model, tickets, onAdd, onSubtract, onChange, null, null, cartLoading,
            addToCart, buyNow, isCheckoutLoading, null, composer, 1073778688, 2097160, 0
        )
        return Unit
    }

    /**
     * Kind 27: scan-to-pay destination. Collects six states and forwards them together with the
     * events model's ticket callbacks.
     */
    private fun scanToPayDestination(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val model = firstArg as EventsViewModel
        // Six states are read: three from the events model plus ticket loading and the scan
        // message, one from the scan-to-pay model in secondArg, and one from the use-details model
        // in thirdArg.
        val eventsState = ComposeAccess.collectAsState(model.uiState, composer)
        val scanToPayState = StateKt.Q((secondArg as ScanToPayViewModel).state, composer, 8)
        val ticketLoadingState = StateKt.Q(model.isTicketLoading, composer, 8)
        val useDetailsState = StateKt.Q((thirdArg as EventUseDetailsViewModel).state, composer, 8)
        val ticketsState = StateKt.Q(model.ticketsState, composer, 8)
        val scanMessageState = StateKt.Q(model.scanMessage, composer, 8)
        val events = eventsState.value as EventState
        val onEvent = model::onEvent
        val scanToPay = scanToPayState.value as ScanToPayState
        val useDetails = useDetailsState.value as EventUseDetailsState
        val isTicketLoading = ticketLoadingState.value as Boolean
        val tickets = ticketsState.value as TicketsState
        val onSubtract = model::onSubtract
        val onChange = model::onChange
        val onAdd = model::onAdd
        // The scan message may be null and is passed to the screen as is. isTicketLoading must be
        // a Boolean or the cast above throws.
        val scanMessage = scanMessageState.value as String?
        val navController = fourthArg as r36
        // NavigationLambda kind 10 captures only the controller. ScanActionLambda kind 2 captures
        // the events model and the controller.
        val navigation = NavigationLambda(navController, 10)
        val scanAction = ScanActionLambda(model, navController, 2)
        UiHelpersKt.ScanToPayScreen(
            navigation, scanAction, extraArg as UserDetails?, events, useDetails, isTicketLoading, model, null,
            null, onEvent, scanToPay, tickets, onAdd, onSubtract, onChange, scanMessage, composer, 2134528, 72
        )
        return Unit
    }

    /**
     * Dispatches on kind. Kinds 17, 19 and 22–27 are in helper methods; any kind not listed,
     * including values above 27, falls to the offer-details destination.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Every branch ends in its own return, so no kind can fall through into the code of
        // another.
        when (kind) {
            0 -> {
                // Kind 0 emits a category bar and a divider, then at most one of three sections.
                // Worked example: isLoading false with data [] shows only the empty state, and
                // isLoading true shows only the loader, whatever data holds.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // The outer column for kind 0 uses Top and Start with the plain Modifier, so
                    // it adds no padding of its own.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val impl = composer as Composer
                    val compoundKey = impl.P
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val constructor = UiNodeSetters.CONSTRUCTOR
                    impl.g0()
                    if (impl.O) {
                        impl.n(constructor)
                    } else {
                        impl.p0()
                    }
                    val setPolicy = UiNodeSetters.SET_MEASURE_POLICY
                    ComposeNodes.set(composer, columnPolicy, setPolicy)
                    val setLocals = UiNodeSetters.SET_LOCALS
                    ComposeNodes.set(composer, localMap, setLocals)
                    val setKeyHash = UiNodeSetters.SET_KEY_HASH
                    if (impl.O || impl.rememberedValue() != compoundKey) {
                        ComposeNodes.applyKeyHash(compoundKey, impl, compoundKey, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.SET_MODIFIER
                    ComposeNodes.set(composer, materialized, setModifier)
                    // The category bar fills the width, takes screenPadding as its first padding
                    // value and renders the CategoriesState from firstArg.
                    ComponentsKt.CategoryBar(
                        PaddingModifiers.paddingSymmetricWithDefaults(
                            SizeModifiers.fillMaxWidth(1.0f, modifier), Dimens.screenPadding, 0.0f, 2
                        ),
                        firstArg as CategoriesState, composer, 3456
                    )
                    AppKit.SectionDivider(null, composer, 0, 1)
                    // Loader group: the spinner Box is emitted only while listState.isLoading.
                    impl.startReplaceGroup(1333786109)
                    // listState is read once from secondArg. Its isLoading flag decides the loader
                    // here, and data and isLoading are read from it again for the list and empty
                    // sections.
                    val listState = secondArg as ListState
                    if (listState.isLoading) {
                        // The loader Box fills the width at loaderBoxHeight and centres its
                        // content.
                        val fullWidth = SizeModifiers.fillMaxWidth(1.0f, modifier)
                        val boxModifier = SizeModifiers.height(Dimens.loaderBoxHeight, fullWidth)
                        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
                        val boxKey = impl.P
                        val boxLocalMap = impl.currentCompositionLocalMap
                        val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
                        impl.g0()
                        if (impl.O) {
                            impl.n(constructor)
                        } else {
                            impl.p0()
                        }
                        ComposeNodes.set(composer, boxPolicy, setPolicy)
                        ComposeNodes.set(composer, boxLocalMap, setLocals)
                        if (impl.O || impl.rememberedValue() != boxKey) {
                            ComposeNodes.applyKeyHash(boxKey, impl, boxKey, setKeyHash)
                        }
                        ComposeNodes.set(composer, boxMaterialized, setModifier)
                        val loaderModifier = SizeModifiers.size(Dimens.loaderSize, modifier)
                        val colorSchemeLocal = LocalColorScheme
                        // vj7.c receives the loaderSize modifier, the scheme's primaryPacked
                        // colour and the stroke value 1.5. The other arguments pass through
                        // unchanged.
                        vj7.c(1.5f, 0, 384, 24, (impl.consume(colorSchemeLocal) as ColorScheme).primaryPacked, 0L, composer, loaderModifier)
                        impl.t(true)
                    }
                    impl.t(false)
                    // Each of the three conditional sections sits in its own replace group with a
                    // distinct key. A section appearing or disappearing therefore stays inside its
                    // own group and does not move the groups of the sections after it.
                    impl.startReplaceGroup(1333786825)
                    val data = listState.data
                    val isLoading = listState.isLoading
                    // The list shows only when loading has finished and data is non-empty.
                    if (!isLoading && data != null && !(data as List<*>).isEmpty()) {
                        // The list's padding has 16 in the second position and 8 in the fourth.
                        // Items are spaced by spaceM, and the content padding is also built from
                        // spaceM.
                        val listModifier = PaddingModifiers.paddingSidesWithDefaults(modifier, 0.0f, 16f, 0.0f, 8f, 5)
                        val arrangement = Arrangement.spacedBy(AppTheme.dimens(composer).spaceM)
                        val contentPadding = PaddingModifiers.paddingValues(AppTheme.dimens(composer).spaceM, 0.0f, 2)
                        // The list expects an EventClickHandler in fourthArg and an
                        // EventActionLambda in thirdArg. EventListContent with kind 1 captures
                        // both, together with listState and the user.
                        val clickHandler = fourthArg as EventClickHandler
                        val eventAction = thirdArg as EventActionLambda
                        val user = extraArg as UserDetails?
                        SharedComponentsKt.v(
                            listModifier, null, contentPadding, false, arrangement, null, null, false,
                            EventListContent(listState, eventAction, clickHandler, user, 1), composer, 6, 234
                        )
                    }
                    impl.t(false)
                    impl.startReplaceGroup(-53726470)
                    // The empty state shows when loading has finished and data is null or empty.
                    // The list and empty-state conditions are exclusive, so at most one appears.
                    if (!isLoading) {
                        // data is cast to a nullable Collection, so both null and an empty list
                        // reach the empty state.
                        val items = data as Collection<*>?
                        if (items == null || items.isEmpty()) {
                            // The empty-state text is the literal "No events found", shown with
                            // the noEvents image.
                            EmptyStateKt.EmptyState(
                                null, "No events found", EmptyStateImages.noEvents, 0.0f, null, 0, false, composer,
                                1573296, 57
                            )
                        }
                    }
                    impl.t(false)
                    impl.t(true)
                }
                return Unit
            }
            1 -> {
                // Kind 1 is the cart summary column. A continue button block is driven by the
                // selected tickets, and the totals appear only when neither loading state is
                // active.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // The column's padding takes screenPadding as its first value, and its
                    // children align to the start.
                    val paddedModifier = PaddingModifiers.paddingSymmetricWithDefaults(modifier, Dimens.screenPadding, 0.0f, 2)
                    val verticalArrangement = Arrangement.Top
                    val startAlignment = Alignment.Start
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0)
                    val impl = composer as Composer
                    val compoundKey = impl.P
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
                    val constructor = UiNodeSetters.CONSTRUCTOR
                    impl.g0()
                    if (impl.O) {
                        impl.n(constructor)
                    } else {
                        impl.p0()
                    }
                    ComposeNodes.set(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                    ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
                    val setKeyHash = UiNodeSetters.SET_KEY_HASH
                    if (impl.O || impl.rememberedValue() != compoundKey) {
                        ComposeNodes.applyKeyHash(compoundKey, impl, compoundKey, setKeyHash)
                    }
                    ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
                    val columnScope = e91.a_2
                    val cartState = firstArg as CartState
                    // tickets is treated as an Iterable, and each element is cast to
                    // TicketSelection inside the loop. A foreign element type throws there.
                    val tickets = cartState.cart.tickets as Iterable<*>
                    val selectedTickets = ArrayList<Any?>()
                    // Only tickets with quantity greater than 0 count as selected. The continue
                    // button shows only when at least one such ticket exists.
                    for (ticket in tickets) {
                        if ((ticket as TicketSelection).quantity > 0) {
                            selectedTickets.add(ticket)
                        }
                    }
                    // Worked example: quantities [0, 2, 0] leave one selected ticket, so
                    // hasSelection is true. Quantities all 0, or no tickets at all, give false.
                    val hasSelection = !selectedTickets.isEmpty()
                    val onContinue = fourthArg as Function0<Unit>
                    // hasSelection is passed to wz.d along with a content block built from
                    // ButtonContentLambda kind 4, which wraps the continue callback in fourthArg.
                    wz.d(
                        columnScope, hasSelection, null, null, null, null,
                        ComposablesKt.C0(-1959117909, ButtonContentLambda(onContinue, 4), composer), composer,
                        1572870, 30
                    )
                    AppKit.SectionSpacer(null, composer, 0)
                    impl.startReplaceGroup(-1617546222)
                    // Totals render only when neither loading state in secondArg or thirdArg is
                    // loading.
                    if (!(secondArg as LoadState.Loading).isLoading && !(thirdArg as LoadState.Loading).isLoading) {
                        // The totals get their own inner Column with the plain Modifier, so they
                        // carry only the outer column's padding.
                        val innerPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, startAlignment, composer, 0)
                        val innerKey = impl.P
                        val innerLocalMap = impl.currentCompositionLocalMap
                        val innerMaterialized = ModifierMaterializer.materialize(composer, modifier)
                        val innerConstructor = UiNodeSetters.CONSTRUCTOR
                        impl.g0()
                        if (impl.O) {
                            impl.n(innerConstructor)
                        } else {
                            impl.p0()
                        }
                        ComposeNodes.set(composer, innerPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                        ComposeNodes.set(composer, innerLocalMap, UiNodeSetters.SET_LOCALS)
                        val innerSetKeyHash = UiNodeSetters.SET_KEY_HASH
                        if (impl.O || impl.rememberedValue() != innerKey) {
                            ComposeNodes.applyKeyHash(innerKey, impl, innerKey, innerSetKeyHash)
                        }
                        ComposeNodes.set(composer, innerMaterialized, UiNodeSetters.SET_MODIFIER)
                        // The totals section reads only the CartSummary from extraArg. The service
                        // fee line below is computed from cartState instead.
                        CartKt.CartTotalsSection(0, 0, 0L, extraArg as CartSummary, composer, null, null, null)
                        AppKit.SectionSpacer(null, composer, 0)
                        val event = cartState.cart.event
                        // An event with no cheapest price gives an empty currency for the symbol
                        // lookup.
                        val currency = event?.cheapestTicketPrice?.currency ?: ""
                        // The fee text is the currency symbol, a space, then the formatted amount.
                        // toInt drops any fraction first, so a fee of 12.75 is formatted as 12.
                        SharedComponentsKt.LabelValueRow(
                            48, composer, null, "Service Fee",
                            SharedComponentsKt.currencySymbol(currency) + " " +
                                FormatKt.formatAmount(cartState.serviceFee.toInt())
                        )
                        AppKit.SectionSpacer(null, composer, 0)
                        // The second wz.d block is keyed on a non-null discount, and its content
                        // is CartSummaryContent kind 1 over the same cart state.
                        wz.d(
                            columnScope, cartState.discount != null, null, null, null, null,
                            ComposablesKt.C0(432350652, CartSummaryContent(cartState, 1), composer), composer,
                            1572870, 30
                        )
                        impl.t(true)
                    }
                    impl.t(false)
                    impl.t(true)
                }
                return Unit
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Kind 2 passes the filter state and four Function1 callbacks to FilterOptions
                    // in slot order, with no wrapping or remembering.
                    val onThird = fourthArg as Function1<Any?, Unit>
                    val onFourth = extraArg as Function1<Any?, Unit>
                    SharedComponentsKt.FilterOptions(
                        null, firstArg as FilterOptionsState, secondArg as Function1<Any?, Unit>,
                        thirdArg as Function1<Any?, Unit>, onThird, onFourth, composer, 0, 1
                    )
                }
                return Unit
            }
            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Kind 3 builds the ticket list for the selection sheet. When both the event
                    // tickets and the scanned tickets are empty, the sheet receives an empty list.
                    val eventsState = firstArg as EventState
                    // Event tickets take priority. When they are empty, the scanned tickets are
                    // used; an empty scan list gives emptyList().
                    val tickets = if (!eventsState.tickets.isEmpty()) {
                        eventsState.tickets
                    } else {
                        val scannedTickets = (secondArg as ScanToPayState).tickets
                        if (scannedTickets.isEmpty()) emptyList() else scannedTickets
                    }
                    val impl = composer as Composer
                    impl.startReplaceGroup(-484211665)
                    val onSelect = fourthArg as Function1<Any?, Unit>
                    val changedSelect = impl.h(onSelect)
                    // onDismiss is used twice: passed to the sheet directly and captured inside
                    // the selection wrapper.
                    val onDismiss = thirdArg as Function0<Unit>
                    val changedDismiss = changedSelect or impl.h(onDismiss)
                    val onConfirm = extraArg as Function0<Unit>
                    // The selection wrapper is rebuilt if any of its three callbacks changed.
                    val changedAny = changedDismiss or impl.h(onConfirm)
                    var callback = impl.rememberedValue()
                    if (changedAny || callback === Composer.a) {
                        // SelectionLambda captures all three callbacks. A change to any one of
                        // them rebuilds it, because the three impl.h results are or-ed together.
                        callback = SelectionLambda(onSelect, onDismiss, onConfirm)
                        impl.updateRememberedValue(callback)
                    }
                    val selectCallback = callback as Function1<Any?, Unit>
                    impl.t(false)
                    TicketsKt.TicketSelectionSheet(tickets, onDismiss, selectCallback, impl, 8)
                }
                return Unit
            }
            4 -> {
                val composer = p2 as Composer
                // Kinds 4 and 5 have no skip test. Both read categories from the SearchFilterState
                // in firstArg and pass the remaining slots straight through.
                val categories = (firstArg as SearchFilterState).categories
                val selection = thirdArg as FilterSelection
                FiltersKt.CategoryFilter(
                    null, categories, secondArg as Function1<Any?, Unit>, selection,
                    fourthArg as Function2<Any?, Any?, Unit>, extraArg as Function0<Unit>, composer, 560
                )
                return Unit
            }
            5 -> {
                val composer = p2 as Composer
                val categories = (firstArg as SearchFilterState).categories
                val onApply = fourthArg as Function0<Unit>
                val onClear = extraArg as Function0<Unit>
                // Unlike kind 4, kind 5 treats thirdArg as a Function1 and not as a
                // FilterSelection, and its closing callbacks come from fourthArg and extraArg.
                FiltersKt.CategoryFilterOptions(
                    null, categories, secondArg as Function1<Any?, Unit>, thirdArg as Function1<Any?, Unit>,
                    onApply, onClear, composer, 64, 1
                )
                return Unit
            }
            // Kinds 6, 8 and 9 differ only in the filter state type cast from thirdArg. These
            // branches have no skip check and always emit the column.
            6 -> {
                val composer = p2 as Composer
                val modifier = Modifier
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val impl = composer as Composer
                val compoundKey = impl.P
                val localMap = impl.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val constructor = UiNodeSetters.CONSTRUCTOR
                impl.g0()
                if (impl.O) {
                    impl.n(constructor)
                } else {
                    impl.p0()
                }
                ComposeNodes.set(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
                val setKeyHash = UiNodeSetters.SET_KEY_HASH
                if (impl.O || impl.rememberedValue() != compoundKey) {
                    ComposeNodes.applyKeyHash(compoundKey, impl, compoundKey, setKeyHash)
                }
                ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
                val filter = thirdArg as FilterItemsState
                // priceRange is passed through unchanged, while only the min and max are truncated
                // to whole numbers.
                val priceRange = filter.priceRange
                // minPrice and maxPrice are truncated toward zero, for example 99.9 becomes 99.
                val minPrice = filter.minPrice.toInt()
                val maxPrice = filter.maxPrice.toInt()
                // The ListState in secondArg goes to the price filter, and the two Function1
                // callbacks in fourthArg and extraArg follow the min and max values.
                val listState = secondArg as ListState
                ListingsKt.PriceRangeFilter(
                    null, firstArg as Function1<Any?, Unit>, listState, priceRange, minPrice, maxPrice,
                    fourthArg as Function1<Any?, Unit>, extraArg as Function1<Any?, Unit>, composer, 512
                )
                val colorSchemeLocal = LocalColorScheme
                // After the filter, w94.m receives the scheme's outlinePacked colour, and then a
                // SectionDivider is added inside the same column.
                w94.m(0.0f, null, (impl.consume(colorSchemeLocal) as ColorScheme).outlinePacked, composer, 0, 3)
                AppKit.SectionDivider(null, composer, 0, 1)
                // Closes the column opened above.
                impl.t(true)
                return Unit
            }
            7 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // thirdArg must be a MutableState whose value is a GuestsState. Its value is
                    // read on each non-skipped composition.
                    val guests = (thirdArg as MutableState<*>).value as GuestsState
                    // This cart model is the checkout package's CartViewModel, not the events
                    // CartViewModel imported at the top. The fully qualified name keeps the two
                    // apart.
                    val cartModel =
                        extraArg as com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
                    val guestsModel = firstArg as GuestsViewModel
                    val trip = fourthArg as CartItemsTrip
                    // CombinedActionLambda kind 11 captures the guests model, the trip from
                    // fourthArg and the checkout cart model. The dismiss callback in secondArg
                    // goes straight to the sheet.
                    SharedComponentsKt.GuestsSheet(
                        null, guestsModel, guests, CombinedActionLambda(guestsModel, trip, cartModel, 11),
                        secondArg as Function0<Unit>, composer, 576
                    )
                }
                return Unit
            }
            8 -> {
                val composer = p2 as Composer
                val modifier = Modifier
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val impl = composer as Composer
                val compoundKey = impl.P
                val localMap = impl.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val constructor = UiNodeSetters.CONSTRUCTOR
                impl.g0()
                if (impl.O) {
                    impl.n(constructor)
                } else {
                    impl.p0()
                }
                ComposeNodes.set(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
                val setKeyHash = UiNodeSetters.SET_KEY_HASH
                if (impl.O || impl.rememberedValue() != compoundKey) {
                    ComposeNodes.applyKeyHash(compoundKey, impl, compoundKey, setKeyHash)
                }
                ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
                // Kind 8 expects a BudgetFilterState in thirdArg. Apart from that cast, it follows
                // kind 6 line for line.
                val filter = thirdArg as BudgetFilterState
                val priceRange = filter.priceRange
                val minPrice = filter.minPrice.toInt()
                val maxPrice = filter.maxPrice.toInt()
                val listState = secondArg as ListState
                ListingsKt.PriceRangeFilter(
                    null, firstArg as Function1<Any?, Unit>, listState, priceRange, minPrice, maxPrice,
                    fourthArg as Function1<Any?, Unit>, extraArg as Function1<Any?, Unit>, composer, 512
                )
                val colorSchemeLocal = LocalColorScheme
                w94.m(0.0f, null, (impl.consume(colorSchemeLocal) as ColorScheme).outlinePacked, composer, 0, 3)
                AppKit.SectionDivider(null, composer, 0, 1)
                impl.t(true)
                return Unit
            }
            9 -> {
                val composer = p2 as Composer
                val modifier = Modifier
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val impl = composer as Composer
                val compoundKey = impl.P
                val localMap = impl.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val constructor = UiNodeSetters.CONSTRUCTOR
                impl.g0()
                if (impl.O) {
                    impl.n(constructor)
                } else {
                    impl.p0()
                }
                ComposeNodes.set(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
                val setKeyHash = UiNodeSetters.SET_KEY_HASH
                if (impl.O || impl.rememberedValue() != compoundKey) {
                    ComposeNodes.applyKeyHash(compoundKey, impl, compoundKey, setKeyHash)
                }
                ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
                // Kind 9 expects a RangeFilterState in thirdArg and otherwise matches kinds 6 and
                // 8.
                val filter = thirdArg as RangeFilterState
                val priceRange = filter.priceRange
                val minPrice = filter.minPrice.toInt()
                val maxPrice = filter.maxPrice.toInt()
                val listState = secondArg as ListState
                ListingsKt.PriceRangeFilter(
                    null, firstArg as Function1<Any?, Unit>, listState, priceRange, minPrice, maxPrice,
                    fourthArg as Function1<Any?, Unit>, extraArg as Function1<Any?, Unit>, composer, 512
                )
                val colorSchemeLocal = LocalColorScheme
                w94.m(0.0f, null, (impl.consume(colorSchemeLocal) as ColorScheme).outlinePacked, composer, 0, 3)
                AppKit.SectionDivider(null, composer, 0, 1)
                impl.t(true)
                return Unit
            }
            10 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Kind 10 builds the promo sheet. The promo state, the user and the apply
                    // callback are combined into one action.
                    val promoCode = secondArg as PromoCodeState
                    val user = extraArg as UserDetails?
                    val onApply = thirdArg as Function1<Any?, Unit>
                    // The apply action combines the promo state, the user and onApply.
                    val applyAction = CombinedActionLambda(promoCode, user, onApply, 28)
                    // fourthArg must be a MutableState holding a LoadState.Loading. firstArg is
                    // passed to the sheet as a separate LoadState.Loading.
                    val loading = (fourthArg as MutableState<Any?>).value as LoadState.Loading
                    PromoKt.PromoCodeSheet(null, firstArg as LoadState.Loading, applyAction, loading, composer, 4160)
                }
                return Unit
            }
            11 -> {
                val composer = p2 as Composer
                // The kind 11 constructor puts the FilterGroup into fourthArg and the list state
                // into secondArg, which is why these two casts read those slots.
                val group = fourthArg as FilterGroup
                val label = group.label
                val isLoading = (secondArg as ListState).isLoading
                val impl = composer as Composer
                impl.startReplaceGroup(-749701674)
                val onSelect = extraArg as Function1<Any?, Unit>
                // The wrapper is rebuilt when either onSelect or the group changes.
                val changedAny = impl.h(onSelect) or impl.h(group)
                var callback = impl.rememberedValue()
                if (changedAny || callback === Composer.a) {
                    // PairActionLambda kind 7 captures onSelect and the group. Both are keys, so
                    // changing the group rebuilds the click wrapper.
                    callback = PairActionLambda(7, onSelect, group)
                    impl.updateRememberedValue(callback)
                }
                val onClick = callback as Function0<Unit>
                impl.t(false)
                // Kind 11 has no skip test. FilterSection receives the label and options from the
                // group and the loading flag from the list state.
                FilterSectionKt.FilterSection(
                    null, firstArg as Function2<Any?, Any?, Unit>, thirdArg as Function1<Any?, Unit>, label,
                    isLoading, onClick, group.options, impl, 0
                )
                return Unit
            }
            12 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val centerAlignment = Alignment.CenterHorizontally
                    val modifier = Modifier
                    val verticalArrangement = Arrangement.Top
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, centerAlignment, composer, 48)
                    val impl = composer as Composer
                    val compoundKey = impl.P
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val constructor = UiNodeSetters.CONSTRUCTOR
                    impl.g0()
                    if (impl.O) {
                        impl.n(constructor)
                    } else {
                        impl.p0()
                    }
                    val setPolicy = UiNodeSetters.SET_MEASURE_POLICY
                    ComposeNodes.set(composer, columnPolicy, setPolicy)
                    val setLocals = UiNodeSetters.SET_LOCALS
                    ComposeNodes.set(composer, localMap, setLocals)
                    val setKeyHash = UiNodeSetters.SET_KEY_HASH
                    if (impl.O || impl.rememberedValue() != compoundKey) {
                        ComposeNodes.applyKeyHash(compoundKey, impl, compoundKey, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.SET_MODIFIER
                    ComposeNodes.set(composer, materialized, setModifier)
                    // The value 4 is used as the first spacer's height and is also passed twice to
                    // the view-profile button.
                    val spacing = 4f
                    val baseModifier = firstArg as Modifier
                    ComposeNodes.spacer(composer, SizeModifiers.height(spacing, baseModifier))
                    // The offers response may be null. Each field read from it below goes through
                    // safe calls.
                    val response = secondArg as GetOffersResponse?
                    val coverPictureURL = response?.user?.coverPictureURL
                    // coverPictureURL.toString() on a null URL produces the four-letter text
                    // "null", which is then passed to CoverImage. The value 180 is one of its size
                    // arguments.
                    ComposablesKt.CoverImage(
                        0.0f, 0.0f, 180f, 0.0f, 0, 196608, 94, composer, null, coverPictureURL.toString()
                    )
                    // The avatar column and the info column are shifted by -40 and -30 in the
                    // second offset value, and each has its own Column node.
                    val avatarModifier = PaddingModifiers.offsetWithDefaults(baseModifier, 0.0f, -40f, 1)
                    val avatarPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, Alignment.Start, composer, 0)
                    val avatarKey = impl.P
                    val avatarLocalMap = impl.currentCompositionLocalMap
                    val avatarMaterialized = ModifierMaterializer.materialize(composer, avatarModifier)
                    impl.g0()
                    if (impl.O) {
                        impl.n(constructor)
                    } else {
                        impl.p0()
                    }
                    ComposeNodes.set(composer, avatarPolicy, setPolicy)
                    ComposeNodes.set(composer, avatarLocalMap, setLocals)
                    if (impl.O || impl.rememberedValue() != avatarKey) {
                        ComposeNodes.applyKeyHash(avatarKey, impl, avatarKey, setKeyHash)
                    }
                    ComposeNodes.set(composer, avatarMaterialized, setModifier)
                    val profilePictureURL = response?.user?.profilePictureURL
                    // The avatar is sized 90. A null response gives null for both the picture URL
                    // and the verification status.
                    val avatarSize = 90f
                    val verificationStatus = response?.user?.verificationStatus
                    AvatarKt.ProfileAvatar(
                        profilePictureURL, verificationStatus, avatarSize, 0.0f, 0.0f, 0L, d94.s0, composer,
                        1573248, 56
                    )
                    impl.t(true)
                    val infoModifier = PaddingModifiers.offsetWithDefaults(baseModifier, 0.0f, -30f, 1)
                    val infoPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, centerAlignment, composer, 48)
                    val infoKey = impl.P
                    val infoLocalMap = impl.currentCompositionLocalMap
                    val infoMaterialized = ModifierMaterializer.materialize(composer, infoModifier)
                    impl.g0()
                    if (impl.O) {
                        impl.n(constructor)
                    } else {
                        impl.p0()
                    }
                    ComposeNodes.set(composer, infoPolicy, setPolicy)
                    ComposeNodes.set(composer, infoLocalMap, setLocals)
                    if (impl.O || impl.rememberedValue() != infoKey) {
                        ComposeNodes.applyKeyHash(infoKey, impl, infoKey, setKeyHash)
                    }
                    ComposeNodes.set(composer, infoMaterialized, setModifier)
                    // Joined with two spaces; a null part prints as the text "null".
                    val fullName = (thirdArg as String?) + "  " + (fourthArg as String?)
                    val nameSize = TextUnits.v(18)
                    val textColor = AppColors.primaryText
                    AppKit.AppText(
                        null, fullName, textColor, nameSize, null, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, composer,
                        3072, 0, 8177
                    )
                    val centerVertically = Alignment.CenterVertically
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val rowKey = impl.P
                    val rowLocalMap = impl.currentCompositionLocalMap
                    val rowMaterialized = ModifierMaterializer.materialize(composer, modifier)
                    impl.g0()
                    if (impl.O) {
                        impl.n(constructor)
                    } else {
                        impl.p0()
                    }
                    ComposeNodes.set(composer, rowPolicy, setPolicy)
                    ComposeNodes.set(composer, rowLocalMap, setLocals)
                    if (impl.O || impl.rememberedValue() != rowKey) {
                        ComposeNodes.applyKeyHash(rowKey, impl, rowKey, setKeyHash)
                    }
                    ComposeNodes.set(composer, rowMaterialized, setModifier)
                    // A null user type shows "HOST".
                    val type = response?.user?.type ?: "HOST"
                    AppKit.AppText(
                        null, type, textColor, TextUnits.v(15), null, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, composer,
                        3072, 0, 8177
                    )
                    // A spacer of width 10 follows the type text inside the row.
                    ComposeNodes.spacer(composer, SizeModifiers.width(10f, baseModifier))
                    impl.t(true)
                    ComposeNodes.spacer(composer, SizeModifiers.height(6f, baseModifier))
                    val viewProfile = StringResourceIds.view_profile
                    val contentColor = Color.e
                    val accentColor = AppColors.accent
                    // extraArg must be a NavActionLambda. It is wrapped together with the response
                    // in PairActionLambda kind 12, which is built fresh on every composition
                    // because it is not remembered.
                    val onViewProfile = extraArg as NavActionLambda
                    // The view-profile button uses the accent colour in two argument positions and
                    // Color.e as the content colour.
                    ComponentsKt.AppButton(
                        null, viewProfile, accentColor, contentColor, accentColor, null, 0L, 0.0f, spacing, 0.0f,
                        0.0f, null, spacing, false, PairActionLambda(12, response, onViewProfile), composer,
                        100666368, 384, 12001
                    )
                    impl.t(true)
                    impl.t(true)
                }
                return Unit
            }
            13 -> {
                val composer = p2 as Composer
                // Kind 13 calls PriceRangeFilter with a SearchFilterState. Unlike kinds 6, 8 and
                // 9, it adds no column and no divider.
                val filter = thirdArg as SearchFilterState
                val priceRange = filter.priceRange
                val minPrice = filter.minPrice.toInt()
                val maxPrice = filter.maxPrice.toInt()
                val listState = secondArg as ListState
                ListingsKt.PriceRangeFilter(
                    null, firstArg as Function1<Any?, Unit>, listState, priceRange, minPrice, maxPrice,
                    fourthArg as Function1<Any?, Unit>, extraArg as Function1<Any?, Unit>, composer, 512
                )
                return Unit
            }
            14 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The kind 14 constructor maps tabs state, tab callback, selected tab, back
                    // callback and user onto the slots in order, and these casts read them back
                    // the same way.
                    val onBack = fourthArg as Function0<Unit>
                    val onTabSelected = secondArg as Function1<Any?, Unit>
                    val selectedTab = thirdArg as MutableIntState
                    StateKt.TabsContent(
                        null, firstArg as TabsState, onTabSelected, selectedTab, onBack, extraArg as UserDetails?,
                        composer, 265280
                    )
                }
                return Unit
            }
            15 -> {
                val composer = p2 as Composer
                // Kind 15 expects a ListingFilterState in thirdArg. Like kind 13, it emits only
                // the price filter, with no column around it.
                val filter = thirdArg as ListingFilterState
                val priceRange = filter.priceRange
                val minPrice = filter.minPrice.toInt()
                val maxPrice = filter.maxPrice.toInt()
                // The two callbacks are taken uncast here and cast at the call. A wrong type
                // therefore fails when PriceRangeFilter is called, not on this line.
                val onMinChange = fourthArg
                val onMaxChange = extraArg
                val listState = secondArg as ListState
                ListingsKt.PriceRangeFilter(
                    null, firstArg as Function1<Any?, Unit>, listState, priceRange, minPrice, maxPrice,
                    onMinChange as Function1<Any?, Unit>, onMaxChange as Function1<Any?, Unit>, composer, 512
                )
                return Unit
            }
            16 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // extraArg must be a MutableState holding an InstallmentPayState. The pay-type
                    // and value callbacks are bound references to the model in secondArg.
                    val payState = (extraArg as MutableState<Any?>).value as InstallmentPayState
                    val model = secondArg as InstallmentPayViewModel
                    InstallmentKt.InstallmentPaySheet(
                        firstArg as Modifier, payState, model::onPayTypeChange, model::onValueChange,
                        thirdArg as Function0<Unit>, fourthArg as Function1<Any?, Unit>, composer, 64
                    )
                }
                return Unit
            }
            17 -> return headerWithListItem(p1, p2, p3)
            18 -> {
                val composer = p2 as Composer
                // Kind 18 has no skip test. It passes the ScanResultState and four Function0
                // callbacks to ScanResultSheet, with onRetry in the fifth argument position.
                val onRetry = thirdArg as Function0<Unit>
                CartKt.ScanResultSheet(
                    null, firstArg as ScanResultState, secondArg as Function0<Unit>, 0.0f, onRetry,
                    fourthArg as Function0<Unit>, extraArg as Function0<Unit>, composer, 24576
                )
                return Unit
            }
            19 -> return paymentsProgressItem(p1, p2, p3)
            20 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Kind 20 passes the modifier, the PaymentSheetState, the Function1 from
                    // thirdArg, the Function0 from fourthArg and the Function1 from extraArg to
                    // PaymentSheetContent in that order.
                    val onSelect = thirdArg as Function1<Any?, Unit>
                    TextUnits.PaymentSheetContent(
                        firstArg as Modifier, secondArg as PaymentSheetState, onSelect, fourthArg as Function0<Unit>,
                        extraArg as Function1<Any?, Unit>, composer, 64
                    )
                }
                return Unit
            }
            21 -> {
                val composer = p2 as Composer
                // The FilterOptionGroup constructor puts the group into fourthArg and the list
                // state into secondArg, using the same layout as kind 11.
                val group = fourthArg as FilterOptionGroup
                val label = group.label
                val isLoading = (secondArg as ListState).isLoading
                val onSelect = extraArg as Function1<Any?, Unit>
                // Unlike kind 11, the click wrapper here is not remembered and is recreated on
                // every composition.
                val onClick = OptionActionLambda(onSelect, group, 0)
                FilterSectionKt.FilterSection(
                    null, firstArg as Function2<Any?, Any?, Unit>, thirdArg as Function1<Any?, Unit>, label,
                    isLoading, onClick, group.options, composer, 0
                )
                return Unit
            }
            22 -> return successCardContent(p1, p2, p3)
            23 -> return bottomSheetContent(p1, p2, p3)
            24 -> return upgradeTicketDestination(p1, p2, p3)
            25 -> return specialOffersDestination(p1, p2, p3)
            26 -> return eventDetailsDestination(p1, p2, p3)
            27 -> return scanToPayDestination(p1, p2, p3)
            else -> {
                // The fallback branch handles every kind not listed above, including negative
                // values and values above 27, and it needs p1 to be a back-stack entry.
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                val model = firstArg as OffersViewModel
                val offersState = StateKt.Q(model.state, composer, 8)
                // getUserDetails is called on each composition. A null user gives the userId ""
                // that goes into the load effect.
                val user = (secondArg as LocalDatastoreViewModel).getUserDetails()
                val userId = user?._id ?: ""
                // Worked example: an empty offerId with a loaded offer whose _id is "o7" becomes
                // "o7". With no loaded offer, or an offer with a null _id, it stays "".
                var offerId = (offersState.value as OffersState).offerId
                // An empty offerId from state falls back to the loaded offer's _id, and then to an
                // empty string.
                if (offerId.length == 0) {
                    val currentOffer = (offersState.value as OffersState).offer
                    offerId = if (currentOffer != null) {
                        currentOffer._id ?: ""
                    } else {
                        ""
                    }
                }
                val bundle = entry.T
                // The "id" route argument falls back to "" and is passed to the screen separately
                // from offerId.
                val id = bundle?.getString("id") ?: ""
                val listingsModel = thirdArg as GetListingsViewModel
                // Keyed on the constant true, so this effect is launched once per entry into
                // composition and does not rerun when offerId changes.
                Effects.launchedEffect(composer, true, OffersLoadEffect(model, offerId, userId, listingsModel, offersState, null))
                // The listings state is read from the model in thirdArg, the same model handed to
                // the load effect above.
                val listingsState = StateKt.Q(listingsModel.uiState, composer, 8)
                // The offers state value is read several times in this branch. offer and offers
                // below come from the current value on each composition.
                val offer = (offersState.value as OffersState).offer
                val listings = listingsState.value as ListingsState
                val offers = offersState.value as OffersState
                val navController = fourthArg as r36
                // NavigationLambda kinds 20, 21 and 22 all capture the controller from fourthArg,
                // and they are passed as the back, navigation and secondary actions.
                val navigateBack = NavigationLambda(navController, 20)
                val navigationAction = NavigationLambda(navController, 21)
                val secondaryNavigation = NavigationLambda(navController, 22)
                val sharedModel = extraArg as SharedNavigationViewModel
                // OffersNavigationLambda kind 11 also captures the shared navigation model from
                // extraArg. NavActionLambda kind 19 captures only the controller.
                OffersKt.OfferDetailsScreen(
                    null, navigateBack, offer, listings, null, null, null, null, model, null, null, null,
                    navigationAction, secondaryNavigation, OffersNavigationLambda(navController, sharedModel, 11),
                    NavActionLambda(navController, 19), id, offers, composer, 134218240, 16777216
                )
                return Unit
            }
        }
    }
}
