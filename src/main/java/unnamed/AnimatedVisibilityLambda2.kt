/*
 * Supplies the body of an animated-visibility block that draws the house-type filter column at
 * full width. The closure captures a filter state and a Dp state and reads them only when it is
 * invoked, so each call sees their current values. The content callback is passed unchanged to
 * FilterComposables.filterItemsColumn.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda

class AnimatedVisibilityLambda2(
    val content: Function2<Any?, Any?, Any?>,
    val state: MutableState<Any?>,
    val scroll: State<Any?>,
    val kind: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Arguments arrive untyped: p1 is the visibility scope, p2 is the Composer, and p3 is unboxed
     * but its value is not passed on.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val animatedScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val modifier = SizeModifiers
                    .fillMaxWidth(1.0f, Modifier.instance)
                // The casts throw ClassCastException if state does not hold a FiltersBaseState or
                // scroll does not hold a Dp; the Dp is passed on as its raw float value.
                FilterComposables.filterItemsColumn(
                    modifier,
                    (state.value as FiltersBaseState).houseTypeFilters,
                    content,
                    (scroll.value as Dp).value,
                    composer,
                    454
                )
            }
            else -> {
                val animatedScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val modifier = SizeModifiers
                    .fillMaxWidth(1.0f, Modifier.instance)
                FilterComposables.filterItemsColumn(
                    modifier,
                    (state.value as FiltersBaseState).houseTypeFilters,
                    content,
                    (scroll.value as Dp).value,
                    composer,
                    454
                )
            }
        }
        return Unit
    }
}
