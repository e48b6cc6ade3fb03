/*
 * Stores the arguments of a snackbar layout call and replays them when invoked with a Composer as
 * the first argument, ignoring the second. Kind 0 calls SnackbarPadding.layout and every other
 * kind calls SnackbarPadding.stackedLayout, with identical arguments. Both calls receive the same
 * content, slots, shimmer and two Long values.
 */
package unnamed

class SnackbarLayoutLambda(
    val content: ComposableBlock,
    val firstSlot: Function2<*, *, *>,
    val secondSlot: Function2<*, *, *>,
    val shimmer: Shimmer,
    val firstValue: Long,
    val secondValue: Long,
    val changedFlags: Int,
    val kind: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = o as Composer
                // In both branches changedFlags has its low bit set before mixBits, so the layout
                // always receives that bit on.
                val changed = ComposeHelpers.mixBits(changedFlags or 1)
                SnackbarPadding.layout(
                    content,
                    firstSlot,
                    secondSlot,
                    shimmer,
                    firstValue,
                    secondValue,
                    composer,
                    changed
                )
                return Unit
            }
            else -> {
                val composer = o as Composer
                val changed = ComposeHelpers.mixBits(changedFlags or 1)
                SnackbarPadding.stackedLayout(
                    content,
                    firstSlot,
                    secondSlot,
                    shimmer,
                    firstValue,
                    secondValue,
                    composer,
                    changed
                )
                return Unit
            }
        }
    }
}
