package com.app.tripitacaandroidapplication.features.traveller.reviews

import unnamed.BaseViewModel
import unnamed.BusinessRepository
import unnamed.MutableStateFlow
import unnamed.ReviewApiHolder
import unnamed.ReviewsUiState
import unnamed.distinctUntilChanged
import unnamed.flatMapLatest
import unnamed.flowOf
import unnamed.map
import unnamed.onCompletion
import unnamed.readOnly
import unnamed.stateIn
import unnamed.update
import unnamed.viewModelScope

class ReviewsViewModel(private val reviewRepository: ReviewApiHolder,
                       private val businessRepository: BusinessRepository
) : BaseViewModel() {

        private val mutableBusinessIdState: MutableStateFlow<String?> = MutableStateFlow(null)
        private val mutableBusinessId = mutableBusinessIdState.readOnly()

    private val reviewsState = MutableStateFlow(ReviewsUiState())
    val reviews = reviewsState.readOnly()

        private val mutableRefresh: MutableStateFlow<Unit?> = MutableStateFlow(null)
        private val refreshSignals = mutableRefresh.readOnly()

        /**
         * Reloads only when the business id changes: distinctUntilChanged drops state updates that
         * keep the same id, such as the loading flag or fetched reviews written back.
         */
        val reviewsCollector = reviewsState
                .map { it.businessId }
                .distinctUntilChanged()
                        .flatMapLatest { businessId ->
                        if (businessId == null) {
                                // With no business selected, the current state is passed through
                                // and no request is made.
                                return@flatMapLatest flowOf(reviewsState.value)
                        }
                        // Emits the loading state first; the fetch runs in onCompletion, after
                        // that single value has been delivered.
                        flowOf(reviewsState.value.copy(isLoading = true))
                                .onCompletion {
                                        // flatMapLatest cancels this fetch if the id changes while
                                        // it is in flight, so a stale result is not written.
                                        val result = reviewRepository.getAllReviews(businessId)

                                        result.fold(
                                                onSuccess = { reviews ->
                                                        reviewsState.update {
                                                                it.copy(reviews = reviews,
                                                                        reviewSummary = reviews.summary,
                                                                        isLoading = false)

                                                        }

                                                },
                                                onFailure = { err ->
                                                        reviewsState.update {
                                                                // A null exception message falls back to a fixed
                                                                // text, so errorMessage is never null here.
                                                                it.copy(
                                                                        errorMessage = err.message ?: "An unknown error occurred",
                                                                        isLoading = false)
                                                        }
                                                }
                                        )



                                }
                }.stateIn(viewModelScope)
}
