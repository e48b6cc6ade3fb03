/*
 * Serves the reviews screens through three separate state pipelines: reviews for a business id in
 * reviewsState, a paged list of the traveller's reviews driven by the sort and rating choices, and
 * a user reviews summary loaded on request. All work runs in viewModelScope. The select methods
 * only rewrite the choices, and the paged flow reacts to that change by itself.
 */
package com.app.tripitacaandroidapplication.features.traveller.reviews

import androidx.lifecycle.ViewModel
import androidx.paging.cachedIn
import com.app.tripitacaandroidapplication.network.data.remote.dto.reviews_summary.ReviewSummaryDto.Companion.toDomain
import unnamed.ApiHolder
import unnamed.BusinessRepository
import unnamed.MutableStateFlow
import unnamed.RateFilter
import unnamed.RateFilterState
import unnamed.ReviewsUiState
import unnamed.SortFilter
import unnamed.TravellerReviewsPagingSource
import unnamed.distinctUntilChanged
import unnamed.flatMapLatest
import unnamed.flowOf
import unnamed.launch
import unnamed.map
import unnamed.onCompletion
import kotlinx.coroutines.flow.asStateFlow
import unnamed.stateIn
import unnamed.update
import unnamed.viewModelScope

class ReviewsViewModel(private val reviewRepository: ApiHolder,
                       private val businessRepository: BusinessRepository
) : ViewModel() {

        private val mutableBusinessIdState: MutableStateFlow<String?> = MutableStateFlow(null)
        private val mutableBusinessId = mutableBusinessIdState.asStateFlow()

    val reviewsState = MutableStateFlow(ReviewsUiState())
    val reviews = reviewsState.asStateFlow()

        private val mutableRefresh: MutableStateFlow<Unit?> = MutableStateFlow(null)
        private val refreshSignals = mutableRefresh.asStateFlow()

        /**
         * Reacts only when businessId changes. A null id re-emits the current state without any
         * request. Any other id emits a copy marked as loading, and when that one-item flow
         * completes it fetches all reviews and writes the result back into reviewsState.
         * flatMapLatest drops the inner flow for an older id once a newer one arrives.
         */
        val reviewsCollector = reviewsState
                .map { it.businessId }
                .distinctUntilChanged()
                        .flatMapLatest { businessId ->
                        if (businessId == null) {
                                return@flatMapLatest flowOf(reviewsState.value)
                        }
                        flowOf(reviewsState.value.copy(isLoading = true))
                                .onCompletion {
                                        val result = reviewRepository.getAllReviews(businessId)

                                        result.fold(
                                                onSuccess = { reviews ->
                                                        reviewsState.update {
                                                                // The reviews and the summary come from the same
                                                                // response and are set in one update, which also
                                                                // clears any earlier error.
                                                                it.copy(reviews = reviews,
                                                                        reviewSummary = reviews.summary,
                                                                        errorMessage = null,
                                                                        isLoading = false)

                                                        }

                                                },
                                                onFailure = { err ->
                                                        reviewsState.update {
                                                                // On failure the earlier reviews and summary are
                                                                // kept and only the message and the loading flag
                                                                // change. A fixed text is used when the exception
                                                                // has no message.
                                                                it.copy(
                                                                        errorMessage = err.message ?: "An unknown error occurred",
                                                                        isLoading = false)
                                                        }
                                                }
                                        )



                                }
                }.stateIn(viewModelScope)

        /** The reviews list's sort and rating choices (the sort chip's menu, the filter sheet). */
        private val sortFilterState = MutableStateFlow(RateFilterState())
        val sortState = sortFilterState.asStateFlow()

        /** The traveller's reviews a page at a time, from the first page again whenever a choice changes. */
        val pagedReviews = sortFilterState
                .flatMapLatest { choices ->
                        val rating = choices.rateFilters.filterIsInstance<RateFilter>().firstOrNull { it.selected }?.rating
                        // Only the first selected entry of each list counts, and entries of other
                        // types are skipped. When nothing is selected in a list, null is passed to
                        // the paging source for that choice.
                        val sort = choices.sortFilters.filterIsInstance<SortFilter>().firstOrNull { it.selected }?.key
                        // Each change of choices builds a fresh Pager with pages of 20, so loading
                        // restarts from the first page. cachedIn shares the latest paged data
                        // within viewModelScope.
                        androidx.paging.Pager(androidx.paging.PagingConfig(pageSize = 20)) {
                                TravellerReviewsPagingSource(reviewRepository.apiService, sort, rating)
                        }.flow
                }.cachedIn(viewModelScope)

        /** The user's reviews summary (loadReviews): loading, then the summary or the error. */
        private val summaryFlow = MutableStateFlow(ReviewsUiState())
        val summaryState = summaryFlow.asStateFlow()

        fun loadReviews(userId: String) {
                // Loading shows before the request starts, and an earlier summary stays in place
                // until it is replaced.
                summaryFlow.update { it.copy(isLoading = true, errorMessage = null) }
                viewModelScope.launch {
                        runCatching { reviewRepository.apiService.getReviewsSummary(isUserReview = true, id = userId).toDomain() }
                                .fold(
                                        onSuccess = { summary -> summaryFlow.update { it.copy(reviewSummary = summary, isLoading = false) } },
                                        onFailure = { err -> summaryFlow.update { it.copy(errorMessage = err.message ?: "An unknown error occurred", isLoading = false) } }
                                )
                }
        }

        /** Selects the sort chosen in the menu (one at a time). */
        fun onSelectSort(sort: SortFilter) {
                // Entries are matched by title, so every entry that shares the chosen title
                // becomes selected and all others are cleared. Entries that are not SortFilter
                // pass through unchanged.
                sortFilterState.update { choices ->
                        choices.copy(sortFilters = choices.sortFilters.map { if (it is SortFilter) it.copy(selected = it.title == sort.title) else it })
                }
        }

        /** Selects the rating whose title was chosen in the filter sheet. */
        fun onSelectFilter(selection: String) {
                // A title that matches no entry clears every rating, so the paged list then loads
                // with a null rating.
                sortFilterState.update { choices ->
                        choices.copy(rateFilters = choices.rateFilters.map { if (it is RateFilter) it.copy(selected = it.title == selection) else it })
                }
        }
}
