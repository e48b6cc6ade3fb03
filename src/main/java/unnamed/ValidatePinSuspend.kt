/*
 * Calls the PIN authentication API and converts the DTO to the domain response. When that response
 * carries a token, the token is stored under "wallet_token" in the session's shared preferences,
 * and the response is then returned unchanged.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.pin.GenericPinResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.pin.GenericPinResponse
import com.app.tripitacaandroidapplication.network.domain.models.pin.request.SetPinRequestBody

suspend fun validatePin(repository: PinRemoteDataSource, requestBody: SetPinRequestBody): GenericPinResponse {
    val response = with(GenericPinResponseDto) { repository.pinAuthenticationApi.validatePin(requestBody).toDomain() }

    response.token?.let { token ->
        val preferences = repository.triplySharedPreferences as UserSession
        try {
            val editor = preferences.sharedPreferences.edit()
            editor.putString("wallet_token", token)
            // commit writes synchronously and its Boolean result is ignored; any exception while
            // editing is printed and swallowed, so a storage failure never stops the response from
            // being returned.
            editor.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    return response
}
