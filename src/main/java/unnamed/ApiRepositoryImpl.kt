/*
 * Wraps a preferences DataStore behind the ApiRepository interface. Each fetch, find, delete and
 * update operation builds a change object from its argument, hands it to applyChange, and returns
 * the store's result in Result.success or the caught exception in Result.failure. Reads go through
 * preferencesFlow: userFlow and userToken map it, and getPhoneNumber takes a single snapshot from
 * it. deleteAuthData blocks the calling thread until the token, login status, logged-in flag and
 * user data keys are removed.
 */
package unnamed

import androidx.datastore.core.DataStore
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * Repository over a preference store. Each call applies one change to the store and
 * reports the outcome as a [Result]; exceptions become failures.
 */
class ApiRepositoryImpl (
    val dataStore: DataStore<Preferences>,
    override val gson: com.google.gson.Gson
) : ApiRepository {

    init {
        // Built and dropped; only the flow below is kept.
        dataStore.dataFlow()
        PreferenceLambdas(3, 5, null)
    }

    /**
     * Must stay above userFlow and userToken, which read it while the object is built; Kotlin
     * initializes properties in declaration order, so moving it lower would leave them reading
     * null.
     */
    val preferencesFlow = PreferenceFlow(HandledFlow(dataStore.dataFlow(), PreferenceLambdas(3, 2, null)), 0)

    override suspend fun fetchItem(itemId: Int): Result<Any?> {
    return try {
            // Whatever applyChange returns is wrapped as it is, so the success value is typed only
            // as Any?.
            Result.success(dataStore.applyChange(ItemIdChange(itemId, null)))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun fetchItemByName(fullName: String): Result<Any?> {
        return  try {
            Result.success(dataStore.applyChange(FullNameChange(fullName, null)))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun fetchItemByCode(code: String): Result<Any?> {
        return try {
            Result.success(dataStore.applyChange(CodeChange(code, null)))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun fetchByFlag(isVerified: Boolean): Result<Any?> {
        return try {
            Result.success(dataStore.applyChange(VerifiedFlagChange(isVerified, null)))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun fetchAll(): Result<Any?> {
        return try {
            // This change receives the repository itself rather than a caller argument.
            Result.success(dataStore.applyChange(AllItemsChange(this, null)))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun deleteByName(fullName: String): Result<Any?> {
        return try {
            Result.success(dataStore.applyChange(NameRemoval(fullName, null)))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun findByName(name: String): Result<Any?> {
        return try {
            Result.success(dataStore.applyChange(NameChange(name, null)))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun updateEnabled(enabled: Boolean): Result<Any?> {
        return try {
            Result.success(dataStore.applyChange(EnabledChange(enabled, null)))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun saveUserDetails(user: UserDetails): Result<Any?> {
        return try {
            // Save and update both receive the repository and the user and write the same key.
            Result.success(dataStore.applyChange(UserDetailsSave(this, user, null)))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun updateUserDetails(user: UserDetails): Result<Any?> {
        return try {
            Result.success(dataStore.applyChange(UserDetailsSave(this, user, null)))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }



    override val store: DataStore<Preferences> get() = dataStore

    /** The stored user as the store changes (null before any sign-in). */
    val userFlow = MappedFlow(preferencesFlow, this, 0)

    /**
     * Emits null whenever no token is stored, for example after deleteAuthData has run.
     */
    override val userToken = preferencesFlow.map { it[PreferenceKeys.accessAuthToken] }

    /**
     * Waits for only the first emission and then stops collecting, so the result is the stored
     * number at call time rather than a live value.
     */
    override suspend fun getPhoneNumber(): String? = preferencesFlow.first()[PreferenceKeys.phoneNumber]

    override fun deleteAuthData() {
        // Blocks the caller until the change block has finished, so this method gives callers
        // neither a suspend point nor a result.
        runBlocking {
            dataStore.applyChange {
                it.remove(PreferenceKeys.accessAuthToken)
                it.remove(PreferenceKeys.loginStatus)
                it.remove(PreferenceKeys.loggedIn)
                it.remove(PreferenceKeys.userData)
            }
        }
    }
}
