package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

// foundation's LazyVerticalGrid as the written-out screens call it with the composer passed on
// (`GridViews.lazyGrid`): (columns, modifier, state, contentPadding,
// reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled,
// content, composer, changed, defaults), the defaults mask's bit i for argument i.
// The grid's content is a compiled one-argument lambda taking the grid's scope. A content class
// that casts that scope to the holders' names (`GridItemsScope`, `LazyGridItemsScope`,
// ComposeLazyScopes.kt) says so by implementing `GridHolderContent`, and is handed a
// `LazyGridScopeHolder`; any other content gets the library's `LazyGridScope` itself.

/** A grid content lambda that reads its scope as a `LazyGridScopeHolder`. */
interface GridHolderContent

private class GridArgs(
    val columns: GridCells, val modifier: Modifier, val state: LazyGridState?, val padding: PaddingValues,
    val reverse: Boolean, val vertical: Arrangement.Vertical?, val horizontal: Arrangement.Horizontal?,
    val fling: FlingBehavior?, val scrollEnabled: Boolean, val content: LazyGridScope.() -> Unit,
)

private val GridContent: @Composable (GridArgs) -> Unit = { a ->
    LazyVerticalGrid(
        a.columns, a.modifier, a.state ?: rememberLazyGridState(), a.padding, a.reverse,
        a.vertical ?: if (!a.reverse) Arrangement.Top else Arrangement.Bottom,
        a.horizontal ?: Arrangement.Start, a.fling ?: ScrollableDefaults.flingBehavior(), a.scrollEnabled, a.content,
    )
}

private fun Int.bit(i: Int) = this and (1 shl i) != 0

object GridViews {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun lazyGrid(
        columns: Any?, modifier: Modifier?, state: Any?, padding: Any?, reverse: Boolean, vertical: Any?, horizontal: Any?,
        fling: Any?, scrollEnabled: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeAccess.invokeComposable(GridContent, GridArgs(
        columns as GridCells,
        if (defaults.bit(1)) Modifier else modifier ?: Modifier,
        if (defaults.bit(2)) null else state as? LazyGridState,
        if (defaults.bit(3)) PaddingValues(0.dp) else padding as? PaddingValues ?: PaddingValues(0.dp),
        if (defaults.bit(4)) false else reverse,
        if (defaults.bit(5)) null else vertical as? Arrangement.Vertical,
        if (defaults.bit(6)) null else horizontal as? Arrangement.Horizontal,
        if (defaults.bit(7)) null else fling as? FlingBehavior,
        if (defaults.bit(8)) true else scrollEnabled,
        {
            val lambda = content as (Any?) -> Any?
            lambda(if (content is GridHolderContent) LazyGridScopeHolder(this) else this)
        },
    ), composer)
}
