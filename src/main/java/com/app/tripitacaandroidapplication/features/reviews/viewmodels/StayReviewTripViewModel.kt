/*
 * Keeps every answer of the stay review in one snapshot state holding a StayReviewState, and each
 * handler writes back a copy with one field changed, so any composable reading stayReview sees the
 * change. Answers are plain strings stored as given; nothing here checks them.
 */
package com.app.tripitacaandroidapplication.features.reviews.viewmodels

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import unnamed.StructuralPolicy
import unnamed.SnapshotStateFactory
import unnamed.StayReviewState
import unnamed.ViewPagerActionLambda

/** The stay review's steps share this view model; the review is published through ReviewStayViewModel. */
class StayReviewTripViewModel : ViewModel() {
    val stayReview: MutableState<StayReviewState> =
        SnapshotStateFactory.mutableStateWithPolicy(StayReviewState(), StructuralPolicy.DEFAULT)

    fun onActualReviewChange(review: String) {
        stayReview.value = stayReview.value.copy(actualReview = review)
    }

    fun onCleanlinessSelected(answer: String) {
        stayReview.value = stayReview.value.copy(cleanState = answer)
    }

    fun onHostAccommodativenessSelected(answer: String) {
        stayReview.value = stayReview.value.copy(accomodativeState = answer)
    }

    fun onComfortabilitySelected(answer: String) {
        stayReview.value = stayReview.value.copy(comfortabilityState = answer)
    }

    /** The equipment step's answer (StayReviewContent): stored, and the review moves on. */
    fun submitEquipmentAnswer(answer: String, next: ViewPagerActionLambda) {
        // The answer is stored before next runs, so the step it leads to already sees the
        // equipment answer.
        stayReview.value = stayReview.value.copy(equippedState = answer)
        next.invoke()
    }
}
