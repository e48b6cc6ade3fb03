/*
 * Runs EditProfileViewModel and UpdateUserProfileUseCase against BackendServer, a local server
 * started for each test instance and closed after each test. The tests use real Retrofit and a
 * fresh on-disk preferences store. Each test first registers a user through the API, so the ids
 * used are ones that server issued. The first test submits a form through the view model, idles
 * the main looper until profileSaveFlow reports isValid, and then reads the profile back from the
 * server. The second test calls the use case directly, collects its whole flow, and checks the
 * copy kept in preferences.
 */
package com.app.tripitacaandroidapplication.features.traveller.profile.editProfile

import android.os.Looper.getMainLooper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.app.tripitacaandroidapplication.features.traveller.profile.views.traveller_profile.EditProfileViewModel
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.domain.models.RegisterUserInfo
import com.app.tripitacaandroidapplication.network.domain.models.UpdateUserProfileInfo
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ApiRepositoryImpl
import unnamed.EditProfileState
import unnamed.ImageCompressor
import unnamed.PreferencesRepository
import unnamed.UpdateUserCoverPhotoRepository
import unnamed.UpdateUserCoverPhotoUseCase
import unnamed.UpdateUserImageRepository
import unnamed.UpdateUserImageUseCase
import unnamed.UpdateUserProfileRepository
import unnamed.UpdateUserProfileUseCase
import unnamed.BackendServer
import unnamed.toUserDetails

/** Edit profile: the form submitted is saved on the back end, and the save's state says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditProfileViewModelTest {
    /**
     * Started at field initialisation, so each test instance has its own server.
     */
    private val server = BackendServer().start()
    /**
     * The trailing slash is needed because Retrofit requires a base URL that ends in "/".
     */
    private val api = Retrofit.Builder().baseUrl(server.url + "/").addConverterFactory(GsonConverterFactory.create())
        .build().create(TripitacaApiService::class.java)
    /**
     * Created and then deleted, so DataStore starts with no file and no stored user.
     */
    private val file = File.createTempFile("prefs", ".preferences_pb").also { it.delete() }
    /**
     * The same instance goes to the repository and to the view model. The second test reads it
     * back to see what the repository stored.
     */
    private val preferences = PreferencesRepository(ApiRepositoryImpl(PreferenceDataStoreFactory.create(produceFile = { file }), Gson()))
    private val viewModel = EditProfileViewModel(
        ImageCompressor(RuntimeEnvironment.getApplication()),
        UpdateUserImageUseCase(UpdateUserImageRepository(api)),
        UpdateUserCoverPhotoUseCase(UpdateUserCoverPhotoRepository(api)),
        UpdateUserProfileUseCase(UpdateUserProfileRepository(api, preferences)),
        preferences,
    )

    /**
     * Closes the server after every test so it does not outlive the test.
     */
    @After fun stop() = server.close()

    @Test fun aSubmittedProfileIsSavedOnTheBackEnd() {
        // registerUser is a suspend call, so it runs in runBlocking. toUserDetails converts the
        // reply into the model that submitProfile takes.
        val user = runBlocking { api.registerUser(RegisterUserInfo("Amina", "Otieno", "amina@example.com", "254700000001")) }
            .toUserDetails()
        // copy changes only the named fields of a default EditProfileState. The first name and bio
        // are new, and the e-mail matches the registered one.
        viewModel.submitProfile(user, EditProfileState().copy(firstName = "Wanjiru", lastName = "Otieno",
            email = "amina@example.com", bio = "Hikes and coffee"))
        val end = System.currentTimeMillis() + 5_000
        // When the deadline passes, the loop exits without failing, and the next assertion reports
        // the timeout.
        while (!viewModel.profileSaveFlow.value.isValid && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(viewModel.profileSaveFlow.value.isValid)
        // Reads from the server, not from the view model, so the check proves the save reached the
        // back end.
        val saved = runBlocking { api.getUserProfileDetails(user._id) }
        assertEquals("Wanjiru", saved.firstName)
        assertEquals("Hikes and coffee", saved.bio)
    }

    @Test fun anUpdatedProfileIsKeptLocally() {
        val user = runBlocking { api.registerUser(RegisterUserInfo("Baraka", "Mwangi", "baraka@example.com", "254700000002")) }
            .toUserDetails()
        val results = runBlocking {
            // The use case is invoked like a function and returns a flow. toList collects until
            // that flow completes, so results holds every emitted value.
            UpdateUserProfileUseCase(UpdateUserProfileRepository(api, preferences))(
                UpdateUserProfileInfo(_id = user._id, firstName = "Juma", bio = "Safari guide")
            ).toList()
        }
        // Only the last emission must be a Success; earlier emissions are not checked.
        assertTrue(results.last() is unnamed.Resource.Success<*>)
        // first() returns the value currently stored and stops collecting.
        val stored = runBlocking { preferences.getUserDetails().first() }
        assertEquals("Juma", stored?.firstName)
        assertEquals("Safari guide", stored?.bio)
    }
}
