package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * The contact-us details use case: it reaches the back end (TripitacaApiService) for the app's
 * contact details.
 */
class GetContactDetailsUseCase(val apiService: TripitacaApiService)
