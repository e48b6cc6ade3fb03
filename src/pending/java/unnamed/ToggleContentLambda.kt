/*
 * Replays a toggleContent call with a fresh composer taken from the first argument and the
 * arguments captured at construction. Both branches pass the same modifier, click handler,
 * selected flag and annotated text. Both derive their flags only from the stored changed value, so
 * only the callee differs.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * kind picks which toggleContent runs; every other kind goes to CheckoutNavigator.
 */
class ToggleContentLambda(
    val modifier: Modifier,
    val onClick: Function0<Unit>,
    val selected: Boolean,
    val item: AnnotatedString,
    val changed: Int,
    val kind: Int
) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {
    /**
     * The second argument must be a Number or the cast throws, but its value is otherwise ignored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // kind 0 calls the AppKit version, and any other value, such as 1 or -1, goes to
        // CheckoutNavigator.
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()

                // Bit 0 forces recomposition of the replayed call; the passed-in flags are not
                // used.
                val value = TripCartComposables.mixBits(changed or 1)
                val item = item
                val modifier = modifier
                val onClick = onClick
                val selected = selected

                AppKit.toggleContent(
                    modifier,
                    onClick,
                    selected,
                    item,
                    composer,
                    value
                )
                return Unit
            }

            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()

                // With a stored changed value of 4, both branches mix 4 or 1, which is 5.
                val l = TripCartComposables.mixBits(changed or 1)
                val item = item
                val modifier = modifier
                val onClick = onClick
                val selected = selected

                CheckoutNavigator.toggleContent(
                    modifier,
                    onClick,
                    selected,
                    item,
                    composer,
                    l
                )
                return Unit
            }
        }
    }
}
