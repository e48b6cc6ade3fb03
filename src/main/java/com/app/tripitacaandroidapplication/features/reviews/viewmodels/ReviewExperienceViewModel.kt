package com.app.tripitacaandroidapplication.features.reviews.viewmodels

import androidx.lifecycle.ViewModel
import unnamed.EmptyFontValue
import unnamed.ReviewExperienceUseCase
import unnamed.ReviewFormState
import unnamed.SnapshotStateFactory

class ReviewExperienceViewModel(
    internal val reviewExperienceUseCase: ReviewExperienceUseCase
) : ViewModel() {
    /**
     * The form starts from a default ReviewFormState and uses the EmptyFontValue.DEFAULT policy.
     */
    val uiState = SnapshotStateFactory.mutableStateWithPolicy(ReviewFormState(), EmptyFontValue.DEFAULT)
}
