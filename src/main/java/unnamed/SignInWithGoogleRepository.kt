package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the Google sign-in requests.
 */
class SignInWithGoogleRepository(val apiService: TripitacaApiService)
