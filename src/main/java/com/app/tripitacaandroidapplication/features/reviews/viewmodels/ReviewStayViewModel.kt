package com.app.tripitacaandroidapplication.features.reviews.viewmodels

import unnamed.BaseViewModel
import unnamed.EmptyFontValue
import unnamed.ReviewFormState
import unnamed.ReviewStayUseCase
import unnamed.SnapshotStateFactory

class ReviewStayViewModel(
    internal val reviewStayUseCase: ReviewStayUseCase
) : BaseViewModel() {
    /**
     * The form starts from a default ReviewFormState and uses the EmptyFontValue.DEFAULT policy.
     */
    val uiState = SnapshotStateFactory.mutableStateWithPolicy(ReviewFormState(), EmptyFontValue.DEFAULT)
}
