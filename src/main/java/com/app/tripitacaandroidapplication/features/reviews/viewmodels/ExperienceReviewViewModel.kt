package com.app.tripitacaandroidapplication.features.reviews.viewmodels

import androidx.lifecycle.ViewModel
import unnamed.StructuralPolicy
import unnamed.ExperienceState
import unnamed.SnapshotStateFactory

class ExperienceReviewViewModel : ViewModel() {
    /**
     * Starts from an ExperienceState with zero numbers, empty strings and a null last field.
     */
    val experienceReview =
        SnapshotStateFactory.mutableStateWithPolicy(
            ExperienceState(0.0, "", 0.0, 0.0, 0.0, 0.0, "", 0.0, 0.0, 0, null),
            StructuralPolicy.DEFAULT
        )

}
