/*
 * Packs five unrelated three-argument callbacks into one class: each secondary constructor stores
 * its arguments in the shared slots first to fourth plus enabled and tags them with a fixed kind,
 * and invoke casts the slots back and branches on that kind. Kinds 0, 1, 3 and 4 treat p2 as a
 * Composer and p3 as a changed bitmask, skipping work when nothing changed and the composer is
 * skipping, and otherwise calling a composable. Kind 2 takes two offsets and a flag and returns
 * whether it pushed a new text selection. Slot meanings differ per kind, so a constructor and its
 * branch must be changed together.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.wallet.WalletViewModel
import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessagesDto

/**
 * The primary constructor is private, so the only kinds are the five that the secondary
 * constructors pass: 0 to 4.
 */
class ComposeContentLambda22 private constructor(
    // selects which content block [invoke] runs
    val kind: Int,
    val first: Any?,
    val enabled: Boolean,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Kind 0 slots: first is functionA, second is viewModel, third is value, fourth is functionB.
     */
    constructor(
        functionA: Function0<Unit>,
        functionB: Function1<Any?, Unit>,
        viewModel: WalletViewModel,
        value: String,
        b: Boolean
    ) : this(
        0,
        functionA,
        b,
        viewModel,
        value,
        functionB
    )
    /**
     * Kind 2 slots: first is floatField, second is field, third is update, fourth is callback;
     * bool becomes enabled.
     */
    constructor(
        floatField: ContextualCoroutine,
        bool: Boolean,
        callback: InputState,
        field: CollectFlow,
        update: PointerContext
    ) : this(
        2,
        floatField,
        bool,
        field,
        update,
        callback
    )
    constructor(
        value: String,
        bool: Boolean,
        mutableList: ComponentContentSpec,
        value2: String,
        block: TextStyle
    ) : this(
        4,
        mutableList,
        bool,
        block,
        value,
        value2
    )
    /**
     * Kind 3 slots: first is update, second is onDeleteMessage, third is onSelectMessage, fourth
     * is message.
     */
    constructor(
        bool: Boolean,
        update: MessageCallbackA,
        message: MessagesDto,
        onDeleteMessage: MessageCallbackB,
        onSelectMessage: Function1<Any?, Unit>
    ) : this(
        3,
        update,
        bool,
        onDeleteMessage,
        onSelectMessage,
        message
    )
    /**
     * Kind 1 slots: first is v, second is modifier3, third is fieldLabel, fourth is r.
     */
    constructor(
        v: PaymentSectionLambda,
        useSystemBarsInsets: Boolean,
        modifier3: Modifier,
        fieldLabel: Function3<Any?, Any?, Any?, Unit>,
        r: Function0<Unit>
    ) : this(
        1,
        v,
        useSystemBarsInsets,
        modifier3,
        fieldLabel,
        r
    )

    /**
     * The result is Unit for the composable kinds and a Boolean for kind 2.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (kind) {
        0 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // The group is skipped only when the bits under mask 0x51 equal 16 and the composer
            // allows skipping.
            if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                composer.skipToGroupEnd()
            } else {
                WalletComposables.RecipientsList(
                    null,
                    first as Function0<Unit>,
                    fourth as Function1<Any?, Unit>,
                    second as WalletViewModel,
                    third as String,
                    enabled,
                    composer,
                    4096
                )
            }
            Unit
        }

        1 -> {
            val colors = p1 as PopupMenuColorSet
            val composer = p2 as Composer
            var changed = (p3 as Number).toInt()
            // If the colors bits under mask 6 are unset, the composer is asked directly: 4 marks
            // colors as changed, 2 as unchanged.
            if ((changed and 6) == 0) {
                changed = changed or if ((composer as Composer).changed(colors)) 4 else 2
            }
            if ((changed and 0x13) == 18 && (composer as Composer).skipping) {
                composer.skipToGroupEnd()
            } else {
                // A blank label throws before anything is emitted.
                val label = (first as PaymentSectionLambda).invoke(composer, 0) as String
                if (label.isBlank()) {
                    throw IllegalStateException("Label must not be blank")
                }
                // The colors bits are shifted into the slot the callee expects: with changed = 4,
                // 4 shl 6 = 0x100, which survives the 0x380 mask.
                ComposeStyles.labeledToggleRow(
                    label,
                    enabled,
                    colors,
                    second as Modifier,
                    third as Function3<Any?, Any?, Any?, Unit>,
                    fourth as Function0<Unit>,
                    composer,
                    changed shl 6 and 0x380
                )
            }
            Unit
        }

        2 -> {
            var start = (p1 as Number).toInt()
            var end = (p2 as Number).toInt()
            val isMapped = p3 as Boolean
            val state = first as ContextualCoroutine
            // Unmapped offsets are translated through the ContextualCoroutine, each end on its
            // own.
            if (!isMapped) {
                start = state.mapOffset(start)
            }
            if (!isMapped) {
                end = state.mapOffset(end)
            }
            // handled stays false when enabled is off, when the range equals the current
            // selection, or when it is out of bounds.
            var handled = false
            if (enabled) {
                val textFieldState = fourth as InputState
                // For a selection of 3 to 5 the packed value is (3 shl 32) or 5, so a request for
                // start 3 and end 5 changes nothing.
                val selection = textFieldState.selection
                // the selection packs start in the high and end in the low 32 bits
                if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                    val min = minOf(start, end)
                    val textFieldPreparedSelectionState = second as CollectFlow
                    val handleState = HandleState.None
                    // The range must lie within 0 and the text length; with text "abc", an end of
                    // 4 fails and only resets the selection state.
                    if (min >= 0) {
                        val max = maxOf(start, end)
                        val text = textFieldState.text
                        if (max <= text.text.length) {
                            // A raw, non-collapsed range turns selection mode on; a mapped or
                            // collapsed range deactivates the state and clears the handles
                            // instead.
                            if (!isMapped && start != end) {
                                textFieldPreparedSelectionState.updateSelectionMode(true)
                            } else {
                                textFieldPreparedSelectionState.setActive(false)
                                textFieldPreparedSelectionState.setHandleState(handleState)
                            }
                            val state2 = third as PointerContext
                            // The new value keeps the same text and replaces only the range.
                            val value = InputState(
                                text,
                                TextRangeUtils.makeTextRange(start, end),
                                null
                            )
                            state2.onValueChange.invoke(value)
                            handled = true
                        } else {
                            textFieldPreparedSelectionState.setActive(false)
                            textFieldPreparedSelectionState.setHandleState(handleState)
                        }
                    } else {
                        textFieldPreparedSelectionState.setActive(false)
                        textFieldPreparedSelectionState.setHandleState(handleState)
                    }
                }
            }
            handled
        }

        3 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                composer.skipToGroupEnd()
            } else {
                val message = fourth as MessagesDto
                ColumnScope.messageActionIcons(
                    null,
                    ActionDispatchLambda(9, first as MessageCallbackA, message),
                    ActionDispatchLambda(10, second as MessageCallbackB, message),
                    SegmentedDateTabsArg(third as Function1<Any?, Unit>, message, 0),
                    enabled,
                    composer,
                    0
                )
            }
            Unit
        }

        else -> {
            val fieldLabel = p1 as Function2<Any?, Any?, Unit>
            val composer = p2 as Composer
            var changed = (p3 as Number).toInt()
            // This follows the kind 1 pattern, but compares fieldLabel by instance under mask 0xe.
            if ((changed and 0xe) == 0) {
                changed = changed or if ((composer as Composer).changedInstance(fieldLabel)) 4 else 2
            }
            if ((changed and 0x5b) == 18 && (composer as Composer).skipping) {
                composer.skipToGroupEnd()
            } else {
                val f = 0f
                val contentPadding = ContentPadding(f, f, f, f)
                // The remembered content is built from fourth, the second string, and second, the
                // TextStyle, under a fixed key.
                val content = ComposableLambdaFactory.rememberComposableLambda(
                    composer,
                    -1269238929,
                    Sub56Lambda(29, fourth as String, second as TextStyle)
                )
                // changed shl 3 and 0x70 moves fieldLabel's bits into the callee's slot, so 4
                // becomes 0x20; the fixed bits 0x6036c00 are ORed on top.
                StyledContentHolder.styledContent(
                    third as String,
                    fieldLabel,
                    enabled,
                    first as ComponentContentSpec,
                    false,
                    null,
                    content,
                    null,
                    null,
                    null,
                    contentPadding,
                    composer,
                    changed shl 3 and 0x70 or 0x6036c00,
                    3456
                )
            }
            Unit
        }
    }
}
