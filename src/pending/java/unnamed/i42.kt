/*
 * A two-argument callback that calls StatusMapper.ScreenContent again with the eighteen values
 * captured at construction. It also passes a composer taken from its first argument. The integer
 * second argument is ignored, and the two stored integers are adjusted and passed last.
 */
package unnamed

import androidx.compose.runtime.Composer

class ScreenContentLambda10(
    private val elevation: ScreenLayoutSpec,
    private val shape: Float,
    private val onBack: SheetState,
    private val onTitleChange: () -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val onSearch: (Any?) -> Unit,
    private val colors: (Any?) -> Unit,
    private val content: FiltersBaseState,
    private val onRefresh: (Any?, Any?, Any?) -> Unit,
    private val onLoadMore: (Any?, Any?) -> Unit,
    private val onRetry: () -> Unit,
    private val onItemClick: () -> Unit,
    private val onAction: (Any?) -> Unit,
    private val onFilter: () -> Unit,
    private val onSort: () -> Unit,
    private val onClear: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: () -> Unit,
    private val changed1: Int,
    private val changed2: Int
) : (Any?, Int) -> Unit {
    /**
     * A first argument that is not a Composer makes the cast throw ClassCastException. changed1
     * has its lowest bit set before mixBits, so 4 becomes 5. changed2 goes to mixBits as is.
     */
    override operator fun invoke(p1: Any?, p2: Int): Unit = StatusMapper.ScreenContent(
        elevation, shape, onBack, onTitleChange, onSelect, onSearch, colors, content, onRefresh,
        onLoadMore, onRetry, onItemClick, onAction, onFilter, onSort, onClear,
        onDismiss, changed, p1 as Composer, TripCartComposables.mixBits(changed1 or 1), TripCartComposables.mixBits(changed2)
    )
}
