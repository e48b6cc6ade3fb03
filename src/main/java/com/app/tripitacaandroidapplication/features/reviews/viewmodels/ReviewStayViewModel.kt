package com.app.tripitacaandroidapplication.features.reviews.viewmodels

import androidx.lifecycle.ViewModel
import unnamed.StructuralPolicy
import unnamed.ReviewFormState
import unnamed.ReviewStayUseCase
import unnamed.SnapshotStateFactory

class ReviewStayViewModel(
    internal val reviewStayUseCase: ReviewStayUseCase
) : ViewModel() {
    /**
     * The form starts from a default ReviewFormState and uses the StructuralPolicy.DEFAULT policy.
     */
    val uiState = SnapshotStateFactory.mutableStateWithPolicy(ReviewFormState(), StructuralPolicy.DEFAULT)
}
