package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.PinAuthenticationApi

/**
 * Holds the PIN API, data store and preferences; it declares no methods.
 */
public class PinRemoteDataSource (
    public val pinAuthenticationApi: PinAuthenticationApi,
    public val datastoreRepository: TriplyDataStore,
    public val triplySharedPreferences: SharedPreferenceRepository
) {
}
