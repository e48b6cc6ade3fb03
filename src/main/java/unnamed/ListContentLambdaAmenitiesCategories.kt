/*
 * Wraps a list, a modifier and flags as a composable lambda that draws either an amenity icon row
 * (kind 0) or category chips (any other kind). The secondary constructors pick the kind by
 * argument order: list first gives 0, modifier first gives 1.
 */
package unnamed

import androidx.compose.runtime.Composable

class ListContentLambda(
    val kind: Int, val list: List<Any?>, val modifier: Modifier, val flags: Int
) : @Composable () -> Unit {
    constructor(list: List<Any?>, modifier: Modifier, flags: Int) : this(0, list, modifier, flags)
    constructor(modifier: Modifier, list: List<Any?>, flags: Int) : this(1, list, modifier, flags)
    @Composable
    override fun invoke() = when (kind) {
        0 -> {
            // Both branches force the lowest bit of flags on before passing it through mixBits.
            val updatedFlags = TripCartComposables.mixBits(flags or 1)
            amenityIconRow(updatedFlags, modifier, list)
        }
        else -> {
            val updatedFlags = TripCartComposables.mixBits(flags or 1)
            CategoryChips(updatedFlags, modifier, list)
        }
    }
}
