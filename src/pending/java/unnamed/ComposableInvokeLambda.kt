/*
 * Renders one selector for the captured modifier, index and callback: Selector when type is 0,
 * SelectorRow for any other type.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

public final class ComposableInvokeLambda(
    val modifier: Modifier,
    val index: Int,
    val callback: Function1<*, *>?,
    val changed: Int,
    val type: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, effectType: Int) {
        when (type) {
            0 -> {
                // Sets the lowest bit of changed before passing it through mixBits. The effectType
                // argument is never read.
                val mask1 = TripCartComposables.mixBits(changed or 1)
                SelectorComposables.Selector(modifier, index, callback, composer, mask1)
            }
            else -> {
                val mask1 = TripCartComposables.mixBits(changed or 1)
                ViewModelScopes.SelectorRow(modifier, index, callback, composer, mask1)
            }
        }
    }
}
