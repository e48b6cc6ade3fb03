/*
 * Holds one selectable star-rating filter option with its title and star color.
 */
package unnamed

import androidx.compose.ui.graphics.Color

data class RateFilter(
    val rating: Int,
    val selected: Boolean,
    val title: String,
    val starsColor: Color
) : SelectInput {
    companion object {
        /**
         * Returns a new filter equal to the given one except for selected, the same result
         * copy(selected = ...) would give.
         */
        fun copyWithSelected(rateFilter: RateFilter, selected: Boolean): RateFilter {
            return RateFilter(rateFilter.rating, selected, rateFilter.title, rateFilter.starsColor)
        }
    }
}
