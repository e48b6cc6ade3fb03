/*
 * Checks two session stores. ApiRepositoryImpl over a DataStore file, wrapped by
 * PreferencesRepository, must read back the token, user and phone number, then return nulls after
 * fetchAll. UserSession must keep the saved refresh token when only the access token is replaced.
 */
package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.app.tripitacaandroidapplication.network.domain.models.Tokens
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The signed-in session as the login saves it and the logout clears it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionStoreTest {
    private val gson = Gson()
    private val user = gson.fromJson("""{"_id":"u1","phoneNumber":"0712345678"}""", UserDetails::class.java)

    @Test fun loginSessionIsReadBackAndLogoutClearsIt() = runBlocking {
        // createTempFile makes a unique path and delete removes the file, so DataStore starts with
        // no file and shares nothing with other runs.
        val file = File.createTempFile("prefs", ".preferences_pb").also { it.delete() }
        val store = ApiRepositoryImpl(PreferenceDataStoreFactory.create(produceFile = { file }), gson)
        val preferences = PreferencesRepository(store)
        preferences.saveAuthToken("u1")
        preferences.saveUserDetails(user)
        assertEquals("u1", store.userToken.first())
        assertEquals("u1", preferences.dataFlow.first()?._id)
        assertEquals("0712345678", store.getPhoneNumber())

        // fetchAll is the call that clears the store here; afterwards both the token flow and the
        // user flow read null.
        store.fetchAll()
        assertNull(store.userToken.first())
        assertNull(preferences.dataFlow.first())
    }

    @Test fun newAccessTokenKeepsTheRefreshToken() {
        val session = UserSession(RuntimeEnvironment.getApplication())
        session.saveTokens(Tokens(accessToken = "a1", refreshToken = "r1"))
        // Only the access token changes; the refresh token saved with the pair must survive.
        session.setAccessToken("a2")
        assertEquals("a2", session.getAccessToken())
        assertEquals("r1", session.getTokensFromSharedPrefs()?.refreshToken)
    }
}
