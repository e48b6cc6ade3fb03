/*
 * Renders one row of a lazy list by taking the StepperItem at the given index and showing it in a
 * disabled QuantityStepper. The spacing and the three content lambdas are passed through
 * unchanged.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class LazyItemsContent(
    val list: ArrayList<StepperItem>,
    val spacing: Double,
    val headerContent: @Composable () -> Unit,
    val footerContent: @Composable () -> Unit,
    val itemContent: @Composable (StepperItem) -> Unit,
    val listState: MutableState<*>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within the list, or an IndexOutOfBoundsException is thrown.
        val item = list[index]
        // Because remember has no keys, the handler built from the first listState is kept across
        // recompositions of this slot.
        val function = remember {
            QuantityStepperState2(listState, 3)
        }
        QuantityStepper(
            item = item,
            spacing = spacing,
            headerContent = headerContent,
            footerContent = footerContent,
            itemContent = itemContent,
            onQuantityChange = function,
            enabled = false
        )
    }
}
