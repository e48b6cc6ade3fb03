package com.app.tripitacaandroidapplication.features.reviews.viewmodels

import androidx.compose.runtime.mutableStateOf
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.SubmitReviewLambda

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StayReviewTripViewModelTest {
    @Test
    fun ratingsStepStoresSixRatingsOrToastsTheFirstMissing() {
        val context = RuntimeEnvironment.getApplication()
        val viewModel = StayReviewTripViewModel()
        val states = listOf(1f, 2f, 0f, 4f, 0f, 5f).map { mutableStateOf<Any?>(it) }
        var movedOn = 0
        val submit = SubmitReviewLambda(context, viewModel, { movedOn++ }, states[0], states[1], states[2], states[3], states[4], states[5], 1)

        submit()
        assertEquals("Rate Location", ShadowToast.getTextOfLatestToast())
        assertEquals(0.0, viewModel.stayReview.value.deliveryRating, 0.0)
        assertEquals(0, movedOn)

        states[2].value = 3f
        states[4].value = 2.5f
        submit()
        val review = viewModel.stayReview.value
        assertEquals(listOf(1.0, 2.0, 3.0, 4.0, 2.5, 5.0), listOf(review.deliveryRating, review.cleanlinessRating,
            review.locationRating, review.checkInRating, review.communicationRating, review.amenitiesRating))
        assertEquals(1, movedOn)
    }
}
