/*
 * Runs the whole app through AppDriver, whose tap, type, shows, await and idle drive MainActivity.
 * Its server records requests and holds the users, photos, covers, wish lists and listings that
 * tests seed and read back. Each test signs a user up first, then works on the profile, the wish
 * list, logout or push messages. signedInUserId reads the id from the UserSession stored on the
 * device, so it means something only after signUp. Image picks are completed by giving
 * Robolectric's recorded start-for-result intent an OK result that points at a file written to the
 * cache directory.
 */
package unnamed

import android.app.Activity
import android.app.NotificationManager
import android.net.Uri
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.fcm.MessagingService
import com.app.tripitacaandroidapplication.network.data.receivers.LogoutBroadCastReceiver
import com.google.firebase.messaging.RemoteMessage
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * From MainActivity through the nav graph against the back end's stand-in: a
 * new user views their details and edits their name, photo and cover photo from the profile, logs out, opens their wish list, gets a push message and is
 * logged out by the logout broadcast.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileAndWishListTest {
    /**
     * The Compose dispatcher is rebound before AppDriver is made. This initialiser runs as JUnit
     * creates the instance for each test, so every test gets its own driver, which stop closes.
     */
    private val app = run { rebindComposeDispatcher(); AppDriver() }

    @After
    fun stop() = app.close()

    /**
     * Reads the signed-in user from the application's UserSession; the !! throws when no user is
     * stored, so it works only after signUp and before logout.
     */
    private fun signedInUserId(): String = UserSession(RuntimeEnvironment.getApplication()).getUserDetails()!!._id

    @Test
    fun aNameChangedFromTheProfileIsSavedOnTheBackEnd() {
        app.signUp("ann@example.org")
        app.tap("Profile")
        assertTrue(app.shows("Ann Lee"))
        // texts gives the visible texts, so the initials AL, from Ann Lee, must appear as one
        // whole entry.
        assertTrue("AL" in app.texts())
        app.tap("View profile")
        // The user's details: name, e-mail and phone.
        assertTrue(app.shows("ann@example.org") && app.shows("0712345678"))
        app.tap("Edit profile")
        app.type("First name", "Wanjiru")
        // A photo picked from the gallery, uploaded as the form is saved.
        app.tap("Upload photo")
        val picked = java.io.File(app.activity.cacheDir, "me.png").apply { writeText("my picture") }
        // The file's Uri comes back as the picker's OK result to the next activity started for a
        // result, and idle lets the form take it before Save.
        shadowOf(app.activity).run { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked))) }
        app.idle()
        app.tap("Save changes")
        assertTrue(app.await { app.server.requests.contains("PATCH /user") })
        // photos is keyed by user id; a non-empty entry for this user means the picture was
        // uploaded.
        assertTrue(app.await { app.server.photos[signedInUserId()]?.isNotEmpty() == true })
        // The saved user is read back with GET /user/{id}, and its JSON text is searched for the
        // expected fields.
        val saved = URL("${app.server.url}/user/${signedInUserId()}").readText()
        assertTrue(saved, "\"firstName\":\"Wanjiru\"" in saved && "\"lastName\":\"Lee\"" in saved)
        // The form's missing phone is sent as none, not as the text "null".
        assertTrue(saved, "\"null\"" !in saved)
        // The saved profile is reloaded from the back end into the stored user, which the profile shows.
        assertTrue(app.await { UserSession(app.activity).getUserDetails()?.firstName == "Wanjiru" })
        // The request log must hold the reload of this user, so the stored user comes from the
        // back end rather than from the form alone.
        assertTrue("GET /user/${signedInUserId()}" in app.server.requests)
        // The uploaded picture reaches the stored user too, and the profile shows it in place of the initials.
        assertTrue(app.await { UserSession(app.activity).getUserDetails()?.profilePictureURL == "${app.server.url}/user/photo/${signedInUserId()}" })
        // Two Back presses leave the edit form and the details screen for the profile, whose
        // header must then show the new name.
        repeat(2) { app.activity.onBackPressedDispatcher.onBackPressed(); app.idle() }
        assertTrue(app.shows("Wanjiru Lee"))
        // The picture is shown and neither the new initials WL nor the old AL appears, so the
        // picture has replaced the initials.
        assertTrue(app.shows("profile picture") && "WL" !in app.texts() && "AL" !in app.texts())
    }

    @Test
    fun aCoverPhotoPickedInTheEditFormIsUploadedOnSave() {
        app.signUp("ann@example.org")
        app.tap("Profile")
        app.tap("View profile")
        app.tap("Edit profile")
        // Same pick as for the photo, now for the cover; the saved coverPictureURL must point at
        // this server's /user/cover/{id}.
        app.tap("Upload cover photo")
        val picked = java.io.File(app.activity.cacheDir, "cover.png").apply { writeText("my cover") }
        shadowOf(app.activity).run { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked))) }
        app.idle()
        app.tap("Save changes")
        assertTrue(app.await { app.server.covers[signedInUserId()]?.isNotEmpty() == true })
        val saved = URL("${app.server.url}/user/${signedInUserId()}").readText()
        assertTrue(saved, "\"coverPictureURL\":\"${app.server.url}/user/cover/${signedInUserId()}\"" in saved)
    }

    @Test
    fun loggingOutClearsTheStoredUser() {
        app.signUp("ann@example.org")
        // The logout broadcast without its flag leaves the user signed in.
        app.activity.sendBroadcast(Intent(app.activity, LogoutBroadCastReceiver::class.java))
        // idle(500) lets the broadcast be delivered and handled before the stored user is checked.
        app.idle(500)
        assertTrue(UserSession(app.activity).getUserDetails() != null)
        app.tap("Profile")
        app.tap("Log out")
        // Logging out must clear the stored user, after which the log-in screen's Continue shows.
        assertTrue(app.await { UserSession(app.activity).getUserDetails() == null })
        assertTrue(app.shows("Continue"))
    }

    @Test
    fun theWishListAsksTheBackEndForTheSignedInUsersItems() {
        app.signUp("ann@example.org")
        app.tap("Profile")
        app.tap("Wishlist")
        assertTrue(app.await { app.server.requests.contains("GET /trip/wishlist/${signedInUserId()}") })
        assertTrue(app.shows("No results found"))
    }

    @Test
    fun aStaysHeartPutsItOnTheWishListAndTakesItOff() {
        // listed is keyed by endpoint path, and adding a hotel under /hotel/search makes Lodge a
        // search result; getValue throws if that key is absent.
        app.server.listed.getValue("/hotel/search") += mapOf("_id" to "h1", "name" to "Lodge", "price" to mapOf("amount" to 1200.0, "currency" to "KES"))
        app.signUp("ann@example.org")
        // tapLast taps the last node reading Search, as more than one may show that text.
        app.tapLast("Search")
        app.tap("Lodge")
        // Each tap on the stay's Wishlist toggles it: saved, removed, then saved again, each
        // checked on the server's list for this user, so one item remains.
        app.tap("Wishlist")
        assertTrue(app.await { app.server.wishLists[signedInUserId()]?.singleOrNull()?.get("hotel") == "h1" })
        app.tap("Wishlist")
        assertTrue(app.await { app.server.wishLists[signedInUserId()]?.isEmpty() == true })
        app.tap("Wishlist")
        assertTrue(app.await { app.server.wishLists[signedInUserId()]?.size == 1 })
        repeat(2) { app.activity.onBackPressedDispatcher.onBackPressed(); app.idle() }
        app.tap("Profile")
        app.tap("Wishlist")
        // The count covers the single stay left after the toggles, and the Stays tab then lists it
        // by name.
        assertTrue(app.shows("1 saved"))
        app.tap("Stays")
        assertTrue(app.shows("Wishlist: Stays"))
        assertTrue(app.shows("Lodge"))
    }

    @Test
    fun theWishListShownAgainCountsWhatWasSavedMeanwhile() {
        app.server.listed.getValue("/hotel/search") += mapOf("_id" to "h1", "name" to "Lodge", "price" to mapOf("amount" to 1200.0, "currency" to "KES"))
        app.server.listed.getValue("/hotel/search") += mapOf("_id" to "h2", "name" to "Camp", "price" to mapOf("amount" to 900.0, "currency" to "KES"))
        app.signUp("ann@example.org")
        val userId = signedInUserId()
        // Builds a wish-list entry in the server's stored form: type LISTING, this user, and the
        // hotel id as both hotel and inventoryID.
        fun saved(id: String) = mapOf("type" to "LISTING", "user" to userId, "hotel" to id, "inventoryID" to id)
        // The list is seeded before the wish list is first shown, so "1 saved" comes from the
        // server's data. CopyOnWriteArrayList lets the test append while the app may be reading
        // it.
        app.server.wishLists[userId] = java.util.concurrent.CopyOnWriteArrayList(listOf(saved("h1")))
        app.tap("Profile")
        app.tap("Wishlist")
        assertTrue(app.shows("1 saved"))
        app.tap("Stays")
        assertTrue(app.shows("Wishlist: Stays"))
        // A stay saved meanwhile (from another device): the wish list, shown again, counts it.
        app.server.wishLists.getValue(userId) += saved("h2")
        // One Back leaves the Stays list, and a count of 2 shows the wish list asked the server
        // again on return.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
        assertTrue(app.shows("2 saved"))
    }

    @Test
    fun aPushMessageIsPostedAsANotification() {
        app.signUp("ann@example.org")
        // setupService creates MessagingService under Robolectric, and onMessageReceived is called
        // directly with a RemoteMessage built from a Bundle.
        val service = Robolectric.setupService(MessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "CHAT"); putString("gcm.n.e", "1")
            putString("gcm.n.title", "New message"); putString("gcm.n.body", "Hello Ann")
        }))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Robolectric's NotificationManager shadow records posted notifications; exactly one must
        // exist, and it must carry the push title and body.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("New message", shadowOf(posted).contentTitle.toString())
        assertEquals("Hello Ann", shadowOf(posted).contentText.toString())
    }
}
