/*
 * Collects the content blocks of several Compose screens in one two-argument function object, and
 * the integer kind chosen at construction decides which block runs. Each constructor stores kind
 * plus three untyped slots, and invoke casts those slots to whatever the selected block needs, so
 * the meaning of primary, secondary and tertiary depends entirely on kind. Most kinds take a
 * Composer and a change mask, skip when nothing changed, and otherwise emit layout nodes through
 * one fixed sequence: measure policy, startReusableNode, create or reuse the node, property
 * updates, children, then endGroup(true). Kind 8 instead takes an address and coordinates and
 * updates the listings view model state, and kind 9 takes a density and constraints and returns
 * column sizes and offsets. Kinds 12 to 19 run in private methods that repeat the same node
 * pattern.
 */
package unnamed

import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.internal.ComposableLambda
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.event_installment.EventInstallment
import com.app.tripitacaandroidapplication.network.domain.models.quote.QuotationsResponse
import com.google.android.gms.maps.model.LatLng
import java.util.Arrays
import kotlin.jvm.internal.Lambda

/**
 * Composable content blocks of the listings, events, messaging and installment screens.
 * The block to run is chosen by [kind].
 */
class ListingsComposables : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Set once by a constructor and read by invoke's when on every call, so one instance always
     * runs the same block. Values 12 to 19 go to the private methods, and any value not matched by
     * 0 to 19, negative ones included, falls into the else branch.
     */
    @JvmField
    val kind: Int

    /**
     * The three slots hold a different payload per kind. For example, kind 0 reads secondary as
     * the leading button's callback, kind 2 as the retry action and kind 5 as a two-argument
     * action, so a caller must fill the slots the way the chosen kind casts them.
     */
    @JvmField
    val secondary: Any?

    @JvmField
    val primary: Any?

    @JvmField
    val tertiary: Any?

    constructor(kind: Int, first: Any?, second: Any?, text: String?) : super(2) {
        // Argument order differs from slot order here: text lands in primary, first in secondary
        // and second in tertiary. super(2) declares an arity of two, matching invoke's two
        // parameters.
        this.kind = kind
        secondary = first
        primary = text
        tertiary = second
    }

    /**
     * Kind 12: a weighted box with the tertiary content inside.
     */
    private fun weightedSlot(p1: Any?, p2: Any?): Any? {
        // p1 is the Composer and p2 the change mask. Masking with 3 keeps only the two lowest
        // bits, so a mask of 6 (binary 110) gives 2 and the block may be skipped when the composer
        // is skipping.
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // Every node modifier in this block starts from the empty modifier, and weight and
            // padding are layered on top of it.
            val emptyModifier = Modifier.INSTANCE
            // Side padding is only applied where the neighbouring slot is present
            val modifier = PaddingModifiers.paddingSidesWithDefaults(
                RowScopeImpl.INSTANCE.weight(emptyModifier, 1.0f, true),
                if ((primary as Function2<*, *, *>?) != null) ItemPaddings.horizontal else 0f,
                0.0f,
                if ((secondary as Function2<*, *, *>?) != null) ItemPaddings.horizontal else 0f,
                0.0f,
                10
            )
            // A top-start box policy places the tertiary content at the box's top-left corner in
            // left-to-right layouts.
            val boxPolicy = BoxPolicies.measurePolicy(Alignment.topStart, false)
            // The compound key hash and local map are read before the node starts, so they
            // describe the position this box occupies in its parent.
            val impl = composer as Composer
            val keyHash = impl.compoundKeyHash
            val locals = impl.currentLocalMap()
            // The modifier is materialized against the current composer before startReusableNode,
            // and the result is later written to the node through the modifier setter.
            val materialized = ComposeNodes.materialize(composer, modifier)
            val factory = UiNodeSetters.factory
            // Opens the box node; the endGroup(true) at the end of this method closes it after the
            // tertiary content has been emitted as its child.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            ComposeNodes.update(composer, boxPolicy, UiNodeSetters.setPolicy)
            ComposeNodes.update(composer, locals, UiNodeSetters.setLocals)
            val setKeyHash = UiNodeSetters.setKeyHash
            // On insertion the hash is always written. On recomposition with an unchanged hash the
            // remembered value matches and no write happens.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                ComposeNodes.apply(keyHash, impl, keyHash, setKeyHash)
            }
            ComposeNodes.update(composer, materialized, UiNodeSetters.setModifier)
            (tertiary as ComposableLambda).invoke(composer, 0)
            impl.endGroup(true)
        }
        // Every composable block returns Unit, which invoke passes straight back to its caller.
        return Unit
    }

    /**
     * Kind 13: a message bubble made of an optional reply preview, the attached files, then the
     * text.
     */
    private fun messageBubble(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // The 0xb mask (binary 1011) adds bit 3 to the test. A mask of 10 (binary 1010) gives 10,
        // not 2, so the block runs even while the composer is skipping.
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val emptyModifier = Modifier.INSTANCE
            // Medium padding surrounds the whole bubble, including the reply preview, files and
            // text.
            val modifier = PaddingModifiers.padding(Dimens.medium, emptyModifier)
            val alignEnd = Alignment.end
            // The outer column aligns children to the end, so the reply preview and the inner
            // column sit on that side.
            val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.top, alignEnd, composer, 48)
            val impl = composer as Composer
            val keyHash = impl.compoundKeyHash
            val locals = impl.currentLocalMap()
            val materialized = ComposeNodes.materialize(composer, modifier)
            val factory = UiNodeSetters.factory
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            val setPolicy = UiNodeSetters.setPolicy
            ComposeNodes.update(composer, columnPolicy, setPolicy)
            val setLocals = UiNodeSetters.setLocals
            ComposeNodes.update(composer, locals, setLocals)
            val setKeyHash = UiNodeSetters.setKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                ComposeNodes.apply(keyHash, impl, keyHash, setKeyHash)
            }
            val setModifier = UiNodeSetters.setModifier
            ComposeNodes.update(composer, materialized, setModifier)
            // This replace group wraps the optional reply preview, so the slots that follow line
            // up the same whether or not the preview was emitted; it is closed before the inner
            // column starts.
            impl.startReplaceGroup(1064577444)
            // -- Replied message -- //
            val item = primary as MessageItem
            // message may be null. Every later access goes through a safe call, so a null message
            // leaves all three sections empty while the node and group structure stays the same.
            val message = item.message
            // A reply preview appears only when the replied-to message has non-empty text.
            if (message?.repliedTo != null) {
                val repliedTo = message?.repliedTo
                val replyText = repliedTo?.text
                if (replyText != null && replyText.isNotEmpty()) {
                    // The preview receives the whole item and secondary as the user details, so
                    // secondary must be a UserDetails or null.
                    ReplyViews.repliedMessage(null, item, secondary as UserDetails?, null, 0L, composer, 576, 25)
                }
            }
            impl.endGroup(false)
            // The inner column is start-aligned and spaces its children by the small dimension. It
            // holds the files and the text and sits inside the end-aligned outer column.
            val innerPolicy = ColumnPolicies.measurePolicy(Arrangement.spacedBy(Dimens.small), Alignment.start, composer, 0)
            val innerKeyHash = impl.compoundKeyHash
            val innerLocals = impl.currentLocalMap()
            val innerModifier = ComposeNodes.materialize(composer, emptyModifier)
            // Opens the inner column node, which is closed by the second-to-last endGroup(true) of
            // this method.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            ComposeNodes.update(composer, innerPolicy, setPolicy)
            ComposeNodes.update(composer, innerLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
                ComposeNodes.apply(innerKeyHash, impl, innerKeyHash, setKeyHash)
            }
            ComposeNodes.update(composer, innerModifier, setModifier)
            // -- Files listing -- //
            val files = message?.files
            impl.startReplaceGroup(1064577906)
            // A null file list emits nothing. The replace group is still opened and closed, so the
            // group structure stays identical.
            if (files != null) {
                // A nested group surrounds the loop, so a changing number of files only affects
                // slots inside it. Each file produces one media item in list order, and all of
                // them share tertiary as their callback.
                impl.startReplaceGroup(1094894268)
                for (file in files) {
                    MediaViews.mediaItem(null, file, tertiary as Function1<*, *>?, composer, 64)
                }
                impl.endGroup(false)
            }
            // This closes the files group and opens the text group in one call, keeping starts and
            // ends paired.
            ComposeNodes.endAndStartGroup(impl, false, true, -20141082)
            // -- Message text -- //
            val text = message?.text
            // The text view is emitted only for non-empty text.
            if (text != null && text.isNotEmpty()) {
                // The builder collects the plain message text and any styled spans. build()
                // further down turns it into the value passed to the text view.
                val builder = StyledTextBuilder()
                val messageText = message?.text
                if (messageText != null && messageText.isNotEmpty()) {
                    builder.append(message?.text ?: "")
                } else {
                    val styleIndex = builder.pushStyle(
                        SpanStyling(0L, 0L, null, FontSlant(1), null, null, null, 0L, null, null, null, 0L, null,
                            null, 65527)
                    )
                    // pop runs in finally so the pushed style is always closed, even if append
                    // throws.
                    try {
                        builder.append("No message")
                    } finally {
                        builder.pop(styleIndex)
                    }
                }
                // The styled result is emitted as a child of the inner column, below any files.
                AppKit.styledText(0, 0, 0L, builder.build(), composer, null, null, null)
            }
            // Closes the text group that endAndStartGroup opened.
            impl.endGroup(false)
            // Closes the inner column node; it must come before the outer node's close so the
            // nesting unwinds in reverse order.
            impl.endGroup(true)
            // Closes the outer column node opened at the start of the else branch.
            impl.endGroup(true)
        }
        return Unit
    }

    /**
     * Kind 14: a radio row whose click action is cached against the callback and the item.
     */
    private fun selectableRow(p1: Any?, p2: Any?): Any? {
        // Same 0xb change mask test as the message bubble; when skipped, the remembered click
        // action below is neither read nor rebuilt.
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val emptyModifier = Modifier.INSTANCE
            val medium = Dimens.medium
            val small = Dimens.small
            val modifier = PaddingModifiers.paddingSymmetric(emptyModifier, medium, small)
            val centerVertically = Alignment.centerVertically
            // The row centers its children vertically and separates radio, label and indicator by
            // the small dimension.
            val rowPolicy = RowPolicies.measurePolicy(Arrangement.spacedBy(small), centerVertically, composer, 48)
            val impl = composer as Composer
            val keyHash = impl.compoundKeyHash
            val locals = impl.currentLocalMap()
            val materialized = ComposeNodes.materialize(composer, modifier)
            val factory = UiNodeSetters.factory
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            ComposeNodes.update(composer, rowPolicy, UiNodeSetters.setPolicy)
            ComposeNodes.update(composer, locals, UiNodeSetters.setLocals)
            val setKeyHash = UiNodeSetters.setKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                ComposeNodes.apply(keyHash, impl, keyHash, setKeyHash)
            }
            ComposeNodes.update(composer, materialized, UiNodeSetters.setModifier)
            val rowScope = RowScopeImpl.INSTANCE
            // primary must be a SelectableItem. Its selected flag drives the radio, and its key
            // and label are used further down.
            val item = primary as SelectableItem
            val selected = item.selected
            // The replace group brackets only the remembered-value read and write, and it is
            // closed before the radio button is emitted.
            impl.startReplaceGroup(-968333407)
            val onMoveItem = secondary as Function1<*, *>?
            val changed = impl.changed(onMoveItem) or impl.changed(item)
            var clickAction = impl.rememberedValue()
            if (changed || clickAction === Composer.EMPTY) {
                // A new action is built from the callback and the item only when either changed or
                // the slot is still empty, so the radio button keeps receiving the same instance
                // across recompositions.
                clickAction = ItemSelectAction(onMoveItem, item, 1)
                impl.updateRememberedValue(clickAction)
            }
            val onClick = clickAction as Function0<*>
            impl.endGroup(false)
            // The radio's checked state comes from item.selected, not from the shared selection
            // state used for the indicator.
            RadioButtons.radioButton(selected, onClick, null, true, null, null, composer, 3072, 52)
            // Weight 1 with fill makes the label take all width left after the radio, which pushes
            // the indicator to the row end.
            AppKit.label(0, 0, 60, 0L, composer, rowScope.weight(emptyModifier, 1.0f, true), null, null, item.label)
            // tertiary holds one selection state that can be shared by many rows, and each row
            // compares it against its own key.
            val state = tertiary as SelectionState
            // The indicator animates in only when this item's key is the selected key and the
            // state is active.
            AppKit.AnimatedVisibility(state.selectedKey == item.key && state.active, null, null, null, null,
                SelectionContents.indicator, composer, 1572870, 30)
            // Closes the row node opened above; the indicator is its last child.
            impl.endGroup(true)
        }
        return Unit
    }

    /**
     * Kind 15: a lazy column with list padding at top and bottom and item spacing between entries.
     */
    private fun spacedList(p1: Any?, p2: Any?): Any? {
        // The whole lazy column is skipped when the 0xb mask test says nothing changed and the
        // composer is skipping.
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // primary's modifier comes first in the chain and fill-max-size is appended after it
            // with then, so the caller's modifier is applied before the size.
            val fill = SizeModifiers.fillMaxSize
            // listPadding fills the second and fourth side values and the other two are 0. With a
            // listPadding of 8, the list gets 8 on two sides and nothing on the rest.
            val modifier = PaddingModifiers.paddingSidesWithDefaults(
                (primary as Modifier).then(fill), 0.0f,
                ThemeLocals.current(composer).listPadding, 0.0f, ThemeLocals.current(composer).listPadding, 5
            )
            // Spacing between entries comes from the theme's itemSpacing, read through the same
            // theme local as the padding.
            val spacing = Arrangement.spacedBy(ThemeLocals.current(composer).itemSpacing)
            // Both the callbacks and the source may be null; they are passed unchanged into the
            // item content builder.
            val callbacks = tertiary as ListCallbacks?
            val source = secondary as ListSource?
            AppKit.LazyColumn(modifier, null, null, false, spacing, null, null, false,
                ListContent(9, source, callbacks), composer, 0, 238)
        }
        return Unit
    }

    /**
     * Kind 16: a formatted text built from primary and secondary, with tertiary as the array of
     * format arguments.
     */
    private fun formattedTime(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // Arrays.copyOf with the full length makes a shallow copy, so the call receives a new
            // array holding the same elements. tertiary must be a non-null object array or the
            // cast throws.
            val args = Arrays.copyOf(tertiary as Array<Any?>, (tertiary as Array<Any?>).size)
            // Both strings are passed as nullable, and the copied array becomes the argument list.
            FormattedTexts.formatted(primary as String?, secondary as String?, composer, args)
        }
        return Unit
    }

    /**
     * Kind 17: booking requests. The list, loading indicator and error state are each in their own
     * group and depend on loading.
     */
    private fun bookingRequests(p1: Any?, p2: Any?): Any? {
        // The block is skipped as a whole when the 0xb mask test and isSkipping both say nothing
        // changed.
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val impl = composer as Composer
            // The list group is opened and closed even while loading, so the loading and error
            // parts that follow keep the same slot positions.
            impl.startReplaceGroup(-1302332422)
            val state = primary as RequestsState
            if (!state.loading) {
                // state.data must be a QuotationsResponse or null. A null response or null data
                // emits no list.
                val response = state.data as QuotationsResponse?
                val quotes: Collection<*>? = response?.data
                // A null or empty quote list emits no list. A non-empty error can still show
                // below.
                if (quotes != null && !quotes.isEmpty()) {
                    val fill = SizeModifiers.fillMaxSize
                    // The list content is built from the whole state and tertiary as the item
                    // callback.
                    val content = ListContent(15, state, tertiary as Function1<*, *>?)
                    // secondary is the caller's LazyListState, so the scroll position lives
                    // outside this block and survives recomposition.
                    AppKit.LazyColumn(fill, secondary as LazyListState?, null, false, null, null, null, false,
                        content, impl, 6, 252)
                }
            }
            impl.endGroup(false)
            // A separate group for the loading indicator keeps its slots apart from the list's.
            impl.startReplaceGroup(-1302331741)
            val loading = state.loading
            if (loading) {
                // The indicator is emitted only while loading is true, and in that case the list
                // group above stayed empty.
                AppKit.loading(impl, 0)
            }
            impl.endGroup(false)
            // Errors are shown only once loading has finished, so the indicator and the error
            // never appear together.
            if (!loading) {
                // An error text that is null or empty shows nothing. Any other text is shown in
                // the empty state with the retry label.
                val error = state.error
                if (error != null && error.isNotEmpty()) {
                    val retry = CommonStrings.retry
                    // DefaultActions.none is passed as the action, so this empty state does not
                    // call back into the caller.
                    MessageViews.emptyState(null, error, DefaultActions.none, 0.0f, null, retry, false, impl, 384, 89)
                }
            }
        }
        return Unit
    }

    /**
     * Kind 18: a selection container whose modifier chain carries gestures, focus and key handling
     * from the manager.
     */
    private fun searchField(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // secondary must be the selection manager. Every handler, the focus requester and the
            // pointer action below are built from this one instance.
            val manager = secondary as SelectionManager
            // base starts as the empty modifier. It serves first as the root of the gesture chain
            // and may later be replaced by the pointer-icon modifier.
            var base: Modifier = Modifier.INSTANCE
            // The callback wraps the manager and is handed to the gesture input below.
            val callback = SelectionCallback(manager, 3)
            // The chain is built from the inside out, so the gesture input (when enabled) is the
            // first element and each enclosing call appends after it.
            val focused = androidx.compose.ui.focus.a.b(
                androidx.compose.ui.focus.a.a(
                    androidx.compose.ui.layout.a.d(
                        if (manager.gesturesEnabled()) {
                            // With gestures disabled the chain starts from base itself, which at
                            // this point is still the empty modifier.
                            PointerInputs.pointerInput(base, Unit, SelectionGestures(manager, callback, null))
                        } else {
                            base
                        },
                        SelectionHandler(manager, 4)
                    ),
                    manager.focusRequester
                ),
                SelectionHandler(manager, 5)
            )
            // focusable is applied to the focus chain built above.
            val focusable = androidx.compose.foundation.d.a(focused, true, null)
            // This handler is used only inside the gesture input that follows, not directly on the
            // modifier chain.
            val keyHandler = SelectionHandler(manager, 6)
            val withKeys = androidx.compose.ui.input.key.a.a(
                PointerInputs.pointerInput(focusable, 8675309, GestureInput(keyHandler, null)),
                SelectionHandler(manager, 7)
            )
            // The pointer icon requires an anchor, focus, a range whose start differs from its
            // end, and platform support.
            if (manager.anchor() != null && manager.hasFocus()) {
                // range may be null even when an anchor exists, and that case adds no pointer
                // icon.
                val range = manager.selection()
                // Only a non-empty selection gets the pointer decoration
                if ((range != null && range.start != range.end) && PlatformFeatures.isAvailable()) {
                    val pointerAction = PointerAction(manager, 21)
                    // base is reassigned here. Without this branch base is still the empty
                    // modifier, and withKeys.then(base) adds nothing.
                    base = ComposeNodes.withPointerIcon(base, HoverIcons.text, pointerAction)
                }
            }
            // base is appended after the key handlers, so the pointer icon is the last element of
            // the chain.
            val combined = withKeys.then(base)
            // The container's modifier is primary followed by the combined chain, so the caller's
            // modifier comes first.
            SelectionContainers.container(
                (primary as Modifier).then(combined),
                ComposableLambdaFactory.remember(1375295262, ContainerContent(5, tertiary as ComposableLambda?, manager), composer),
                composer,
                48
            )
        }
        return Unit
    }

    /**
     * Kind 19: a full-width field layout. Its content is rebuilt only when the field, label or
     * separator lambda changes.
     */
    private fun labeledField(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // The layout always takes the full width of its parent.
            val modifier = SizeModifiers.fillMaxWidth(1.0f, Modifier.INSTANCE)
            val impl = composer as Composer
            // changed is called for all three inputs on every pass because the Boolean or does not
            // short-circuit, and each call compares and stores its own slot. With ||, a changed
            // field would skip the later calls and shift the slots.
            val field = primary as ComposableLambda?
            val changedField = impl.changed(field)
            // label is a two-argument composable, and together with field and separator it forms
            // the remember inputs.
            val label = secondary as Function2<*, *, *>?
            val changedLabel = changedField or impl.changed(label)
            // separator takes three arguments, and it is the last of the three change checks.
            val separator = tertiary as Function3<*, *, *, *>?
            val changedAll = changedLabel or impl.changed(separator)
            var content = impl.rememberedValue()
            // All three inputs feed one change flag, so a change to any of them replaces the
            // cached content.
            if (changedAll || content === Composer.EMPTY) {
                content = FieldContent(field, label, separator)
                impl.updateRememberedValue(content)
            }
            // The remembered content is passed to the layout, so an unchanged set of inputs reuses
            // the same content instance.
            FieldLayouts.layout(modifier, content as Function2<*, *, *>?, impl, 6, 0)
        }
        return Unit
    }

    /**
     * Runs the block selected by kind. Kinds 0 to 7, 10, 11 and anything above 19 emit UI. Kinds
     * 12 to 19 hand off to the private methods. Kind 8 is an address and position callback, and
     * kind 9 computes grid column slots.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The slot-table empty marker is read once here and compared by identity in the remember
        // checks below.
        val empty = Composer.EMPTY
        val rowScope = RowScopeImpl.INSTANCE
        val columnScope = ColumnScopeImpl.INSTANCE
        val emptyModifier = Modifier.INSTANCE
        // The fields are copied into locals so each kind branch can cast them without re-reading
        // the fields.
        val third = tertiary
        val second = secondary
        val first = primary
        // Each branch returns on its own. Kinds 12 to 19 return whatever their private method
        // returns, which is always Unit.
        when (kind) {
            0 -> {
                // Kind 0: a row of a leading icon button, a value text and a trailing icon button.
                val composer = p1 as Composer
                // When the masked change bits equal 2 and the composer is skipping, none of the
                // inputs changed, so the group is skipped as a whole and nothing below runs.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The row centers its three children vertically and spaces them by the small
                    // dimension.
                    val centerVertically = Alignment.centerVertically
                    val rowPolicy = RowPolicies.measurePolicy(Arrangement.spacedBy(Dimens.small), centerVertically, composer, 48)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocalMap()
                    val materialized = ComposeNodes.materialize(composer, emptyModifier)
                    val factory = UiNodeSetters.factory
                    // Every startReusableNode must be matched by endGroup(true) after the node's
                    // children, or the composer's group stack goes out of balance.
                    impl.startReusableNode()
                    // A node is created only on first insertion. On recomposition the existing
                    // node is reused and only its properties are updated.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.update(composer, rowPolicy, UiNodeSetters.setPolicy)
                    ComposeNodes.update(composer, locals, UiNodeSetters.setLocals)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    // The compound key hash is written only on insertion or when it differs from
                    // the remembered one, which avoids a redundant node update.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeNodes.apply(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeNodes.update(composer, materialized, UiNodeSetters.setModifier)
                    // The replace group brackets the remembered-value read. It must be closed with
                    // endGroup(false) before the icon button is emitted.
                    impl.startReplaceGroup(-1949234109)
                    // primary is the value shown between the buttons, and it is also a remember
                    // input for the leading action.
                    val value = first as String?
                    val changedValue = impl.changed(value)
                    val onFirstClick = second as Function0<*>?
                    val changedFirst = changedValue or impl.changed(onFirstClick)
                    // The click lambda is cached in the slot table and rebuilt only when value or
                    // the callback changed, or when the slot is still empty. This keeps a stable
                    // instance across recompositions.
                    var firstAction = impl.rememberedValue()
                    if (changedFirst || firstAction === empty) {
                        // The leading action captures both the value and the callback, so a new
                        // value text produces a new action that sees it.
                        firstAction = ValueAction(0, value, onFirstClick)
                        impl.updateRememberedValue(firstAction)
                    }
                    val firstClick = firstAction as Function0<*>
                    impl.endGroup(false)
                    // The leading button uses the first remembered action and the leading counter
                    // icon.
                    IconButtons.iconButton(firstClick, null, false, null, null, CounterIcons.leading, composer, 196608, 30)
                    // The value text sits between the two buttons; a null value is passed through
                    // as is.
                    AppKit.text(0, 0, 61, 0L, composer, null, null, null, value)
                    // A second replace group brackets the trailing action's remember, separate
                    // from the first so each action keeps its own slot.
                    impl.startReplaceGroup(-1949233650)
                    val onThirdClick = third as Function0<*>?
                    val changedThird = impl.changed(onThirdClick)
                    var thirdAction = impl.rememberedValue()
                    if (changedThird || thirdAction === empty) {
                        // The trailing action depends only on its callback; the value is not
                        // captured, so value changes never rebuild it.
                        thirdAction = InvokeAction(onThirdClick, 5)
                        impl.updateRememberedValue(thirdAction)
                    }
                    val thirdClick = thirdAction as Function0<*>
                    impl.endGroup(false)
                    IconButtons.iconButton(thirdClick, null, false, null, null, CounterIcons.trailing, composer, 196608, 30)
                    // Closes the row node opened at the start of this branch.
                    impl.endGroup(true)
                }
                return Unit
            }
            1 -> {
                // Kind 1: hands the sheet host, controller and content straight to the sheet
                // composable.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // first is the host, second the controller and third the content, each cast to
                    // a nullable type.
                    val host = first as SheetHost?
                    val content = third as ComposableLambda?
                    Sheets.sheet(host, second as SheetController?, content, composer, 0)
                }
                return Unit
            }
            2 -> {
                // Kind 2: special offers shown with animated visibility, or an empty state once a
                // completed refresh has no items.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // first must be a FeatureGroup. Its load state and item count are read twice
                    // below, once for each condition.
                    val featureGroup = first as FeatureGroup
                    // Offers show only after the refresh has completed with at least one item.
                    // While refreshing, neither the list nor the empty state is shown.
                    val visible = featureGroup.loadState().refresh is LoadComplete && featureGroup.itemCount() > 0
                    val onSpecialClicked = third as OfferActions?
                    val content = ComposableLambdaFactory.remember(-2029864649, ContentBlock(5, featureGroup, onSpecialClicked), composer)
                    // The visibility animation runs in column scope, so the offers appear and
                    // disappear inside the caller's column.
                    AppKit.AnimatedVisibility(ColumnScopeImpl.INSTANCE, visible, null, null, null, null, content,
                        composer, 1572864, 30)
                    // This is the complement of visible for a completed refresh. Zero items gives
                    // the empty state with second as its retry action.
                    if (featureGroup.loadState().refresh is LoadComplete && featureGroup.itemCount() <= 0) {
                        // With a completed refresh and 0 items this branch runs. For example, a
                        // count of 3 gives visible content instead and no empty state.
                        val retry = CommonStrings.retry
                        val padding = Dimens.medium
                        MessageViews.emptyState(null, "No special offers found", second as Function0<*>?, padding, null,
                            retry, false, composer, 48, 81)
                    }
                }
                return Unit
            }
            3 -> {
                // Kind 3: an attendee scan summary with event, attendee name, ticket name, counts
                // and the next action.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The outer column is full width, padded by the medium dimension and centers
                    // its children horizontally.
                    val fullWidth = SizeModifiers.fillMaxWidth(1.0f, emptyModifier)
                    val padding = Dimens.medium
                    val modifier = PaddingModifiers.padding(padding, fullWidth)
                    val centerHorizontally = Alignment.centerHorizontally
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.top, centerHorizontally, composer, 48)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocalMap()
                    val materialized = ComposeNodes.materialize(composer, modifier)
                    val factory = UiNodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setPolicy = UiNodeSetters.setPolicy
                    ComposeNodes.update(composer, columnPolicy, setPolicy)
                    val setLocals = UiNodeSetters.setLocals
                    ComposeNodes.update(composer, locals, setLocals)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeNodes.apply(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    ComposeNodes.update(composer, materialized, setModifier)
                    val column = ColumnScopeImpl.INSTANCE
                    // second must be the scan state; scanResult is read from it twice, as scanned
                    // and as attendee.
                    val state = second as AttendeeScanState
                    // Missing scan data falls back to an empty string for names and to 0 for every
                    // ticket count.
                    val scanned = state.scanResult
                    val eventName = scanned?.ticketData?.event?.name ?: ""
                    // The event name heading is shown first, with an empty string when any link in
                    // the chain is null.
                    HeadingTexts.heading(0, 0, 61, 0L, composer, null, null, null, eventName)
                    Spacers.smallGap(null, composer, 0)
                    val fullName = StringIds.full_name
                    val attendee = state.scanResult
                    val firstName = attendee?.ticketData?.user?.firstName ?: ""
                    val lastName = attendee?.ticketData?.user?.lastName ?: ""
                    // The full-name string resource is formatted with first and last name, and
                    // both default to empty strings.
                    val name = Spacers.formatString(fullName, arrayOf<Any?>(firstName, lastName), composer)
                    HeadingTexts.heading(0, 0, 53, AppColors.muted, composer, null, null, null, name)
                    Spacers.smallGap(null, composer, 0)
                    val centerVertically = Alignment.centerVertically
                    val spaceBetween = Arrangement.spaceBetween
                    // This row places its children at both ends, with the space between them.
                    val rowPolicy = RowPolicies.measurePolicy(spaceBetween, centerVertically, composer, 54)
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocals = impl.currentLocalMap()
                    val rowModifier = ComposeNodes.materialize(composer, emptyModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.update(composer, rowPolicy, setPolicy)
                    ComposeNodes.update(composer, rowLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        ComposeNodes.apply(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    ComposeNodes.update(composer, rowModifier, setModifier)
                    val ticketName = attendee?.ticketName
                    // The ticket name is passed through truncate with a limit of 50. A null name
                    // shows as empty text.
                    val shortTicketName = if (ticketName != null) {
                        TextFormats.truncate(50, ticketName)
                    } else {
                        ""
                    }
                    val colorsLocal = AppColors.local
                    val themed = composer as Composer
                    // The shortened ticket name is drawn in the theme's primary color.
                    AppKit.text(3, 0, 49, (themed.consume(colorsLocal) as AppColors).primary, composer, null, null,
                        null, shortTicketName)
                    // Closes the ticket-name row.
                    impl.endGroup(true)
                    Spacers.mediumGap(null, composer, 0)
                    // The divider uses the theme's outline color, read through the same colors
                    // local.
                    Dividers.horizontal(0.0f, null, (themed.consume(colorsLocal) as AppColors).outline, composer, 0, 3)
                    Spacers.mediumGap(null, composer, 0)
                    val totalTickets = attendee?.ticketData?.totalTickets ?: 0
                    val units = StringJoins.withSuffix(totalTickets, " Units")
                    val highlight = AppColors.highlight
                    // The badge receives highlight twice: once passed through withAlpha with 0.2
                    // and once unchanged.
                    Badges.badge(null, units, ColorOps.withAlpha(0.2f, highlight), null, FontWeights.medium, highlight,
                        0.0f, 0.0f, null, composer, 0, 457)
                    Spacers.mediumGap(null, composer, 0)
                    // padding is the outermost call, so it comes after the full-width, clip and
                    // outline steps in the chain.
                    val summaryModifier = PaddingModifiers.padding(padding,
                        androidx.compose.foundation.a.b(AppKit.clip(SizeModifiers.fillMaxWidth(1.0f, emptyModifier),
                            RoundedShapes.rounded), (themed.consume(colorsLocal) as AppColors).outline, RoundedShapes.rectangle))
                    // The summary row again spreads its children to both ends and centers them
                    // vertically.
                    val summaryPolicy = RowPolicies.measurePolicy(spaceBetween, centerVertically, composer, 54)
                    val summaryKeyHash = impl.compoundKeyHash
                    val summaryLocals = impl.currentLocalMap()
                    val summaryMaterialized = ComposeNodes.materialize(composer, summaryModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.update(composer, summaryPolicy, setPolicy)
                    ComposeNodes.update(composer, summaryLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != summaryKeyHash) {
                        ComposeNodes.apply(summaryKeyHash, impl, summaryKeyHash, setKeyHash)
                    }
                    ComposeNodes.update(composer, summaryMaterialized, setModifier)
                    // The remaining count defaults to 0 when any link is null.
                    val remaining = attendee?.ticketData?.unscannedTickets ?: 0
                    AppKit.text(0, 0, 53, highlight, composer, null, null, null,
                        StringJoins.withSuffix(remaining, " Ticket Remaining"))
                    val small = Dimens.small
                    // Small spacers on either side keep the vertical divider apart from both
                    // counts.
                    ComposeNodes.spacer(composer, SizeModifiers.width(small, emptyModifier))
                    MediaViews.verticalDivider(0.0f, 0.0f, 0L, composer, 0, 7)
                    ComposeNodes.spacer(composer, SizeModifiers.width(small, emptyModifier))
                    val confirmed = attendee?.ticketData?.scannedTickets ?: 0
                    // The confirmed count defaults to 0 and is drawn in the theme's positive
                    // color.
                    val confirmedText = StringJoins.withSuffix(confirmed, " Ticket Confirmed")
                    AppKit.text(0, 0, 53, (themed.consume(colorsLocal) as AppColors).positive, composer, null, null,
                        null, confirmedText)
                    // Closes the summary row.
                    impl.endGroup(true)
                    Spacers.largeGap(null, composer, 0, 1)
                    val unscanned = attendee?.ticketData?.unscannedTickets ?: 0
                    // The scan action shows only while unscanned tickets remain. The completed
                    // content shows when exactly 0 remain, so at most one of the two is visible.
                    val canScan = unscanned > 0
                    // The ticket id from first and the navigation callback from third are passed
                    // into the scan action content.
                    val ticketId = first as String?
                    val onNavigateToTicket = third as Function1<*, *>?
                    AppKit.AnimatedVisibility(column, canScan, null, null, null, null,
                        ComposableLambdaFactory.remember(-964887023, ContentBlock(8, ticketId, onNavigateToTicket), composer),
                        composer, 1572870, 30)
                    // The unscanned count is read again for the completed check, so both
                    // visibility conditions see the same value within one pass.
                    val left = attendee?.ticketData?.unscannedTickets ?: 0
                    AppKit.AnimatedVisibility(column, left == 0, null, null, null, null, TicketContents.completed,
                        composer, 1572870, 30)
                    Spacers.largeGap(null, composer, 0, 1)
                    // Closes the outer column opened at the start of this branch.
                    impl.endGroup(true)
                }
                return Unit
            }
            4 -> {
                // Kind 4: an option row whose content is remembered with the selection callback
                // and the options.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // third is cast to Lambda here and then to Function1 for the content, matching
                    // the constructor that stores it as Lambda.
                    val onOptionSelected = third as Lambda<*>?
                    val options = first as OptionsState?
                    val content = ComposableLambdaFactory.remember(1156688164,
                        ContentBlock(onOptionSelected as Function1<*, *>?, options), composer)
                    // The options and secondary's modifier go to the row, and the remembered
                    // content is drawn inside it.
                    OptionRows.optionRow(options, second as Modifier?, content, composer, 384)
                }
                return Unit
            }
            5 -> {
                // Kind 5: a column of weighted content with an end-aligned footer at its bottom.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Bottom arrangement places the children at the column's lower end when they
                    // do not fill its height.
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.bottom, Alignment.start, composer, 6)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocalMap()
                    val materialized = ComposeNodes.materialize(composer, emptyModifier)
                    val factory = UiNodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setPolicy = UiNodeSetters.setPolicy
                    ComposeNodes.update(composer, columnPolicy, setPolicy)
                    val setLocals = UiNodeSetters.setLocals
                    ComposeNodes.update(composer, locals, setLocals)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeNodes.apply(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    ComposeNodes.update(composer, materialized, setModifier)
                    // The content box takes weight 1 without filling, so the footer below keeps
                    // its own height and sits at the column end.
                    val weighted = columnScope.weight(emptyModifier, 1.0f, false)
                    val topStart = Alignment.topStart
                    val contentPolicy = BoxPolicies.measurePolicy(topStart, false)
                    val contentKeyHash = impl.compoundKeyHash
                    val contentLocals = impl.currentLocalMap()
                    // The weighted modifier is materialized for the content box, which is a child
                    // of the column.
                    val contentModifier = ComposeNodes.materialize(composer, weighted)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.update(composer, contentPolicy, setPolicy)
                    ComposeNodes.update(composer, contentLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != contentKeyHash) {
                        ComposeNodes.apply(contentKeyHash, impl, contentKeyHash, setKeyHash)
                    }
                    ComposeNodes.update(composer, contentModifier, setModifier)
                    (first as ComposableLambda).invoke(columnScope, composer, 6)
                    // Closes the content box before the footer box starts, keeping the two boxes
                    // siblings.
                    impl.endGroup(true)
                    // The footer is aligned to the column end and padded with the default preset.
                    val footerModifier = PaddingModifiers.padding(
                        columnScope.align(emptyModifier, Alignment.end), PaddingPresets.DEFAULT)
                    val footerPolicy = BoxPolicies.measurePolicy(topStart, false)
                    val footerKeyHash = impl.compoundKeyHash
                    val footerLocals = impl.currentLocalMap()
                    val footerMaterialized = ComposeNodes.materialize(composer, footerModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.update(composer, footerPolicy, setPolicy)
                    ComposeNodes.update(composer, footerLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != footerKeyHash) {
                        ComposeNodes.apply(footerKeyHash, impl, footerKeyHash, setKeyHash)
                    }
                    ComposeNodes.update(composer, footerMaterialized, setModifier)
                    // The color and text style are read here and given to the footer content
                    // through the provider.
                    val color = AppColors.color(composer, 26)
                    val style = TextStyles.style(composer, 10)
                    val footer = third as ComposableLambda?
                    val action = second as Function2<*, *, *>?
                    ContentProviders.provide(color, style,
                        ComposableLambdaFactory.remember(642347978, ProvidedContent(action, footer, 1), composer), composer, 384)
                    // The first close ends the footer box and the second ends the column.
                    impl.endGroup(true)
                    impl.endGroup(true)
                }
                return Unit
            }
            6 -> {
                // Kind 6: a search row made of a spacer, a weighted text field and a submit
                // button.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val centerVertically = Alignment.centerVertically
                    // The row starts its children at the start edge and centers them vertically.
                    val rowPolicy = RowPolicies.measurePolicy(Arrangement.start, centerVertically, composer, 48)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocalMap()
                    val materialized = ComposeNodes.materialize(composer, emptyModifier)
                    val factory = UiNodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.update(composer, rowPolicy, UiNodeSetters.setPolicy)
                    ComposeNodes.update(composer, locals, UiNodeSetters.setLocals)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeNodes.apply(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeNodes.update(composer, materialized, UiNodeSetters.setModifier)
                    // A medium-width spacer comes before the field.
                    ComposeNodes.spacer(composer, SizeModifiers.width(Dimens.medium, emptyModifier))
                    val transparent = ColorOps.transparent
                    val colorsLocal = AppColors.local
                    val themed = composer as Composer
                    // Every color slot is transparent except one, which takes the theme's accent
                    // color.
                    val fieldColors = TextFieldColors.colors(transparent, transparent, transparent,
                        (themed.consume(colorsLocal) as AppColors).accent, transparent, transparent, transparent, composer)
                    // Weight 1 with fill lets the field take the width between the spacer and the
                    // button.
                    val fieldModifier = rowScope.weight(emptyModifier, 1.0f, true)
                    // The submit action is remembered against both the callback and the current
                    // query, so a click always submits the text that is shown.
                    val keyboard = KeyboardConfig(0, null, 1, 7, null, 115)
                    // The field text uses the theme's body style.
                    val bodyStyle = (themed.consume(TextStyles.local) as TextScale).body
                    impl.startReplaceGroup(-869847116)
                    val onValueChange = second as Function1<*, *>?
                    val changedOnChange = impl.changed(onValueChange)
                    var changeAction = impl.rememberedValue()
                    if (changedOnChange || changeAction === empty) {
                        // The change action wraps only onValueChange, so the query text is not a
                        // remember input here.
                        changeAction = ChangeAction(7, onValueChange)
                        impl.updateRememberedValue(changeAction)
                    }
                    val onChange = changeAction as Function1<*, *>
                    impl.endGroup(false)
                    val placeholder = SearchContents.placeholder
                    // first is the current query and is shown in the field.
                    val query = first as String?
                    TextFields.textField(query, onChange, fieldModifier, false, false, bodyStyle, null, placeholder, null,
                        null, null, null, null, false, null, keyboard, null, true, 0, 0, null, null, fieldColors,
                        composer, 12607488, 12779520, 0, 4030280)
                    val buttonColor = (themed.consume(colorsLocal) as AppColors).primary
                    val corner = Dimens.large
                    // Only two of the four corner values get the large radius; the other two are
                    // 0.
                    val shape = RoundedShapes.corners(0.0f, corner, corner, 0.0f, 9)
                    impl.startReplaceGroup(-869845968)
                    val onSubmit = third as Function1<*, *>?
                    val changedSubmit = impl.changed(onSubmit) or impl.changed(query)
                    var submitAction = impl.rememberedValue()
                    if (changedSubmit || submitAction === empty) {
                        // The submit action captures the query as it is in this pass.
                        submitAction = SubmitAction(6, query, onSubmit)
                        impl.updateRememberedValue(submitAction)
                    }
                    val onClick = submitAction as Function0<*>
                    impl.endGroup(false)
                    // The button uses the remembered submit action and the primary color.
                    AppKit.button(onClick, null, false, shape, buttonColor, 0L, 0.0f, null, null,
                        SearchContents.buttonLabel, composer, 0, 998)
                    // Closes the search row.
                    impl.endGroup(true)
                }
                return Unit
            }
            7 -> {
                // Kind 7: installment price rows, total, balance and a pay button.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The column is padded by the medium dimension and aligns its children to the
                    // start.
                    val modifier = PaddingModifiers.padding(Dimens.medium, emptyModifier)
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.top, Alignment.start, composer, 0)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocalMap()
                    val materialized = ComposeNodes.materialize(composer, modifier)
                    val factory = UiNodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.update(composer, columnPolicy, UiNodeSetters.setPolicy)
                    ComposeNodes.update(composer, locals, UiNodeSetters.setLocals)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeNodes.apply(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeNodes.update(composer, materialized, UiNodeSetters.setModifier)
                    impl.startReplaceGroup(1525588500)
                    // first must be an InstallmentState. Its installment value is cast to
                    // EventInstallment wherever it is used.
                    val installmentValue = (first as InstallmentState).installment
                    val installment = installmentValue as EventInstallment?
                    val prices: Collection<*>? = installment?.pricesDTO
                    // A null or empty price list emits no rows, and the group still closes below.
                    if (prices != null && !prices.isEmpty()) {
                        val current = installmentValue as EventInstallment?
                        val pricesDTO = current?.pricesDTO
                        if (pricesDTO != null) {
                            // Each price row reads as name, percentage and "%". For example,
                            // "Deposit" with 30 gives "Deposit 30%". A null percentage shows 0 and
                            // a null name shows empty.
                            for (price in pricesDTO) {
                                val name = price.name ?: ""
                                val percentage = price.percentage
                                val label = name + " " + (percentage ?: 0) + "%"
                                val initialAmount = price.initialAmount
                                // The amount is truncated by toInt before formatting. For example,
                                // 1500.75 is shown as the amount for 1500, not rounded.
                                AppKit.labelValueRow(0, composer, null, label,
                                    "Ksh " + TextFormats.amount((initialAmount ?: 0.0).toInt()))
                            }
                        }
                    }
                    // Closes the price group before the divider.
                    impl.endGroup(false)
                    Spacers.smallGap(null, composer, 0)
                    val colorsLocal = AppColors.local
                    val themed = composer as Composer
                    Dividers.horizontal(0.0f, null, (themed.consume(colorsLocal) as AppColors).outline, composer, 0, 3)
                    Spacers.smallGap(null, composer, 0)
                    val small = Dimens.small
                    // third is the base modifier for both the total row and the balance row.
                    val rowBase = third as Modifier?
                    val totalModifier = PaddingModifiers.paddingSymmetricWithDefaults(rowBase, 0.0f, small, 1)
                    val centerVertically = Alignment.centerVertically
                    // The total row starts at the start edge and centers vertically.
                    val totalPolicy = RowPolicies.measurePolicy(Arrangement.start, centerVertically, composer, 48)
                    val totalKeyHash = impl.compoundKeyHash
                    val totalLocals = impl.currentLocalMap()
                    val totalMaterialized = ComposeNodes.materialize(composer, totalModifier)
                    val rowFactory = UiNodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(rowFactory)
                    } else {
                        impl.useNode()
                    }
                    val setPolicy = UiNodeSetters.setPolicy
                    ComposeNodes.update(composer, totalPolicy, setPolicy)
                    val setLocals = UiNodeSetters.setLocals
                    ComposeNodes.update(composer, totalLocals, setLocals)
                    val setRowKeyHash = UiNodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != totalKeyHash) {
                        ComposeNodes.apply(totalKeyHash, impl, totalKeyHash, setRowKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    ComposeNodes.update(composer, totalMaterialized, setModifier)
                    // The total label is weighted so the amount is pushed to the row end.
                    val totalLabel = Spacers.string(composer, CommonStrings.total)
                    AppKit.text(0, 0, 60, 0L, composer, rowScope.weight(emptyModifier, 1.0f, true), null, null, totalLabel)
                    val installmentDetails = installmentValue as EventInstallment?
                    val totalAmount = installmentDetails?.initialAmount ?: 0.0
                    val totalText = "Ksh " + TextFormats.amount(totalAmount.toInt())
                    AppKit.label(0, 0, 53, (themed.consume(colorsLocal) as AppColors).primary, composer, null, null,
                        null, totalText)
                    // Closes the total row.
                    impl.endGroup(true)
                    Spacers.mediumGap(null, composer, 0)
                    val balanceModifier = PaddingModifiers.paddingSymmetricWithDefaults(rowBase, 0.0f, small, 1)
                    // The balance row spaces its children by the medium dimension.
                    val balancePolicy = RowPolicies.measurePolicy(Arrangement.spacedBy(Dimens.medium), centerVertically,
                        composer, 48)
                    val balanceKeyHash = impl.compoundKeyHash
                    val balanceLocals = impl.currentLocalMap()
                    val balanceMaterialized = ComposeNodes.materialize(composer, balanceModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(rowFactory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.update(composer, balancePolicy, setPolicy)
                    ComposeNodes.update(composer, balanceLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != balanceKeyHash) {
                        ComposeNodes.apply(balanceKeyHash, impl, balanceKeyHash, setRowKeyHash)
                    }
                    ComposeNodes.update(composer, balanceMaterialized, setModifier)
                    val balanceLabel = Spacers.string(composer, CommonStrings.balance)
                    AppKit.text(0, 0, 60, 0L, composer, rowScope.weight(emptyModifier, 1.0f, true), null, null,
                        balanceLabel)
                    // The balance also defaults to 0.0 and is truncated by toInt before
                    // formatting.
                    val balance = installmentDetails?.balance ?: 0.0
                    AppKit.label(0, 0, 61, 0L, composer, null, null, null,
                        "Ksh " + TextFormats.amount(balance.toInt()))
                    impl.endGroup(true)
                    Spacers.mediumGap(null, composer, 0)
                    Spacers.mediumGap(null, composer, 0)
                    // The pay amount reads the same initialAmount as the total. For example,
                    // 2500.9 makes both show the amount for 2500.
                    val payAmount = installmentDetails?.initialAmount ?: 0.0
                    val payText = "Pay Ksh " + TextFormats.amount(payAmount.toInt())
                    val corner = Dimens.large
                    // The button takes the full width and runs second on click.
                    PrimaryButtons.primaryButton(SizeModifiers.fillMaxWidth(1.0f, emptyModifier), false, 0L,
                        second as Function0<*>?, payText, 0L, 0L, corner, composer, 6, 102)
                    Spacers.largeGap(null, composer, 0, 1)
                    // Closes the column opened at the start of this branch.
                    impl.endGroup(true)
                }
                return Unit
            }
            8 -> {
                // Kind 8 is not composable: p1 must be the address text and p2 the coordinates.
                val address = p1 as String
                val latLng = p2 as LatLng
                (first as Function2<Any?, Any?, Any?>).invoke(address, latLng)
                // third must be the listings view model whose state receives the location filter.
                val model = third as GetListingsViewModel
                // Retry until the location filter is written over an unchanged state
                do {
                    // compareAndSet fails when another writer changed the value after it was read.
                    // The loop then re-reads it and rebuilds the copy from the new state.
                    val flow = model.uiState
                    val current = flow.value
                    val state = current as ListingsUiState
                    // The coordinates are stored longitude first, then latitude.
                    val coordinates = listOf(latLng.longitude, latLng.latitude)
                } while (!flow.compareAndSet(current,
                        ListingsUiState.copyOf(state, 0L, 0L, LocationFilter(coordinates, address, 1), 15)))
                (second as Function0<*>).invoke()
                // By now first has run, the filter is stored and second has been invoked, in that
                // order.
                return Unit
            }
            9 -> {
                // Kind 9 takes a density and constraints and returns the grid's column sizes and
                // offsets.
                val density = p1 as Density
                val constraints = (p2 as Constraints).value
                // An unbounded width cannot be split into columns, so an infinite maximum width is
                // rejected with an exception.
                if (Constraints.maxWidth(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                // The direction is fixed to left-to-right, both for the padding calculation and
                // for arranging positions.
                val direction = LayoutDirection.Ltr
                val contentPadding = first as InsetValues
                // Start and end padding are added in dp before one conversion to pixels below.
                val startPadding = PaddingModifiers.calculateStartPadding(contentPadding, direction)
                val horizontalPadding = PaddingModifiers.calculateEndPadding(contentPadding, direction) + startPadding
                // Available width is the maximum width minus both horizontal paddings in pixels.
                // For example, 1080 px with 16 dp on each side at density 2.5 gives 1080 - 80 =
                // 1000 px.
                val availableWidth = Constraints.maxWidth(constraints) - density.roundToPx(horizontalPadding)
                val arrangement = third as RowArrangement
                // The arrangement's spacing is rounded to whole pixels before the sizes are
                // computed.
                val spacing = density.roundToPx(arrangement.spacing())
                // Column widths first, then their offsets from the arrangement
                val sizes = IntLists.toIntArray((second as GridCellSpec).sizes(density, availableWidth, spacing))
                // positions has one entry per size, so arrange can fill each column's offset in
                // place.
                val positions = IntArray(sizes.size)
                // arrange fills positions in place with each column's offset, one entry per size.
                arrangement.arrange(density, availableWidth, sizes, direction, positions)
                // The sizes and their offsets are returned together, in matching order.
                return GridSlots(sizes, positions)
            }
            10 -> {
                val composer = p1 as Composer
                // Kind 10: a map marker at second's position, titled from first and third.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The marker title is "<first> hosted by <third>". A null value is
                    // concatenated as the text "null".
                    val position = second as LatLng?
                    MapMarkers.marker(null, MarkerPosition(position), 0.0f, 0L, false, false, null, 0L, 0.0f,
                        (first as String?) + " hosted by " + (third as String?), null, first as String?, false, 0.0f,
                        null, null, null, null, composer, 0, 0)
                }
                return Unit
            }
            11 -> {
                // Kind 11: a scrollable column whose content comes from third.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The vertical item padding is applied symmetrically to first's modifier.
                    val vertical = ItemPaddings.vertical
                    // Vertical padding is applied before the scroll, so it scrolls with the
                    // content.
                    val modifier = ScrollModifiers.scroll(
                        PaddingModifiers.r(
                            PaddingModifiers.paddingSymmetricWithDefaults(first as Modifier?, 0.0f, vertical, 1)),
                        second as ScrollPosition?
                    )
                    // The column aligns its children to the start and arranges them from the top.
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.top, Alignment.start, composer, 0)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocalMap()
                    val materialized = ComposeNodes.materialize(composer, modifier)
                    val factory = UiNodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.update(composer, columnPolicy, UiNodeSetters.setPolicy)
                    ComposeNodes.update(composer, locals, UiNodeSetters.setLocals)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeNodes.apply(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeNodes.update(composer, materialized, UiNodeSetters.setModifier)
                    (third as ComposableLambda).invoke(columnScope, composer, 6)
                    // Closes the scrollable column.
                    impl.endGroup(true)
                }
                return Unit
            }
            // Kinds 12 to 19 run in private methods that take the same two arguments.
            12 -> return weightedSlot(p1, p2)
            13 -> return messageBubble(p1, p2)
            14 -> return selectableRow(p1, p2)
            15 -> return spacedList(p1, p2)
            16 -> return formattedTime(p1, p2)
            17 -> return bookingRequests(p1, p2)
            18 -> return searchField(p1, p2)
            19 -> return labeledField(p1, p2)
            else -> {
                // The fallback block is a box tagged as the container, with a draw action.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The "Container" tag names this layout child so it can be found by that id.
                    val tagged = androidx.compose.ui.layout.a.c(emptyModifier, "Container")
                    // first is a nullable MutableState; it is referenced through a getter, not
                    // read here.
                    val holder = first as MutableState?
                    val getter = PropertyGetter(0, 1, MutableState::class.java, holder, "value", "getValue()Ljava/lang/Object;")
                    val padding = second as InsetValues?
                    val drawn = androidx.compose.ui.draw.a.c(tagged, DrawAction(29, getter, padding))
                    // A top-start box policy is used with true as its second argument.
                    val boxPolicy = BoxPolicies.measurePolicy(Alignment.topStart, true)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocalMap()
                    val materialized = ComposeNodes.materialize(composer, drawn)
                    val factory = UiNodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.update(composer, boxPolicy, UiNodeSetters.setPolicy)
                    ComposeNodes.update(composer, locals, UiNodeSetters.setLocals)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeNodes.apply(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeNodes.update(composer, materialized, UiNodeSetters.setModifier)
                    (third as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    impl.endGroup(true)
                }
                return Unit
            }
        }
    }

    /**
     * Only builds kind 4: options in primary, the modifier in secondary and the selection callback
     * in tertiary.
     */
    constructor(options: OptionsState?, modifier: Modifier?, onOptionSelected: Function1<*, *>?) : super(2) {
        // Only kind 4 can be built through this constructor.
        kind = 4
        primary = options
        secondary = modifier
        // tertiary is stored as a Lambda, which kind 4 casts back to Function1.
        tertiary = onOptionSelected as Lambda<*>?
    }

    /**
     * Plain mapping: first to primary, second to secondary, third to tertiary.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : super(2) {
        // This constructor stores its arguments in the same order as the slots.
        this.kind = kind
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * The action argument goes to secondary and second to tertiary, the reverse of the plain
     * constructor.
     */
    constructor(first: Any?, second: Any?, action: Function0<*>?, kind: Int) : super(2) {
        // The action is stored in secondary and second in tertiary, so callers must pass them in
        // this swapped order.
        this.kind = kind
        primary = first
        tertiary = second
        secondary = action
    }
}
