package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.NewExperiencesResponse

// SearchExperiencesViewModel's states and events, written from the view model (the first commit
// does not hold them; no screen in the build reads them yet).

/** The experiences search's screen state: loading, an error, one experience, a list, the search's response. */
data class SingleExperienceHomeState(
    val isLoading: Boolean,
    val errorMessage: String?,
    val experienceId: String?,
    val experiences: List<Any>,
    val experiencesResponse: NewExperiencesResponse?
)

/** An experience category or type that the search may be limited to (its name), and whether it is chosen. */
data class ExperienceCategory(val name: String, var isSelected: Boolean = false)

/** The categories offered, with how many are chosen. */
data class ExperienceCategoriesState(val categories: List<ExperienceCategory>, val count: Int)

/**
 * The categories and types the experiences search offers. The first commit holds neither list, and no
 * request of the view model returns them (the back end serves the experience types, GET trip/experience/type,
 * through GetExperienceTypesUseCase, which GetTagsViewModel holds and this view model does not): they start empty.
 */
val experienceCategories: List<ExperienceCategory> = emptyList()
val experienceTypeOptions: List<ExperienceCategory> = emptyList()

/** The place the search is limited to, and the recent searches and trending places offered. */
data class LocationSelectionState(
    val location: LocationSearchInfo? = null,
    val recentSearches: MutableList<RecentSearchState> = mutableListOf(),
    val trendingLocation: MutableList<TrendingLocationState> = mutableListOf()
)

/** What the experiences search screen sends its view model. */
sealed interface SearchExperiencesEvent
data class WishListClicked(val wishList: com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse) : SearchExperiencesEvent
data class SearchInfoChanged(val searchListingsInfo: SearchListingsInfo) : SearchExperiencesEvent
