package unnamed

import androidx.datastore.core.DataStore
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow

/**
 * The app's preferences store (DataStore): what ApiRepositoryImpl implements and the view models
 * and the logout receiver call. Each write returns the result of the edit.
 */
interface ApiRepository {
    val store: DataStore<Preferences>
    val gson: Gson

    /** The signed-in user's id as the store keeps it (the login saves it as the auth token). */
    val userToken: Flow<String?>

    suspend fun getPhoneNumber(): String?

    /** Removes the stored sign-in (token, login status, user data); the logout receiver calls it off the main thread. */
    fun deleteAuthData()

    suspend fun fetchItem(itemId: Int): Result<Any?>
    suspend fun fetchItemByName(fullName: String): Result<Any?>
    suspend fun fetchItemByCode(code: String): Result<Any?>
    suspend fun fetchByFlag(isVerified: Boolean): Result<Any?>
    suspend fun fetchAll(): Result<Any?>
    suspend fun deleteByName(fullName: String): Result<Any?>
    suspend fun findByName(name: String): Result<Any?>
    suspend fun updateEnabled(enabled: Boolean): Result<Any?>
    suspend fun saveUserDetails(user: UserDetails): Result<Any?>
    suspend fun updateUserDetails(user: UserDetails): Result<Any?>
}
