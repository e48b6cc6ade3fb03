package unnamed

import com.app.tripitacaandroidapplication.features.reviews.viewmodels.CalculateReviewsViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.TravellerReviewsDto

class CalculateReviewAveragesAction(@JvmField val state: MutableState<Any?>, @JvmField val model: CalculateReviewsViewModel) {

    /**
     * Does nothing when the state holds null or an empty list, so the model's ratings keep their previous values.
     */
    operator fun invoke() {
        val reviewsList = state.value as List<TravellerReviewsDto>?

        if(reviewsList != null && reviewsList.isNotEmpty()) {
            // Starts each per-category accumulator at zero before summing over every review.
            var amenitiesSum = 0.0
            var communicationSum = 0.0
            var checkInSum= 0.0
            var cleaningSum = 0.0
            var offersDeliverySum = 0.0


            for (i in reviewsList.indices) {

                amenitiesSum += reviewsList[i].ammenities?:0.0/reviewsList.size
                communicationSum+= reviewsList[i].communication?:0.0/reviewsList.size
                checkInSum += reviewsList[i].checkIn?:0.0/reviewsList.size
                cleaningSum += reviewsList[i].cleanliness?:0.0/reviewsList.size
                offersDeliverySum += reviewsList[i].offerDelivery?:0.0/reviewsList.size

            }

            // Each average divides by the list size, which is non-zero here, and that value is pushed to
            // the model.
            val amenitiesAverage = amenitiesSum/reviewsList.size
            val communicationAverage = communicationSum/reviewsList.size
            val checkInAverage = checkInSum/reviewsList.size
            val cleaningAverage = cleaningSum/reviewsList.size
            val offersDeliveryAverage = offersDeliverySum/reviewsList.size


            // Ratings are assigned in reverse order: amenities goes to ratingFifth and offer
            // delivery goes to ratingFirst.
            model.ratingFifth.update(amenitiesAverage)
            model.ratingFourth.update(communicationAverage)
            model.ratingThird.update(checkInAverage)
            model.ratingSecond.update(cleaningAverage)
            model.ratingFirst.update(offersDeliveryAverage)

        }

    }
}
