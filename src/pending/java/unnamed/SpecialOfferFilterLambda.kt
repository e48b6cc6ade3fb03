/*
 * Handles two filter events chosen by kind: one marks all filters to be cleared and sets the state
 * to false, the other stores the tapped filter item and flips its selection.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import kotlinx.coroutines.flow.update

class SpecialOfferFilterLambda(
    private val model: GetSpecialOffersViewModel,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val guestRoomState = p1 as FiltersBaseState
                p2 as Boolean
                // update applies the copy to the current value, so only clearAll changes.
                model.filterState.update {
                    it.copy(clearAll = true)
                }
                state.setValue(false)
                return Unit
            }
            // Toggles the selection of the matching filter item.
            else -> {
                p1 as Number
                val filter = p2 as FilterItemNew
                state.setValue(filter)
                val flow = model.filterState
                // Every item equal to filter flips. With items [A off, B on] and A tapped, the
                // list becomes [A on, B on] and selectedIndex stays as it was.
                val list = flow.value.filterDatesState.items.map { y1 ->
                    if (y1 == filter) FilterItemNew.withSelected(y1, !y1.selected) else y1
                }
                val list1 = list.toMutableList()
                val value = flow.value
                val b = flow.value.filterDatesState.selectedIndex
                flow.value = value.copy(filterDatesState = FilterOptions(list1, b))
                return Unit
            }
        }
    }
}
