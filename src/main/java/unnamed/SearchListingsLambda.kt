/*
 * Builds an experience search request from filter state and emits every paging stream from the
 * view model's use case into the given collector. The first invoke derives SearchListingsInfo from
 * ExperienceBaseFilterState. The second takes an existing SearchListingsInfo and merges selected
 * category filters into its experience types. Both pass null as the use case's second argument.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingLocation
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse as SearchListingsData
import androidx.paging.PagingData

class SearchListingsLambda(
    private val viewModel: SearchExperiencesViewModel,
) {

    suspend operator fun invoke(
        collector: FlowCollector<PagingData<SearchListingsData>>,
        filters: ExperienceBaseFilterState,
    ) {
        // Selected filter names come first, then titles of checked experience types. If both are
        // empty, the list becomes null so no type filter is sent; one selected "A" and one checked
        // "B" give ["A", "B"].
        val selectedFilters = filters.filtersList
            .filter { it.selected }
            .map { it.filterName }
            .toMutableList()
            .apply {
                addAll(filters.experienceTypes
                    .filter { it.checked }
                    .map { it.title })
            }
            .ifEmpty { null }
        with(filters) {
            // Zero dates and prices and an empty location name mean unset and become null. Head
            // count sums guest room counts, so counts 2 and 1 give 3, and a total of 0 gives null.
            // Prices are truncated, so 49.9 becomes 49.
            collector.emitAll(
                viewModel.getExperiencesUseCase.invoke(
                    SearchListingsInfo(
                        checkInDate = if (checkInDate != 0L) checkInDate.formatShortDate() else null,
                        checkoutDate = if (checkOutDate != 0L) checkOutDate.formatShortDate() else null,
                        headCount = if(guestRoomStates.sumOf { it.count } > 0) guestRoomStates.sumOf { it.count } else null,
                        mapLocation = with(location) {
                            // Only length is checked, so a name of spaces still builds a location.
                            if (name.isEmpty()) null else SearchListingLocation(name, 100, lat)
                        },
                        priceFrom = if (minPrice != 0f) minPrice.toInt() else null,
                        priceTo = if (maxPrice != 0f) maxPrice.toInt() else null,
                        experienceType = selectedFilters
                    ),
                    null
                )
            )
        }
    }

    suspend operator fun invoke(
        collector: FlowCollector<PagingData<SearchListingsData>>,
        typeInfo: Pair<SearchListingsInfo, ExperienceCategoriesState>,
    ) {

        collector.emitAll(
            viewModel.getExperiencesUseCase.invoke(
                typeInfo.first.copy(experienceType = typeInfo.let {
                    // Selected category filter names come first, followed by any types already on
                    // the info. Unlike the first invoke, an empty result stays an empty list
                    // instead of null.
                    it.second.filtersList
                    .filter { it.selected }
                    .map { it.filterName }
                    .toMutableList().apply {
                        addAll(it.first.experienceType ?: listOf())
                    }
                }),
                null
            )
        )
    }
}
