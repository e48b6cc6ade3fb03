package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.pin.CheckPinResponseDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.pin.GenericPinResponseDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.domain.models.pin.request.SetPinRequestBody

import com.app.tripitacaandroidapplication.network.data.remote.PinAuthenticationApi
import kotlinx.coroutines.flow.Flow

/**
 * Holds the PIN API, data store and preferences; its requests tell whether the user has set a
 * wallet PIN and set one.
 */
public class PinRemoteDataSource (
    public val pinAuthenticationApi: PinAuthenticationApi,
    public val datastoreRepository: ApiRepository,
    public val triplySharedPreferences: SharedPreferenceRepository
) {
    /** Whether the user has a wallet PIN (pin-exists), as a request flow. */
    fun getPinStatus(): Flow<Any?> = NetworkUtils.collectDeferred(DispatcherProvider.io) {
        pinAuthenticationApi.checkUseHasPin().toDomain()
    }

    /** Sets the user's wallet PIN (the body's pin and user), as a request flow of the response. */
    fun setPin(body: SetPinRequestBody): Flow<Any?> = NetworkUtils.collectDeferred(DispatcherProvider.io) {
        pinAuthenticationApi.setPin(body).toDomain()
    }
}
