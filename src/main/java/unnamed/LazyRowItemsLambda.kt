package unnamed

import androidx.compose.foundation.lazy.LazyListScope

/** Content of a LazyRow: one [RowItem] for each of the [itemCount] indices. */
class LazyRowItemsLambda(
    val itemSize: Float,
    val itemCount: Int,
    val selectedIndex: Int,
    val selectedColor: Long,
    val defaultColor: Long
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // One item is created for every index from 0 to itemCount - 1. Each item gets the selected
        // index and the count so it can pick its colour and layout.
        scope.items(itemCount) { index ->
            RowItem(itemSize, selectedIndex, itemCount, selectedColor, defaultColor, index)
        }
    }
}
