/*
 * Sends the add-to-cart body to the repository's apiService.createTrip and converts the reply with
 * toCreatePartialTripResponse.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo

suspend fun createTrip(

    tripRepository: ApiErrorClassifier,

    info: AddToCartBodyInfo,

) =
    tripRepository
        .apiService
        .createTrip(info)
        .toCreatePartialTripResponse()
