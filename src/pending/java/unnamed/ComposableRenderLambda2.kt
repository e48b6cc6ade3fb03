/*
 * Packs the arguments of one of five composable calls into four untyped slots, a modifier and two
 * change masks, so one Function2 class can replay whichever call it was built for. Each
 * constructor records a kind number and spreads its arguments over first to fourth in its own
 * order. invoke switches on that kind and casts the slots back to the types that constructor
 * stored. Kinds 0, 1 and 4 pass changed or 1 through ChangedFlags.update and forward changedOther
 * as is, while kinds 2 and 3 do the reverse.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda

internal class ComposableRenderLambda2 : Function2<Composer, Int, Unit> {
    private val modifier: ModifierHolder
    private val changed: Int
    private val changedOther: Int
    /**
     * Chooses the branch in invoke: 0 selector field, 1 titled item, 2 date range row, 3
     * confirmation row, anything else the input field, which its constructor marks as 4.
     */
    private val kind: Int
    /**
     * The slots hold different types for each kind, so a constructor and its branch in invoke must
     * agree on which slot carries which argument, or the casts fail at run time.
     */
    private val fourth: Any?
    private val first: Any?
    private val second: Any?
    private val third: Any?

    constructor(
        modifier: ModifierHolder,
        inputState: InputFieldState,
        onValueChange: Function1<Any?, Unit>,
        onSecondaryChange: Function1<Any?, Unit>,
        colors: InputFieldColors,
        changed: Int,
        changedOther: Int
    ) {
        // onValueChange goes into third and onSecondaryChange into second; invoke passes third
        // before second, which restores the constructor's argument order.
        this.kind = 4
        this.modifier = modifier
        this.first = inputState
        this.third = onValueChange
        this.second = onSecondaryChange
        this.fourth = colors
        this.changed = changed
        this.changedOther = changedOther
    }

    constructor(
        modifier: ModifierHolder,
        title: String,
        message: String,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        changed: Int,
        changedOther: Int
    ) {
        // Title goes into fourth, message into second, onConfirm into first and onCancel into
        // third; invoke reads them back in that same order to rebuild the original call.
        this.kind = 3
        this.modifier = modifier
        this.fourth = title
        this.second = message
        this.first = onConfirm
        this.third = onCancel
        this.changed = changed
        this.changedOther = changedOther
    }

    constructor(
        modifier: ModifierHolder,
        onClick: () -> Unit,
        options: FieldOptions,
        onSelect: Function1<Any?, Unit>,
        label: String,
        changed: Int,
        changedOther: Int
    ) {
        this.kind = 0
        this.modifier = modifier
        this.first = onClick
        this.second = options
        this.third = onSelect
        this.fourth = label
        this.changed = changed
        this.changedOther = changedOther
    }

    constructor(
        renderer: DateRangeRenderer,
        startDate: Long?,
        endDate: Long?,
        changed: Int,
        formatStyle: DateFormatStyle,
        modifier: ModifierHolder,
        changedOther: Int
    ) {
        // The renderer becomes the receiver of dateRangeRow, and the two dates stay as nullable
        // Long values in second and third.
        this.kind = 2
        this.first = renderer
        this.second = startDate
        this.third = endDate
        this.changed = changed
        this.fourth = formatStyle
        this.modifier = modifier
        this.changedOther = changedOther
    }

    constructor(
        item: Any?,
        modifier: ModifierHolder,
        style: ItemStyle,
        title: String,
        content: ComposableLambda,
        changed: Int,
        changedOther: Int
    ) {
        // The item may be null and is passed on without a cast; content in third and title in
        // fourth are swapped back by invoke.
        this.kind = 1
        this.first = item
        this.modifier = modifier
        this.second = style
        this.fourth = title
        this.third = content
        this.changed = changed
        this.changedOther = changedOther
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (this.kind) {
            0 -> {
                // "or 1" sets the lowest bit before ChangedFlags.update, for example changed = 6
                // becomes 7.
                val flags = ChangedFlags.update(changed or 1)
                FieldComposables.selectorField(
                    modifier,
                    first as () -> Unit,
                    second as FieldOptions,
                    third as Function1<Any?, Unit>,
                    fourth as String,
                    composer,
                    flags,
                    changedOther
                )
            }
            1 -> {
                val flags = ChangedFlags.update(changed or 1)
                ItemComposables.titledItem(
                    first,
                    modifier,
                    second as ItemStyle,
                    fourth as String,
                    third as ComposableLambda,
                    composer,
                    flags,
                    changedOther
                )
            }
            2 -> {
                // Here changedOther gets "or 1" and the update, while changed is passed unchanged
                // as a plain argument after the end date.
                val flags = ChangedFlags.update(changedOther or 1)
                (first as DateRangeRenderer).dateRangeRow(
                    second as Long?,
                    third as Long?,
                    changed,
                    fourth as DateFormatStyle,
                    modifier,
                    composer,
                    flags
                )
            }
            3 -> {
                // As in kind 2, changed is an ordinary argument and the updated changedOther comes
                // last.
                val flags = ChangedFlags.update(changedOther or 1)
                ConfirmationComposables.confirmationRow(
                    modifier,
                    fourth as String,
                    second as String,
                    first as () -> Unit,
                    third as () -> Unit,
                    changed,
                    composer,
                    flags
                )
            }
            else -> {
                // Any kind outside 0 to 3 lands here; only the input-field constructor sets 4.
                val flags = ChangedFlags.update(changed or 1)
                InputComposables.stateInputField(
                    modifier,
                    first as InputFieldState,
                    third as Function1<Any?, Unit>,
                    second as Function1<Any?, Unit>,
                    fourth as InputFieldColors,
                    composer,
                    flags,
                    changedOther
                )
            }
        }
    }
}
