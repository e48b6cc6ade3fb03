/*
 * Renders one of many Compose content bodies from a single three-argument lambda class, choosing
 * the body by the integer id stored with three captured values. Each call receives a receiver
 * scope, the current Composer and a boxed changed mask, and the chosen branch casts first, second
 * and third to the types it expects. The constructor that builds an instance must therefore store
 * values in the order that its id's branch reads them. Ids 0 to 18 are handled inside invoke, ids
 * 19 to 28 go to private helpers, and every other id reaches the payment-sheet branch. Many bodies
 * open layout nodes with a reusable-node sequence that must be closed by endGroup(true), and they
 * cache callbacks in remembered slots whose order must stay fixed.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.DeclineOfferViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.DiscountCodeViewModel
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.PayInInstallmentPrices
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.CartItemsTrip
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.paystack.android.ui.paymentsheet.PaymentSheetActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.text.Regex

// Three-argument composable content; [id] selects which content is rendered.
class ComposeContentLambda3(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val id: Int,
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * Passes onSave as the third argument, so case 11 reads it as a Lambda and wraps it in the
     * save click. Anything passed here must therefore also be a Function0.
     */
    constructor(modifier: Modifier, onCancel: Function0<*>, onSave: Function0<*>) :
        this(modifier, onCancel, onSave as Lambda<*>, 11)

    /**
     * The flags argument is never stored. Only activity, handler and dismissState reach the
     * lambda, and id 29 falls through to the else branch of invoke.
     */
    constructor(activity: PaymentSheetActivity, handler: PaymentResultHandler, flags: Int, dismissState: MutableState<Any?>) :
        this(activity, handler, dismissState, 29)

    /**
     * Swaps the order: onChange becomes first and onSelect becomes second. Case 18 undoes the swap
     * by passing second before first to selectionList, so the two callbacks reach it in their
     * declared order.
     */
    constructor(onSelect: Function1<*, *>, onChange: Function1<*, *>, panel: TagPanelState) :
        this(onChange, onSelect, panel, 18)

    /**
     * Shows an action sheet whose confirm and dismiss callbacks persist across recompositions.
     * first must be the action callback, second the sheet text and third the SheetHost. Each
     * callback sits in its own replace group. The method returns Unit, and so do all the other
     * bodies in this class.
     */
    private fun actionSheetContent(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as ColumnScope
        val composer = p2 as Composer
        // p3 arrives boxed because the lambda is invoked through Function3, so it is cast to
        // Number and unboxed to recover the changed bits.
        val changed = (p3 as Number).toInt()
        // The same skip test starts every content body that has a changed mask. When the masked
        // bits equal 16, no argument has changed. If the composer also reports it may skip, the
        // group is skipped and the previous output is kept. Bodies without this check recompose on
        // every call.
        if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
            // When the group is skipped, no remembered slot is read or written, so the cached
            // confirm and dismiss lambdas from the earlier composition stay in place.
            composer.skipToGroupEnd()
        } else {
            val impl = composer as Composer
            // The group key is a fixed constant. If it changed, the composer would treat the slot
            // as belonging to a different group and would build a fresh confirm lambda instead of
            // reusing the cached one.
            impl.startReplaceGroup(17834321)
            val onAction = first as Function1<*, *>
            val actionChanged = impl.changed(onAction)
            val text = second as String
            val confirmChanged = actionChanged or impl.changed(text)
            // The remembered confirm action is rebuilt when either onAction or text changes. Both
            // changed() calls must run every time, because `or` here is not short-circuiting.
            // Turning it into `||` would skip a changed() call and shift the slot table.
            var confirm = impl.rememberedValue()
            // EMPTY is the value the composer returns for a slot that has never been written.
            // Comparing against it by identity forces the lambda to be created on the first
            // composition, even when nothing reports a change.
            val empty = Composer.EMPTY
            if (confirmChanged || confirm === empty) {
                // The new SheetActionLambda captures the current text and onAction, so a cached
                // instance would hold old values unless confirmChanged triggers this rebuild.
                confirm = SheetActionLambda(7, text, onAction)
                impl.updateRememberedValue(confirm)
            }
            val onConfirm = confirm as Function0<*>
            // The replace group isolates this remembered slot, so the dismiss slot that follows it
            // keeps a stable position.
            impl.endGroup(false)
            impl.startReplaceGroup(17834368)
            val host = third as SheetHost
            // Dismiss depends on both host and text. A change to either one replaces the cached
            // lambda.
            val dismissChanged = impl.changed(host) or impl.changed(text)
            // This rememberedValue reads the slot inside the second replace group, which is
            // separate from the confirm slot read earlier.
            var dismiss = impl.rememberedValue()
            if (dismissChanged || dismiss === empty) {
                // Example: if only the text changes between two compositions, confirmChanged and
                // dismissChanged both become true, so both cached lambdas are replaced in the same
                // pass. If only the host changes, only the dismiss lambda is rebuilt.
                dismiss = SheetDismissLambda(22, host, text)
                impl.updateRememberedValue(dismiss)
            }
            val onDismiss = dismiss as Function0<*>
            impl.endGroup(false)
            // The action sheet receives the cached callback instances. Their references stay the
            // same across recompositions until onAction, text or host changes.
            AppKit.actionSheet(null, onConfirm, onDismiss, impl, 0)
        }
        return Unit
    }

    /**
     * Passes its values straight to SheetBodies.sheetBody: first as the model, second as the close
     * callback and third as the body state. It opens no layout node, so there is no endGroup here
     * to balance.
     */
    private fun sheetBodyContent(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as ColumnScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // third and second are cast before first. Any type mismatch throws a
            // ClassCastException before sheetBody runs.
            val bodyState = third as SheetBodyState
            val onClose = second as Function0<*>
            // first must be a SheetBodyModel. The trailing constants are the changed and default
            // masks expected by sheetBody.
            SheetBodies.sheetBody(null, null, null, first as SheetBodyModel, onClose, bodyState, composer, 918556672, 0)
        }
        return Unit
    }

    /**
     * Lays out a column with a free-nights label and a text field, inside an animated-visibility
     * scope. first is the modifier, second the DeclineOfferViewModel, and third the MutableState
     * whose value must be a DeclineOfferState. The column node opened here is closed by the single
     * endGroup(true) at the end.
     */
    private fun freeNightsSection(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val root = Modifier.INSTANCE
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0)
        val impl = composer as Composer
        // The key hash, locals and materialized modifier are all read from the composer before the
        // node is started. The setters below then write them into the node that was created or
        // reused.
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, root)
        val factory = UiNodeSetters.CONSTRUCTOR
        // This is the node-emit sequence used throughout the file. When inserting, a new layout
        // node is created; otherwise the existing one is reused. The setters must run in this
        // order: measure policy, locals, key hash, then modifier. Every startReusableNode must be
        // closed by a matching endGroup(true).
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ComposeNodes.set(composer, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY)
        ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
        val setKeyHash = UiNodeSetters.SET_KEY_HASH
        // The key hash is written only on insert, or when the remembered hash differs, which
        // avoids redundant node updates.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
        val label = StringResourceIds.how_many_free_nights
        val fontSize = Spacers.sp(15)
        val labelColor = AppColors.SUBTLE_TEXT
        // The same caller modifier is the base for both the label padding and the field's
        // full-width modifier, so any size or padding the caller supplies applies to both
        // children.
        val modifier = first as Modifier
        AppKit.text(
            PaddingModifiers.paddingSidesWithDefaults(modifier, 0.0f, 8f, 0.0f, 0.0f, 13), label, labelColor, fontSize, null, 0,
            0, 0.0f, null, null, 0, composer, 3072, 0, 2032
        )
        // Reads the current nights value from the state on each composition. Edits then flow back
        // through the view model's onNightsChange.
        val nights = ((third as MutableState<*>).value as DeclineOfferState).nights
        // The method name and descriptor are plain strings naming onNightsChange(String) on the
        // view model. The compiler does not check them, so renaming that method or changing its
        // parameter type leaves these strings out of step.
        val onNightsChange = ViewModelStringRef(
            1, second as DeclineOfferViewModel, DeclineOfferViewModel::class.java, "onNightsChange",
            "onNightsChange(Ljava/lang/String;)V", 0, 21
        )
        val zero = StringResourceIds.zero
        val fieldColor = AppColors.FIELD_BORDER
        InputFields.outlinedField(
            nights, onNightsChange, SizeModifiers.fillMaxWidth(1.0f, modifier), zero, null, false, false, false,
            0.0f, 0.0f, 0L, 0.0f, 0L, fieldColor, 0L, 4, composer, 196608, 196608, 24528
        )
        // Closes the column node started by startReusableNode above. Without it, the group
        // structure would be unbalanced for the composables that follow.
        impl.endGroup(true)
        return Unit
    }

    /**
     * Builds a lazy-list item with a tab row above four animated pages. first is the tab-select
     * callback, second the MutableIntState holding the selected index, and third the
     * TabbedPageData handed to every page lambda.
     */
    private fun tabbedSectionItem(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as LazyItemScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val root = Modifier.INSTANCE
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0)
            val impl = composer as Composer
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, root)
            val factory = UiNodeSetters.CONSTRUCTOR
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            ComposeNodes.set(composer, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY)
            ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
            val setKeyHash = UiNodeSetters.SET_KEY_HASH
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
            // The column scope singleton is passed to each AnimatedVisibility because the pages
            // are children of the column node just opened.
            val scope = ColumnScopeImpl.INSTANCE
            val tabState = second as MutableIntState
            // The tab row and the four panels share tabState. Exactly one panel is visible for
            // indices 0 to 3; any other index hides all four.
            TabRows.tabRow(null, tabState.intValue, first as Function1<*, *>, null, false, composer, 384, 25)
            // The vertical space separates the tab row from whichever page is visible.
            Spacers.verticalSpace(null, composer, 0)
            val pages = third as TabbedPageData
            // Example: when intValue is 1, only the second block is visible. Switching to 2 fades
            // and shrinks the second page out while the third fades and expands in, because each
            // block uses the same enter and exit transitions.
            AppKit.AnimatedVisibility(
                scope, tabState.intValue == 0, null,
                androidx.compose.animation.fadeIn().plus(androidx.compose.animation.expandVertically()),
                androidx.compose.animation.fadeOut().plus(androidx.compose.animation.shrinkVertically()), null,
                ComposableLambdaFactory.rememberLambda(-1826228265, TabbedPageLambda(pages, 2), composer), composer, 1600518, 18
            )
            AppKit.AnimatedVisibility(
                scope, tabState.intValue == 1, null,
                androidx.compose.animation.fadeIn().plus(androidx.compose.animation.expandVertically()),
                androidx.compose.animation.fadeOut().plus(androidx.compose.animation.shrinkVertically()), null,
                ComposableLambdaFactory.rememberLambda(-1370728242, TabbedPageLambda(pages, 3), composer), composer, 1600518, 18
            )
            AppKit.AnimatedVisibility(
                scope, tabState.intValue == 2, null,
                androidx.compose.animation.fadeIn().plus(androidx.compose.animation.expandVertically()),
                androidx.compose.animation.fadeOut().plus(androidx.compose.animation.shrinkVertically()), null,
                ComposableLambdaFactory.rememberLambda(561511759, TabbedPageLambda(pages, 4), composer), composer, 1600518, 18
            )
            AppKit.AnimatedVisibility(
                scope, tabState.intValue == 3, null,
                androidx.compose.animation.fadeIn().plus(androidx.compose.animation.expandVertically()),
                androidx.compose.animation.fadeOut().plus(androidx.compose.animation.shrinkVertically()), null,
                ComposableLambdaFactory.rememberLambda(-1801215536, TabbedPageLambda(pages, 5), composer), composer, 1600518, 18
            )
            // Closes the column node. All four AnimatedVisibility blocks are emitted on every
            // pass, hidden or not, so the slot layout stays fixed whichever tab is selected.
            impl.endGroup(true)
        }
        return Unit
    }

    /**
     * Builds a lazy-list item with the same inputs as tabbedSectionItem: first is the tab
     * callback, second the selected-index state, and third the page data, which here must be a
     * SecondTabbedPageData.
     */
    private fun spacedTabbedSectionItem(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as LazyItemScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val root = Modifier.INSTANCE
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0)
            val impl = composer as Composer
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, root)
            val factory = UiNodeSetters.CONSTRUCTOR
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            ComposeNodes.set(composer, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY)
            ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
            val setKeyHash = UiNodeSetters.SET_KEY_HASH
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
            val scope = ColumnScopeImpl.INSTANCE
            // This differs from the variant above only in the extra space before the tab row and
            // in the page data type.
            Spacers.verticalSpace(null, composer, 0)
            // The selected index is read once for the tab row and again for each page's visible
            // flag. A change to the state therefore recomposes both the row and the pages.
            val tabState = second as MutableIntState
            TabRows.tabRow(null, tabState.intValue, first as Function1<*, *>, null, false, composer, 384, 25)
            Spacers.verticalSpace(null, composer, 0)
            val pages = third as SecondTabbedPageData
            // These page lambdas take the integers 1 to 4, each one lower than the matching page
            // in tabbedSectionItem. Every page is remembered under its own constant key.
            AppKit.AnimatedVisibility(
                scope, tabState.intValue == 0, null,
                androidx.compose.animation.fadeIn().plus(androidx.compose.animation.expandVertically()),
                androidx.compose.animation.fadeOut().plus(androidx.compose.animation.shrinkVertically()), null,
                ComposableLambdaFactory.rememberLambda(-919562073, SecondTabbedPageLambda(pages, 1), composer), composer, 1600518, 18
            )
            AppKit.AnimatedVisibility(
                scope, tabState.intValue == 1, null,
                androidx.compose.animation.fadeIn().plus(androidx.compose.animation.expandVertically()),
                androidx.compose.animation.fadeOut().plus(androidx.compose.animation.shrinkVertically()), null,
                ComposableLambdaFactory.rememberLambda(30369744, SecondTabbedPageLambda(pages, 2), composer), composer, 1600518, 18
            )
            AppKit.AnimatedVisibility(
                scope, tabState.intValue == 2, null,
                androidx.compose.animation.fadeIn().plus(androidx.compose.animation.expandVertically()),
                androidx.compose.animation.fadeOut().plus(androidx.compose.animation.shrinkVertically()), null,
                ComposableLambdaFactory.rememberLambda(-1640227793, SecondTabbedPageLambda(pages, 3), composer), composer, 1600518, 18
            )
            AppKit.AnimatedVisibility(
                scope, tabState.intValue == 3, null,
                androidx.compose.animation.fadeIn().plus(androidx.compose.animation.expandVertically()),
                androidx.compose.animation.fadeOut().plus(androidx.compose.animation.shrinkVertically()), null,
                ComposableLambdaFactory.rememberLambda(984141966, SecondTabbedPageLambda(pages, 4), composer), composer, 1600518, 18
            )
            // Closes the column node opened at the start of this else branch.
            impl.endGroup(true)
        }
        return Unit
    }

    /**
     * Shows a rounded card on the theme's surface colour that lists each entry of the List in
     * first. second and third are the two callbacks that every listItem receives.
     */
    private fun itemListSection(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val root = Modifier.INSTANCE
        // Dimens.SMALL is used twice: as the corner size of the rounded clip and as the padding
        // applied after it.
        val padding = Dimens.SMALL
        // The modifier chain runs in this order: clip, then the call that takes the surface
        // colour, then padding. The padding is therefore added around the clipped, coloured area.
        val clipped = UiUtils.clip(root, RoundedShapes.of(padding))
        val colorsLocal = ThemeLocals.LOCAL_COLORS
        val impl = composer as Composer
        val sectionModifier = PaddingModifiers.padding(
            padding,
            androidx.compose.foundation.a.b(clipped, (impl.consume(colorsLocal) as AppColors).surface, ShapeDefaults.RECTANGLE)
        )
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, sectionModifier)
        val factory = UiNodeSetters.CONSTRUCTOR
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ComposeNodes.set(composer, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY)
        ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
        val setKeyHash = UiNodeSetters.SET_KEY_HASH
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
        // This replace group wraps the whole loop, so the number of entries can change between
        // compositions without shifting the slots of content after the card.
        impl.startReplaceGroup(-982513052)
        val items = first as List<*>
        // Entries are styled in bold body text. The style is rebuilt for each entry from the
        // current typography.
        items.forEachIndexed { index, item ->
            val entry = item as ListItemData
            val typographyLocal = ThemeLocals.LOCAL_TYPOGRAPHY
            val style = TextStyle.copyOf(
                (impl.consume(typographyLocal) as AppTypography).bodyText, 0L, 0L, FontWeights.BOLD, null, 0L, 0, 0L, null,
                null, 16777211
            )
            // Both callbacks are cast again for every entry, so a wrong type fails on the first
            // entry. With an empty list, no cast runs and the card shows only its padded surface.
            ListingComponents.listItem(null, entry, second as Function1<*, *>, third as Function1<*, *>, style, composer, 64, 1)
            // This replace group wraps the conditional divider, so adding or removing the last
            // divider does not disturb the slots of later items.
            impl.startReplaceGroup(2018635202)
            // Dividers go between entries only.
            if (index < items.lastIndex) {
                // Example: with three entries, spacing and a divider follow indices 0 and 1 but
                // not index 2. A list with a single entry gets no divider at all.
                Spacers.itemSpace(null, composer, 0)
                Dividers.divider(0.0f, 0.0f, 0L, null, 0.0f, composer, 48, 29)
            }
            impl.endGroup(false)
        }
        // The first endGroup closes the loop's replace group. The second closes the card's column
        // node. This order mirrors the order in which they were opened.
        impl.endGroup(false)
        impl.endGroup(true)
        return Unit
    }

    /**
     * Shows a padded column of installment figures: the initial amount with its percentage, then
     * the total and the balance. first is the modifier, second the PayInInstallmentPrices or null,
     * and third the currency string.
     */
    private fun installmentPricesCard(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as ColumnScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val spacing = Dimens.current(composer).medium
            val modifier = first as Modifier
            val padded = PaddingModifiers.padding(spacing, modifier)
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0)
            val impl = composer as Composer
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, padded)
            val factory = UiNodeSetters.CONSTRUCTOR
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            ComposeNodes.set(composer, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY)
            ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
            val setKeyHash = UiNodeSetters.SET_KEY_HASH
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
            // A null prices object is allowed. Every amount read below uses safe calls and falls
            // back to 0, so a missing value shows as a zero price instead of throwing.
            val prices = second as PayInInstallmentPrices?
            val percentage = prices?.initialAmountPercentage ?: 0
            // The percentage also falls back to 0 when prices is null or has no
            // initialAmountPercentage.
            val initialLabel = StringJoins.wrap(percentage, "Initial amount (", "%)")
            // Amounts are truncated with toInt before formatting, so any fractional part is
            // dropped. For example, 1250.99 is shown as 1250.
            val initial = prices?.initialAmount?.amount?.toInt() ?: 0
            val initialPrice = PriceFormats.price(initial)
            val builder = StringBuilder()
            val currency = third as String
            // The label is the currency, a space, then the formatted price. The builder is fresh
            // on each composition.
            PriceRows.priceRow(null, initialLabel, StringJoins.appendAll(builder, currency, " ", initialPrice), null, composer, 0)
            // Two medium spacers surround a divider, separating the initial amount from the total
            // and balance rows. Each spacer is sized from the caller's modifier with its height
            // set.
            ComposeNodes.spacer(composer, SizeModifiers.height(Dimens.current(composer).medium, modifier))
            Dividers.divider(0.0f, Dimens.current(composer).small, 0L, null, 0.0f, composer, 0, 29)
            ComposeNodes.spacer(composer, SizeModifiers.height(Dimens.current(composer).medium, modifier))
            val totalLabel = StringResourceIds.total_colon
            // A missing total falls back to 0, in the same way as the initial amount.
            val total = prices?.total?.amount?.toInt() ?: 0
            // The total is shown bold. The balance uses the bold font family passed explicitly.
            PriceRows.labeledPriceRow(null, totalLabel, " " + PriceFormats.price(total), true, currency, null, composer, 3072, 33)
            val balanceLabel = StringResourceIds.balance_colon
            val balance = prices?.balance?.amount?.toInt() ?: 0
            // The balance text joins the currency, a space and the formatted price in that order,
            // and is passed with an explicitly loaded font family and false in the position where
            // the total row passes true.
            PriceRows.labeledPriceRow(
                null, balanceLabel, TextJoins.join3(currency, " ", PriceFormats.price(balance)), false, currency,
                AppKit.fontFamilyOf(Fonts.font(Fonts.amsi_pro_bold, null, 14)), composer, 3072, 1
            )
            // Closes the column node that holds all the price rows.
            impl.endGroup(true)
        }
        return Unit
    }

    /**
     * Builds three nested nodes: an outer column, a full-width row inside it, and a weighted
     * column in the row that holds the check-in label and date field. An optional listing-date
     * slot follows in the same row. first is the BookingFormState, second the date-picker callback
     * and third the date-change callback.
     */
    private fun checkInDateSection(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val root = Modifier.INSTANCE
        val top = Arrangement.TOP
        val start = Alignment.START
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
        val impl = composer as Composer
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, root)
        val factory = UiNodeSetters.CONSTRUCTOR
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        // The four setters are kept in locals because the row and the inner column below reuse
        // them with the same factory.
        val setPolicy = UiNodeSetters.SET_MEASURE_POLICY
        ComposeNodes.set(composer, columnPolicy, setPolicy)
        val setLocals = UiNodeSetters.SET_LOCALS
        ComposeNodes.set(composer, localMap, setLocals)
        val setKeyHash = UiNodeSetters.SET_KEY_HASH
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        val setModifier = UiNodeSetters.SET_MODIFIER
        ComposeNodes.set(composer, materialized, setModifier)
        Spacers.topSpace(null, composer, 0)
        val rowModifier = SizeModifiers.fillMaxWidth(1.0f, root)
        // The row spaces its children by Dimens.MEDIUM and aligns them to the top.
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(Dimens.MEDIUM), Alignment.TOP, composer, 0)
        val rowKeyHash = impl.compoundKeyHash
        val rowLocalMap = impl.currentLocalMap()
        val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ComposeNodes.set(composer, rowPolicy, setPolicy)
        ComposeNodes.set(composer, rowLocalMap, setLocals)
        if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
            ComposeNodes.applyKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
        }
        ComposeNodes.set(composer, rowMaterialized, setModifier)
        // The row scope singleton supplies the weight modifiers. It is used for both the date
        // column and the listing-date slot.
        val rowScope = RowScopeImpl.INSTANCE
        // The date column and the optional listing-date field each take weight 1. When both are
        // shown they split the row equally; when the second is hidden, the first fills the row.
        val weighted = rowScope.weight(root, 1.0f, true)
        // Inside the weighted column, the label and the date field are spaced by Dimens.SMALL.
        val innerPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(Dimens.SMALL), start, composer, 0)
        val innerKeyHash = impl.compoundKeyHash
        val innerLocalMap = impl.currentLocalMap()
        val innerMaterialized = ModifierMaterializer.materialize(composer, weighted)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ComposeNodes.set(composer, innerPolicy, setPolicy)
        ComposeNodes.set(composer, innerLocalMap, setLocals)
        if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
            ComposeNodes.applyKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
        }
        ComposeNodes.set(composer, innerMaterialized, setModifier)
        UiUtils.label(0, 48, 61, 0L, composer, null, null, null, "Check in date")
        val calendarIcon = DrawableIds2.ic_calendar
        val form = first as BookingFormState
        val checkIn = form.checkInMillis
        // A checkInMillis of 0 means no date has been chosen, so the placeholder text is shown
        // instead.
        val dateText = if (checkIn != 0L) PriceFormats.date(checkIn) else "Select date"
        val onPickDate = second as Function0<*>
        val onDateChange = third as Function0<*>
        // DateFieldLambda captures the form and both callbacks, so the click can reach the current
        // form together with the picker and change handlers.
        ListingComponents.dateField(
            null, DateFieldLambda(form, onPickDate, onDateChange, 21), calendarIcon, 0L, dateText, false, composer, 196608, 9
        )
        // Closes the inner column. The two endGroup calls below close the row and then the outer
        // column, which must mirror the three nested starts.
        impl.endGroup(true)
        val listingMode = BookingMode.LISTING
        // The listing-date content is remembered under a constant key and captures the form and
        // onDateChange. Its visibility is the only thing here that depends on form.mode.
        AppKit.AnimatedVisibility(
            form.mode == listingMode, rowScope.weight(root, 1.0f, true), null, null, null,
            ComposableLambdaFactory.rememberLambda(-1445226124, ListingDateLambda(9, form, onDateChange), composer), composer,
            1572870, 28
        )
        impl.endGroup(true)
        impl.endGroup(true)
        return Unit
    }

    /**
     * Places the guest selector in a box with medium padding. first and second are the two count
     * callbacks, and third is the BookingFormState whose adult, child and infant counts are
     * displayed.
     */
    private fun guestSelectorSection(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val root = Modifier.INSTANCE
        val padded = PaddingModifiers.padding(Dimens.MEDIUM, root)
        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TOP_START, false)
        val impl = composer as Composer
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, padded)
        val factory = UiNodeSetters.CONSTRUCTOR
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ComposeNodes.set(composer, boxPolicy, UiNodeSetters.SET_MEASURE_POLICY)
        ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
        val setKeyHash = UiNodeSetters.SET_KEY_HASH
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
        val fullWidth = SizeModifiers.fillMaxWidth(1.0f, root)
        val form = third as BookingFormState
        val onChange = second as Function1<*, *>
        // first is the increment-side callback and second is the other one, both passed through
        // unchanged. The counts come from the form.
        ListingComponents.guestSelector(
            fullWidth, first as Function1<*, *>, onChange, form.adults, form.children, form.infants, composer, 6
        )
        // Closes the box node. This body has no skip check, so the selector is rebuilt with the
        // form's current counts on every call.
        impl.endGroup(true)
        return Unit
    }

    /**
     * Lays out a column holding the pay-in-installments toggle. first holds the checked flag,
     * second is the booking form checked by the installment rules, and third is the toggle
     * callback.
     */
    private fun payInInstallmentsSection(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val root = Modifier.INSTANCE
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0)
        val impl = composer as Composer
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, root)
        val factory = UiNodeSetters.CONSTRUCTOR
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ComposeNodes.set(composer, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY)
        ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
        val setKeyHash = UiNodeSetters.SET_KEY_HASH
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
        val title = Spacers.stringResource(composer, FeatureStrings.pay_in_installments)
        val fullWidth = SizeModifiers.fillMaxWidth(1.0f, root)
        val size = Dimens.LARGE
        val checked = (first as ToggleState).on
        // The toggle's enabled state comes from the booking rules, independently of whether it is
        // currently checked.
        val allowed = BookingRules.allowsInstallments(second as BookingFormState)
        // Example: if ToggleState.on is true but allowsInstallments returns false, the toggle is
        // passed as checked and not allowed.
        AppKit.installmentToggle(fullWidth, title, third as Function0<*>, checked, allowed, size, composer, 6)
        impl.endGroup(true)
        return Unit
    }

    /**
     * Dispatches on id. Every branch casts p2 to Composer and p3 to Number and returns Unit. p1 is
     * cast to the expected receiver scope and not used further, so a receiver of a different type
     * throws a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // The empty sentinel and the root modifier are read once and shared by every branch.
        val empty = Composer.EMPTY
        val root = Modifier.INSTANCE
        return when (id) {
            // Renders a lazy item with an events card and spacing below it. first must be the
            // EventsViewModel and third the SearchListingsInfo. second is passed without a type
            // check into the action lambda.
            0 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, root)
                    val factory = UiNodeSetters.CONSTRUCTOR
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.set(composer, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY)
                    ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
                    val setKeyHash = UiNodeSetters.SET_KEY_HASH
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
                    val info = third as SearchListingsInfo
                    val model = first as EventsViewModel
                    // ViewModelActionLambda captures the model, second and info. It is built again
                    // on each composition because nothing remembers it.
                    ContentBlocks.eventsCard(
                        null, null, ViewModelActionLambda(model, second, info, 1), 0.0f, null, 0, false, composer, 0, 123
                    )
                    // Two small spaces in a row give double spacing below the card.
                    Spacers.smallSpace(null, composer, 0, 1)
                    Spacers.smallSpace(null, composer, 0, 1)
                    impl.endGroup(true)
                }
                Unit
            }
            // Shows a scrolling results list that fills the animated scope. first, second and
            // third are the results state, the actions and the Android Context, and all three go
            // into ResultsListContent.
            1 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Fills the whole available size, with vertical content padding set to
                // Dimens.MEDIUM.
                val fillSize: FillElement = SizeModifiers.fillMaxSize
                val contentPadding = PaddingModifiers.paddingValues(0.0f, Dimens.MEDIUM, 1)
                val resultsState = first as ResultsState
                val actions = second as ResultsActions
                val context = third as Context
                AppKit.scrollingColumn(
                    fillSize, null, contentPadding, false, null, null, null, false,
                    ResultsListContent(resultsState, actions, context, 10), composer, 6, 250
                )
                Unit
            }
            // Builds a dropdown menu body. first is a MutableState holding a list of strings,
            // second the select callback, and third the expanded state that each item's click
            // captures.
            2 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // One menu item is emitted per string in the observable list. An empty list
                    // renders no items.
                    for (option in (first as MutableState<Any?>).value as List<*>) {
                        val text = option as String
                        // The label lambda is remembered under one constant key and built from the
                        // current option text on each pass of the loop.
                        val label = ComposableLambdaFactory.rememberLambda(-225073984, TextLambda(text, 2), composer)
                        val impl = composer as Composer
                        // This replace group wraps only the cached click, so each menu item has
                        // the same slot layout regardless of its text.
                        impl.startReplaceGroup(1303214169)
                        val onSelect = second as Function1<*, *>
                        // Each item's click lambda is cached per option text. It is rebuilt only
                        // when the callback or the text changes.
                        val selectChanged = impl.changed(onSelect) or impl.changed(text)
                        var select = impl.rememberedValue()
                        if (selectChanged || select === empty) {
                            // The expanded state is captured by the click, but it is not part of
                            // the change check. Replacing the state object alone therefore does
                            // not rebuild a cached click.
                            val expanded = third as MutableState<Any?>
                            select = DropdownSelectLambda(onSelect, text, expanded, 0)
                            impl.updateRememberedValue(select)
                        }
                        val onClick = select as Function0<*>
                        impl.endGroup(false)
                        // Every item receives the same full-width modifier, built from the root
                        // with symmetric padding based on Dimens.MEDIUM.
                        MenuItems.menuItem(
                            label, onClick,
                            SizeModifiers.fillMaxWidth(
                                1.0f,
                                PaddingModifiers.paddingSymmetricWithDefaults(root, Dimens.MEDIUM, 0.0f, 2)
                            ), null, null, false, null, null, null, impl, 6, 504
                        )
                    }
                }
                Unit
            }
            // Renders a lazy item that shows or hides the checkout content. first and second are
            // toggle states, and third is the CheckoutContent wrapped in a remembered composable.
            3 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Checkout content is visible only while both toggles are off.
                    val visible = !(first as ToggleState).on && !(second as ToggleState).on
                    val checkout = third as CheckoutContent
                    val content = ComposableLambdaFactory.rememberLambda(888699884, CheckoutLambda(checkout, 2), composer)
                    // Example: if first is on and second is off, visible is false and the content
                    // animates out. It reappears only when both toggles are off again.
                    AppKit.AnimatedVisibility(ColumnScopeImpl.INSTANCE, visible, null, null, null, null, content, composer, 1572864, 30)
                }
                Unit
            }
            // Renders a padded full-width box with a confirm button. first is the button modifier,
            // second the FilterState, and third the zero-argument click handler.
            4 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val fullWidth = SizeModifiers.fillMaxWidth(1.0f, root)
                val padded = PaddingModifiers.padding(Dimens.MEDIUM, fullWidth)
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TOP_START, false)
                val impl = composer as Composer
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, padded)
                val factory = UiNodeSetters.CONSTRUCTOR
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeNodes.set(composer, boxPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
                val setKeyHash = UiNodeSetters.SET_KEY_HASH
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
                val buttonModifier = SizeModifiers.fillMaxWidth(1.0f, first as Modifier)
                val size = Dimens.LARGE
                val filters = second as FilterState
                // Enabled only when both lists have a selected entry.
                val enabled = (filters.options as Iterable<*>).any { (it as FilterOption).selected } &&
                    (filters.choices as Iterable<*>).any { (it as FilterChoice).selected }
                // Example: if options has one selected entry and choices has none, the button is
                // disabled. Because any returns false for an empty list, an empty options or
                // choices list also disables it.
                AppKit.primaryButton(
                    buttonModifier, enabled, 0L, third as Function0<*>, "Confirm Selection", 0L, 0L, size, composer, 24576, 100
                )
                impl.endGroup(true)
                Unit
            }
            // Renders the same padded box and button as id 4, but the enabled flag comes from
            // selectedCount and the click goes through ConfirmLambda.
            5 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val fullWidth = SizeModifiers.fillMaxWidth(1.0f, root)
                val padded = PaddingModifiers.padding(Dimens.MEDIUM, fullWidth)
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TOP_START, false)
                val impl = composer as Composer
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, padded)
                val factory = UiNodeSetters.CONSTRUCTOR
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeNodes.set(composer, boxPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
                val setKeyHash = UiNodeSetters.SET_KEY_HASH
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
                val buttonModifier = SizeModifiers.fillMaxWidth(1.0f, first as Modifier)
                val size = Dimens.LARGE
                val filters = second as FilterState
                // Enabled once at least one selection is counted. Zero keeps the button disabled.
                val enabled = filters.selectedCount > 0
                // Here third takes one argument. ConfirmLambda pairs it with the filter state, so
                // the click can pass the filters on when it runs.
                val onConfirm = third as Function1<*, *>
                AppKit.primaryButton(
                    buttonModifier, enabled, 0L, ConfirmLambda(0, onConfirm, filters), "Confirm Selection", 0L, 0L, size,
                    composer, 24576, 100
                )
                impl.endGroup(true)
                Unit
            }
            // Renders a trip-details item: a coloured divider, a padded list fed with the
            // formatted trip date, then a tab row over four animated tab pages. first is the
            // TripDetailsState, second the tab callback, and third the selected-index state.
            6 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, root)
                    val factory = UiNodeSetters.CONSTRUCTOR
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.set(composer, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY)
                    ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
                    val setKeyHash = UiNodeSetters.SET_KEY_HASH
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
                    val scope = ColumnScopeImpl.INSTANCE
                    val colorsLocal = ThemeLocals.LOCAL_COLORS
                    ContentBlocks.coloredDivider(null, (impl.consume(colorsLocal) as AppColors).divider, 0.0f, 0.0f, composer, 0)
                    val details = first as TripDetailsState
                    val tripDate = details.trip.tripDate
                    // Only strings of exactly two digits, slash, two digits, slash, four digits
                    // are converted. Anything else, or null, leaves formatted empty.
                    val regex = Regex("\\d{2}/\\d{2}/\\d{4}")
                    var formatted = ""
                    // SimpleDateFormat is lenient by default, so a string that matches the pattern
                    // but names an impossible date is rolled forward instead of rejected. For
                    // example, 13/45/2024 becomes 14 Feb 2025.
                    if (tripDate != null && regex.matches(tripDate)) {
                        val locale = Locale.getDefault()
                        // Parsed as month/day/year, then shown as, for example, "03/15/2024"
                        // becomes "15 Mar 2024", with month names in the default locale.
                        val date: Date? = SimpleDateFormat("MM/dd/yyyy", locale).parse(tripDate)
                        val displayLocale = Locale.getDefault()
                        val format: DateFormat = SimpleDateFormat("dd MMM yyyy", displayLocale)
                        val text = if (date != null) format.format(date) else null
                        if (text != null) {
                            formatted = text
                        }
                    }
                    val padding = Dimens.MEDIUM
                    // The list gets equal padding on all four sides and spaces its children by the
                    // medium dimension. BindingLambda carries the formatted date and the details
                    // into its content.
                    AppKit.spacedScrollingList(
                        null, null, PaddingSpec(padding, padding, padding, padding), false,
                        Arrangement.spacedBy(Dimens.current(composer).medium), null, null, false,
                        BindingLambda(2, formatted, details), composer, 0, 235
                    )
                    val tabState = third as MutableIntState
                    // The tab row and the four pages below read the same MutableIntState, so a tab
                    // change recomposes the row and switches the visible page together.
                    TabRows.tabRow(null, tabState.intValue, second as Function1<*, *>, null, false, composer, 384, 25)
                    Spacers.verticalSpace(null, composer, 0)
                    // Pages use TripTabLambda with the shared details and the integers 1 to 4,
                    // each remembered under its own constant key. An index outside 0 to 3 hides
                    // all four.
                    AppKit.AnimatedVisibility(
                        scope, tabState.intValue == 0, null,
                        androidx.compose.animation.fadeIn().plus(androidx.compose.animation.expandVertically()),
                        androidx.compose.animation.fadeOut().plus(androidx.compose.animation.shrinkVertically()), null,
                        ComposableLambdaFactory.rememberLambda(1205769459, TripTabLambda(details, 1), composer), composer, 1600518, 18
                    )
                    AppKit.AnimatedVisibility(
                        scope, tabState.intValue == 1, null,
                        androidx.compose.animation.fadeIn().plus(androidx.compose.animation.expandVertically()),
                        androidx.compose.animation.fadeOut().plus(androidx.compose.animation.shrinkVertically()), null,
                        ComposableLambdaFactory.rememberLambda(389294876, TripTabLambda(details, 2), composer), composer, 1600518, 18
                    )
                    AppKit.AnimatedVisibility(
                        scope, tabState.intValue == 2, null,
                        androidx.compose.animation.fadeIn().plus(androidx.compose.animation.expandVertically()),
                        androidx.compose.animation.fadeOut().plus(androidx.compose.animation.shrinkVertically()), null,
                        ComposableLambdaFactory.rememberLambda(-1424879493, TripTabLambda(details, 3), composer), composer, 1600518, 18
                    )
                    AppKit.AnimatedVisibility(
                        scope, tabState.intValue == 3, null,
                        androidx.compose.animation.fadeIn().plus(androidx.compose.animation.expandVertically()),
                        androidx.compose.animation.fadeOut().plus(androidx.compose.animation.shrinkVertically()), null,
                        ComposableLambdaFactory.rememberLambda(1055913434, TripTabLambda(details, 4), composer), composer, 1600518, 18
                    )
                    // Closes the column node that holds the divider, the list, the tab row and the
                    // pages.
                    impl.endGroup(true)
                }
                Unit
            }
            // Shows a selection list for a FilterPanelState. first and second are passed to
            // selectionList in the order they are stored.
            7 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val panel = third as FilterPanelState
                ListingComponents.selectionList(null, first as Function1<*, *>, second as Function1<*, *>, panel.items, composer, 4096)
                Unit
            }
            // Lays out a column with a label and an outlined field for other reasons. first is the
            // modifier, second the DiscountCodeViewModel, and third a MutableState holding a
            // DiscountFormState.
            8 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0)
                val impl = composer as Composer
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, root)
                val factory = UiNodeSetters.CONSTRUCTOR
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeNodes.set(composer, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY)
                ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
                val setKeyHash = UiNodeSetters.SET_KEY_HASH
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
                val label = StringResourceIds.any_other_reasons
                val fontSize = Spacers.sp(17)
                val modifier = first as Modifier
                AppKit.text(
                    PaddingModifiers.paddingSymmetricWithDefaults(modifier, 0.0f, 16f, 1), label, 0L, fontSize, null, 0, 0, 0.0f,
                    null, null, 0, composer, 3072, 0, 2036
                )
                val otherReasons = ((third as MutableState<*>).value as DiscountFormState).otherReasons
                val model = second as DiscountCodeViewModel
                // As with the nights field, the method name and descriptor are unchecked strings.
                // Renaming onOtherReasonsChange or changing its parameter type leaves them out of
                // step.
                val onOtherReasonsChange = ViewModelTextRef(
                    1, model, DiscountCodeViewModel::class.java, "onOtherReasonsChange",
                    "onOtherReasonsChange(Ljava/lang/String;)V", 0, 6
                )
                val fullWidth = SizeModifiers.fillMaxWidth(1.0f, modifier)
                val fieldColor = AppColors.REASON_BORDER
                InputFields.outlinedField(
                    otherReasons, onOtherReasonsChange, fullWidth, StringResourceIds.reason, null, false, false, false, 120f, 0.0f,
                    0L, 0.0f, 0L, fieldColor, 0L, 0, composer, 100859904, 0, 57040
                )
                // Closes the column node. This body has no skip check, so the field shows the
                // current otherReasons on every call.
                impl.endGroup(true)
                Unit
            }
            // Renders an event-location item: a row with a map image and a bold title, a small
            // space, the event map, and a closing small space. first is the CameraPositionState,
            // second the GetEventsResponse, and third the LatLng location.
            9 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, root)
                    val factory = UiNodeSetters.CONSTRUCTOR
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setPolicy = UiNodeSetters.SET_MEASURE_POLICY
                    ComposeNodes.set(composer, measurePolicy, setPolicy)
                    val setLocals = UiNodeSetters.SET_LOCALS
                    ComposeNodes.set(composer, localMap, setLocals)
                    val setKeyHash = UiNodeSetters.SET_KEY_HASH
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.SET_MODIFIER
                    ComposeNodes.set(composer, materialized, setModifier)
                    val centerVertically = Alignment.CENTER_VERTICALLY
                    // The 48 in the changed mask tells the row that the alignment argument is
                    // static.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(Dimens.MEDIUM), centerVertically, composer, 48)
                    // The row is nested in the outer column. Its endGroup comes first, after the
                    // title, and the column's endGroup comes at the end of the branch.
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocalMap = impl.currentLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, root)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.set(composer, rowPolicy, setPolicy)
                    ComposeNodes.set(composer, rowLocalMap, setLocals)
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        ComposeNodes.applyKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, rowMaterialized, setModifier)
                    ImageComposables.image(
                        AppKit.painterResource(DrawableIds2.google_maps, composer, 0), "Google Maps", null, null, null, 0.0f, null,
                        composer, 56, 124
                    )
                    val title = Spacers.stringResource(composer, FeatureStrings.where_you_ll_be)
                    val typographyLocal = ThemeLocals.LOCAL_TYPOGRAPHY
                    ComposableLambdaFactory.styledText(
                        0, 0, 45, 0L, composer, null, null,
                        TextStyle.copyOf(
                            (impl.consume(typographyLocal) as AppTypography).titleText, 0L, 0L, FontWeights.BOLD, null, 0L, 0,
                            0L, null, null, 16777211
                        ), title
                    )
                    // Closes the row. The spaces and the map that follow are children of the outer
                    // column, not of the row.
                    impl.endGroup(true)
                    Spacers.smallSpace(null, composer, 0, 1)
                    val event = second as GetEventsResponse
                    val name = event.name
                    val user = event.user
                    // The host name is null when the event has no user.
                    val hostName = if (user != null) user.firstName else null
                    val location = third as LatLng
                    // The map receives the event name, the optional host first name and the
                    // location. The camera state is taken from first without any check.
                    EventMaps.eventMap(first as CameraPositionState, name, hostName, location, null, 0.0f, composer, 4096, 48)
                    Spacers.smallSpace(null, composer, 0, 1)
                    impl.endGroup(true)
                }
                Unit
            }
            // Shows an edit-dates sheet for a cart trip. first is the trip, which may be null,
            // second the close callback, and third the CartViewModel.
            10 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val trip = first as CartItemsTrip?
                    val bookedDates = trip?.hotel?.bookedDates ?: emptyList()
                    val checkInDate = trip?.checkInDate ?: ""
                    val checkIn = UiUtils.toDisplayDate(checkInDate).toString()
                    val checkOutDate = trip?.checkOutDate ?: ""
                    val checkOut = UiUtils.toDisplayDate(checkOutDate).toString()
                    val model = third as CartViewModel
                    // The confirm action carries the view model together with this trip, which may
                    // be null.
                    val onConfirm = BindingLambda(11, model, trip)
                    CartSheets.editDatesSheet(
                        null, second as Function0<*>, trip, onConfirm, bookedDates, checkIn, checkOut, composer, 33280
                    )
                }
                Unit
            }
            // Lays out Cancel and Save buttons in a full-width row with SPACE_BETWEEN arrangement
            // and top padding of the large spacing. first is the modifier, second the cancel
            // callback, and third the save lambda.
            11 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val largeSpacing = Dimens.current(composer).large
                    val rowModifier = SizeModifiers.fillMaxWidth(
                        1.0f,
                        PaddingModifiers.paddingSidesWithDefaults(first as Modifier, 0.0f, largeSpacing, 0.0f, 0.0f, 13)
                    )
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.SPACE_BETWEEN, Alignment.TOP, composer, 6)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val factory = UiNodeSetters.CONSTRUCTOR
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.set(composer, rowPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                    ComposeNodes.set(composer, localMap, UiNodeSetters.SET_LOCALS)
                    val setKeyHash = UiNodeSetters.SET_KEY_HASH
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
                    val cancel = CommonStrings.cancel
                    val cancelCorner = Dimens.current(composer).small
                    // Both buttons share a fixed height of 50.
                    val height = 50f
                    val colorsLocal = ThemeLocals.LOCAL_COLORS
                    val accent = (impl.consume(colorsLocal) as AppColors).accent
                    // Cancel takes a light button colour and the theme accent. Save passes 0L in
                    // those colour positions.
                    val cancelColor = AppColors.LIGHT_BUTTON
                    // Cancel and save each cache their click wrapper in a separate replace group.
                    // Each wrapper is rebuilt only when its callback changes.
                    impl.startReplaceGroup(-181860919)
                    val onCancel = second as Function0<*>
                    val cancelChanged = impl.changed(onCancel)
                    var cancelClick = impl.rememberedValue()
                    if (cancelChanged || cancelClick === empty) {
                        cancelClick = ClickLambda(onCancel, 9)
                        impl.updateRememberedValue(cancelClick)
                    }
                    val onCancelClick = cancelClick as Function0<*>
                    impl.endGroup(false)
                    AppKit.textButton(
                        null, cancel, cancelColor, accent, 0L, null, 0L, height, cancelCorner, 0.0f, 0.0f, null, 0.0f, false,
                        onCancelClick, composer, 12582912, 0, 15985
                    )
                    val save = CommonStrings.save
                    val saveCorner = Dimens.current(composer).small
                    impl.startReplaceGroup(-181860662)
                    val onSave = third as Lambda<*>
                    // Only changed(onSave) is checked, so passing a new save lambda replaces the
                    // cached wrapper at the next composition. Keeping the same instance reuses the
                    // old wrapper.
                    val saveChanged = impl.changed(onSave)
                    var saveClick = impl.rememberedValue()
                    if (saveChanged || saveClick === empty) {
                        saveClick = SaveClickLambda(onSave as Function0<*>, 6)
                        impl.updateRememberedValue(saveClick)
                    }
                    val onSaveClick = saveClick as Function0<*>
                    impl.endGroup(false)
                    AppKit.textButton(
                        null, save, 0L, 0L, 0L, null, 0L, height, saveCorner, 0.0f, 0.0f, null, 0.0f, false, onSaveClick,
                        composer, 12582912, 0, 15997
                    )
                    // Closes the row node opened for the two buttons.
                    impl.endGroup(true)
                }
                Unit
            }
            // Shows the profile-update sheet. first is the UpdateUserProfileViewModel, and the
            // close action combines the sheet scope from second with the sheet state from third.
            12 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val sheetScope = second as ProfileSheetScope
                    val sheetState = third as ProfileSheetState
                    // The close lambda is not remembered, so a new instance is built on every
                    // composition that is not skipped.
                    val onClose = ProfileSheetCloseLambda(sheetScope, sheetState, 0)
                    Spacers.updateProfileSheet(null, first as UpdateUserProfileViewModel, null, null, onClose, composer, 64)
                }
                Unit
            }
            // Emits one menu item for each string in the ArrayList in first. An empty list emits
            // none, and a non-String element throws a ClassCastException when it is reached.
            13 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    (first as ArrayList<*>).forEachIndexed { _, element ->
                        val option = element as String
                        val label = ComposableLambdaFactory.rememberLambda(-202830434, TextLambda(option, 15), composer)
                        val model = second as UpdateUserProfileViewModel
                        val expanded = third as MutableState<Any?>
                        // Each click goes through ViewModelActionLambda with the view model, the
                        // option text and the expanded state. It is built fresh for each item on
                        // every pass.
                        MenuItems.menuItem(
                            label, ViewModelActionLambda(model, option, expanded, 12), null, null, null, false, null, null,
                            null, composer, 6, 508
                        )
                    }
                }
                Unit
            }
            // Renders an event-details item. Two cached forwarders are built, one from the
            // EventNavigator in second and one from the EventLinkHandler in third, and passed to
            // eventDetails.
            14 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val event = (first as EventDetailsState).event
                    val impl = composer as Composer
                    // Each forwarder has its own replace group. Swapping these two blocks would
                    // hand each one the other's cached value.
                    impl.startReplaceGroup(-1696171032)
                    val navigator = second as EventNavigator
                    // The navigation and link forwarders are cached separately, each keyed only on
                    // its own target.
                    val navigatorChanged = impl.changed(navigator)
                    var navigate = impl.rememberedValue()
                    if (navigatorChanged || navigate === empty) {
                        navigate = ForwardingLambda(navigator, 28)
                        impl.updateRememberedValue(navigate)
                    }
                    val onNavigate = navigate as Function1<*, *>
                    impl.endGroup(false)
                    impl.startReplaceGroup(-1696171149)
                    val linkHandler = third as EventLinkHandler
                    val linkChanged = impl.changed(linkHandler)
                    var openLink = impl.rememberedValue()
                    if (linkChanged || openLink === empty) {
                        openLink = ForwardingLambda(linkHandler, 29)
                        impl.updateRememberedValue(openLink)
                    }
                    val onOpenLink = openLink as Function1<*, *>
                    impl.endGroup(false)
                    // first is passed twice: once for its event and once as the whole state.
                    EventScreens.eventDetails(null, event, onNavigate, onOpenLink, first as EventDetailsState, impl, 262592)
                }
                Unit
            }
            // Shows a guest-count text field. The count comes from the GuestsViewModel in first,
            // second is the modifier given the padding values below, and third is the Regex that
            // input passes through.
            15 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val model = first as GuestsViewModel
                    // The guest count is shown as an integer string. A fractional value is
                    // truncated.
                    val count = (model.guestCount.value as Number).toInt().toString()
                    val horizontal = 4f
                    val vertical = 10f
                    // Padding is applied to the caller's modifier with the same pair of values on
                    // opposite sides.
                    val padded = PaddingModifiers.paddingSides(second as Modifier, horizontal, vertical, horizontal, vertical)
                    val style = TextStyle(0L, Spacers.sp(15), null, null, 0L, 3, 0L, 16744445)
                    val keyboard = KeyboardSettings(0, null, 4, 0, null, 123)
                    val filter = third as Regex
                    // Input passes through GuestCountLambda together with the filter regex before
                    // it reaches the view model.
                    TextFields.basicField(
                        count, GuestCountLambda(filter, model, 0), padded, false, false, style, keyboard, null, false, 0, 0,
                        null, null, null, null, null, composer, 1572864, 0, 65432
                    )
                }
                Unit
            }
            // Shows a selection list for a SortPanelState, with first and second in stored order,
            // as in id 7.
            16 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val panel = third as SortPanelState
                ListingComponents.selectionList(null, first as Function1<*, *>, second as Function1<*, *>, panel.items, composer, 4096)
                Unit
            }
            // Shows a selection list for an OptionPanelState, with the same argument order as ids
            // 7 and 16.
            17 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val panel = third as OptionPanelState
                ListingComponents.selectionList(null, first as Function1<*, *>, second as Function1<*, *>, panel.items, composer, 4096)
                Unit
            }
            18 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // third must be a TagPanelState. Its items feed the list, while the two callbacks
                // arrive from the constructor that swaps them.
                val items = (third as TagPanelState).items
                // The order is reversed relative to cases 7, 16 and 17, matching the constructor
                // that stored onChange first.
                ListingComponents.selectionList(null, second as Function1<*, *>, first as Function1<*, *>, items, composer, 4096)
                Unit
            }
            // Ids 19 to 28 each call one private helper with the three arguments unchanged. The
            // helper then does its own casts.
            19 -> actionSheetContent(p1, p2, p3)
            20 -> sheetBodyContent(p1, p2, p3)
            21 -> freeNightsSection(p1, p2, p3)
            22 -> tabbedSectionItem(p1, p2, p3)
            23 -> spacedTabbedSectionItem(p1, p2, p3)
            24 -> itemListSection(p1, p2, p3)
            25 -> installmentPricesCard(p1, p2, p3)
            26 -> checkInDateSection(p1, p2, p3)
            27 -> guestSelectorSection(p1, p2, p3)
            28 -> payInInstallmentsSection(p1, p2, p3)
            else -> {
                // Renders the payment sheet. first is the PaymentSheetActivity whose state value
                // is read, second the PaymentResultHandler, and third the MutableState used for
                // dismissal.
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Any id not listed above, including the 29 set by the payment constructor,
                    // lands here. The cast on first means any other unlisted id fails with a
                    // ClassCastException.
                    val sheetState = (first as PaymentSheetActivity).R.value as com.paystack.android.ui.h
                    // 0.85f is the fraction passed to the fill modifier. It fills part of the
                    // space rather than all of it.
                    val modifier = SizeModifiers.fillMaxSize(0.85f, root)
                    val impl = composer as Composer
                    val handler = second as PaymentResultHandler
                    val handlerChanged = impl.changed(handler)
                    var result = impl.rememberedValue()
                    if (handlerChanged || result === empty) {
                        // The result callback is rebuilt only when the handler changes or the slot
                        // is still empty. Otherwise the instance from the previous composition is
                        // reused.
                        result = com.paystack.android.ui.paymentsheet.a(handler)
                        impl.updateRememberedValue(result)
                    }
                    val onResult = result as Function1<*, *>
                    // The dismiss lambda is keyed only on the dismiss state object. A new
                    // MutableState instance rebuilds it, but a change to its value alone does not.
                    val dismissState = third as MutableState<Any?>
                    val dismissChanged = impl.changed(dismissState)
                    var dismiss = impl.rememberedValue()
                    if (dismissChanged || dismiss === empty) {
                        dismiss = DismissLambda(dismissState, 9)
                        impl.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as Function0<*>
                    // This reads the next remembered slot, not the one used for onResult. Each
                    // remembered callback keeps its own slot because the calls are made in a fixed
                    // order: result, then dismiss, then callback. Reordering these blocks would
                    // hand each one another's cached value.
                    val callbackChanged = impl.changed(handler)
                    var callback = impl.rememberedValue()
                    if (callbackChanged || callback === empty) {
                        callback = com.paystack.android.ui.paymentsheet.b(handler)
                        impl.updateRememberedValue(callback)
                    }
                    // The sheet receives the three cached callbacks, so their identities stay
                    // stable while handler and dismissState are unchanged.
                    AppKit.paymentSheet(sheetState, modifier, onResult, onDismiss, callback as Function2<*, *, *>, impl, 56)
                }
                Unit
            }
        }
    }
}
