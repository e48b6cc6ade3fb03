package com.app.tripitacaandroidapplication.features.reviews.viewmodels

import androidx.lifecycle.ViewModel
import unnamed.StructuralPolicy
import unnamed.ReviewExperienceUseCase
import unnamed.ReviewFormState
import unnamed.SnapshotStateFactory

class ReviewExperienceViewModel(
    internal val reviewExperienceUseCase: ReviewExperienceUseCase
) : ViewModel() {
    /**
     * The form starts from a default ReviewFormState and uses the StructuralPolicy.DEFAULT policy.
     */
    val uiState = SnapshotStateFactory.mutableStateWithPolicy(ReviewFormState(), StructuralPolicy.DEFAULT)
}
