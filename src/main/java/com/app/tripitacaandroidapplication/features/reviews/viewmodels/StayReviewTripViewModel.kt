package com.app.tripitacaandroidapplication.features.reviews.viewmodels

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import unnamed.BaseViewModel
import unnamed.EmptyFontValue
import unnamed.SnapshotStateFactory
import unnamed.StayReviewState

/** The stay review's steps share this view model; the review is published through ReviewStayViewModel. */
class StayReviewTripViewModel : BaseViewModel() {
    val stayReview: MutableState<StayReviewState> =
        SnapshotStateFactory.mutableStateWithPolicy(StayReviewState(), EmptyFontValue.DEFAULT)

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

    /**
     * The ratings step's six ratings: a rating whose whole part is 0 is missing, and the first missing
     * one is toasted (nothing is stored); otherwise all six are stored and true is returned.
     */
    fun submitRatings(
        context: Context, delivery: Double, cleanliness: Double, location: Double,
        checkIn: Double, communication: Double, amenities: Double
    ): Boolean {
        val missing = listOf(
            delivery to "Rate delivery offer promises", cleanliness to "Rate cleanliness",
            location to "Rate Location", checkIn to "Rate check in",
            communication to "Rate Host communication", amenities to "Rate the Amenities provided"
        ).firstOrNull { it.first.toInt() == 0 }
        if (missing != null) {
            Toast.makeText(context, missing.second, Toast.LENGTH_SHORT).show()
            return false
        }
        stayReview.value = stayReview.value.copy(
            deliveryRating = delivery, cleanlinessRating = cleanliness, locationRating = location,
            checkInRating = checkIn, communicationRating = communication, amenitiesRating = amenities
        )
        return true
    }
}
