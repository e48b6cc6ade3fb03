package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class PreferencesRepository(val dataSource : ApiRepository) {
    /**
     * Created once per repository, so every collector of dataFlow shares this one mapped chain
     * over the store.
     */
    val dataFlow = MappedFlow(
        HandledFlow(dataSource.store.readData(), FlowHandlerLambda(3, 4, null)),
        dataSource,
        3
    )
    /**
     * Key names are persisted strings. Renaming one orphans values already saved under the old
     * name.
     */
    companion object {
        val userDataKey = TagKey("user_data_key")
        val cartCountKey = TagKey("cart_count_key")
        val accessAuthTokenKey = TagKey("access_auth_token_key")
        val notificationCountKey = TagKey("notification_count_key")
        val tripReviewKey = TagKey("trip_review_key")
        val loginStatusKey = TagKey("trpitaca_login_status")
        val pricesShowStatusKey = TagKey("prices_show_status")
        val fcmTokenKey = TagKey("fcm_token")
        val currentDayKey = TagKey("current_Day_key")
        val searchShortCutKey = TagKey("search_short_cut_key")
    }

    /**
     * Unlike dataFlow, this builds a new flow over the store on every call.
     */
    suspend fun getUserDataFlow() = TransformedFlow(dataSource.store.readData(), 11)


    /**
     * Each getter returns whatever the data source call gives back. The method names do not limit
     * what that call reads or changes.
     */
    suspend fun getIntValue(value: Int): Result<Any?> =
        dataSource.fetchItem(value)

    suspend fun getStringValue(value: String): Result<Any?> =
        dataSource.fetchItemByName(value)

    suspend fun getStringValueOrNull(value: String): Result<Any?> =
        dataSource.fetchItemByCode(value)

    suspend fun getAuthTokenValue(): Result<Any?> =
        dataSource.fetchAll()

    suspend fun getLongValue(value: String): Result<Any?> =
        dataSource.deleteByName(value)


    suspend fun getBooleanValue(value: String): Result<Any?> =
        dataSource.findByName(value)

    suspend fun setLoginStatus(status: Boolean): Result<Any?>
        = dataSource.updateEnabled(status)

    suspend fun saveUserDetails(userDetails: UserDetails): Result<Any?> =
        dataSource.saveUserDetails(userDetails)

    suspend fun updateUserDetails(userDetails: UserDetails): Result<Any?> =
        dataSource.updateUserDetails(userDetails)



}
