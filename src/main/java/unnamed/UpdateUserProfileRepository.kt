package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) for the update user profile requests, and keeps the
 * updated user's details in the app's preferences (userDetailsStore) once the back end has saved
 * them (updateUserProfile).
 */
class UpdateUserProfileRepository(val apiService: TripitacaApiService, val userDetailsStore: PreferencesRepository)
