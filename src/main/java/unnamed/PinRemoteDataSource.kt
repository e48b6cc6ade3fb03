package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.pin.CheckPinResponseDto.Companion.toDomain

import com.app.tripitacaandroidapplication.network.data.remote.PinAuthenticationApi

/**
 * Holds the PIN API, data store and preferences; its one request tells whether the user has set
 * a wallet PIN.
 */
public class PinRemoteDataSource (
    public val pinAuthenticationApi: PinAuthenticationApi,
    public val datastoreRepository: TriplyDataStore,
    public val triplySharedPreferences: SharedPreferenceRepository
) {
    /** Whether the user has a wallet PIN (pin-exists), as a request flow. */
    fun getPinStatus(): DataFlow<Any?> = NetworkUtils.collectDeferred(DispatcherProvider.io) {
        pinAuthenticationApi.checkUseHasPin().toDomain()
    }
}
