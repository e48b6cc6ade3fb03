package unnamed

import java.net.HttpURLConnection
import java.net.URL
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * From MainActivity through the nav graph against the back end's stand-in: a
 * registered user logs in by the mailed code; forgot password checks the e-mail and mails a code to a known address; a
 * signed-in user changes their password from the profile; home's search sends the place picked among the
 * recommended ones and finds the stays there; a stay found by home's search opens its details (loaded by its id) and its map;
 * a signed-in user makes an offer on it, or books it into the cart for the dates picked on its details and the guests picked, at the back end's price.
 */
@RunWith(RobolectricTestRunner::class)
class LogInAndStaysTest {
    private val app = run { rebindComposeDispatcher(); AppDriver() }

    @After
    fun stop() = app.close()

    /** Registers [email] on the back end directly (a user who signed up before, with [password] if given). */
    private fun registered(email: String, password: String? = null) {
        val signUp = URL("${app.server.url}/user").openConnection() as HttpURLConnection
        signUp.requestMethod = "POST"
        signUp.doOutput = true
        signUp.setRequestProperty("Content-Type", "application/json")
        signUp.outputStream.use { it.write("""{"email":"$email","firstName":"Ann","lastName":"Lee"${password?.let { ""","password":"$it"""" }.orEmpty()}}""".toByteArray()) }
        check(signUp.responseCode == 200)
    }

    private fun stay(id: String, name: String) = mapOf(
        "_id" to id, "name" to name, "rating" to 4.5, "price" to mapOf("amount" to 1200.0, "currency" to "KES"),
        "location" to mapOf("name" to "Nairobi", "lat" to -1.28, "lng" to 36.82),
    )

    @Test
    fun aRegisteredUserLogsInByTheMailedCode() {
        val email = "ann@example.org"
        registered(email)
        app.type("Email", email)
        app.tap("Continue")
        assertTrue(app.shows("Enter the four-digit code sent to you"))
        app.enterCode(app.server.codeFor(email).toString())
        assertTrue(app.shows("Special offers"))
    }

    @Test
    fun forgotPasswordMailsACodeToAKnownAddress() {
        val email = "ann@example.org"
        registered(email)
        app.tap("Forgot password")
        // The first commit's check (BranchingLambda kind 20): a blank e-mail is not sent.
        app.tap("Submit")
        assertEquals("Email cannot be blank", ShadowToast.getTextOfLatestToast())
        assertTrue(app.server.requests.none { it == "POST /user/forgotpassword" })
        app.type("Email", email)
        app.tap("Submit")
        assertTrue(app.await { "POST /user/forgotpassword" in app.server.requests && app.server.codeFor(email) != null })
    }

    @Test
    fun aSignedInUserChangesTheirPasswordFromTheProfile() {
        val email = "ann@example.org"
        registered(email, "Old1pass")
        app.logInRegistered(email)
        app.tap("Profile")
        app.tap("Reset password")
        app.type("Old password", "Old1pass")
        app.type("New password", "New1pass")
        app.type("Confirm password", "New1pass")
        app.tapLast("Reset password")
        assertTrue(app.await { app.server.passwordOf(email) == "New1pass" })
        assertTrue(app.await { ShadowToast.getTextOfLatestToast() == "Password Reset Success" })
    }

    @Test
    fun homeSearchSendsThePlacePickedAndFindsTheStaysThere() {
        app.server.listed.getValue("/hotel/search") += stay("h1", "Lodge")
        app.server.listed.getValue("/hotel/search") += stay("h2", "Camp") + ("location" to mapOf("name" to "Mombasa", "lat" to -4.04, "lng" to 39.67))
        app.signUp("ann@example.org")
        // The recommended places (the stays' places) are loaded as home opens; typing picks among them.
        assertTrue(app.await { app.server.requests.count { it == "GET /hotel/location/recommendation" } >= 2 })
        app.type("Search", "nai")
        app.tap("Nairobi")
        app.type("Guests", "2")
        app.type("Check-in date", "01/10/2027")
        app.type("Check-out date", "01/12/2027")
        app.tapLast("Search")
        assertTrue(app.shows("Lodge"))
        assertTrue(app.await { app.texts().none { "Camp" in it } })
        val search = app.server.staySearches.last()
        assertEquals(listOf("Nairobi", "10 Jan, 2027", "12 Jan, 2027", "2"),
            listOf(search["location"].asJsonObject["name"], search["checkin"], search["checkout"], search["guests"]).map { it.asString })
    }

    @Test
    fun aStaysDetailsOpenAndItsMapShowsWhereItIs() {
        app.server.listed.getValue("/hotel/search") += stay("h1", "Lodge")
        app.signUp("ann@example.org")
        app.tapLast("Search")
        app.tap("Lodge")
        assertTrue(app.shows("KES 1,200.00 / Night"))
        assertTrue("GET /hotel/h1" in app.server.requests)
        app.tap("Where you'll be")
        assertTrue(app.shows("Location"))
        assertTrue(app.shows("Nairobi"))
    }

    @Test
    fun aSignedInUserOffersOnAStayOrBooksItForTheDatesAndGuestsPicked() {
        app.server.listed.getValue("/hotel/search") += stay("h1", "Lodge") + ("user" to mapOf("_id" to "host1"))
        app.signUp("ann@example.org")
        app.tapLast("Search")
        app.tap("Lodge")
        app.tap("Make an offer")
        assertTrue(app.await { app.navController().currentDestination?.route == "Make_offer_Screen" })
        app.activity.onBackPressedDispatcher.onBackPressed()
        // Book now opens the booking sheet (a window of its own), whose Book now opens the booking with the dates typed there.
        fun bookBySheet(vararg dates: Pair<String, String>) {
            app.tap("Book now")
            fun sheetNode(label: String) = windowViews().drop(1).asReversed().firstNotNullOfOrNull { lastNode(it, label) }
            assertTrue(app.await { sheetNode("Book now") != null })
            dates.forEach { (label, date) ->
                generateSequence(sheetNode(label)) { it.parent }.first { SemanticsActions.SetText in it.config }
                    .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(date))
                app.idle()
            }
            clickAround(sheetNode("Book now"))
        }
        bookBySheet()
        // Before the dates no price is calculated: nothing goes to the cart (AddStayToCartAction's check).
        assertTrue(app.shows("Check-out date"))
        app.tap("Book now")
        assertTrue(app.await { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "wait as we calculate the prices" })
        app.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.await { app.texts().none { "Check-out date" in it } })
        bookBySheet("Check-in date" to "Jan 10, 2027", "Check-out date" to "Jan 12, 2027")
        assertTrue(app.await { app.navController().currentDestination?.route == "Listing_book_now_screen" })
        fun typed(label: String) = generateSequence(lastNode(windowViews().first(), label)) { it.parent }
            .first { SemanticsProperties.EditableText in it.config }.config[SemanticsProperties.EditableText].text
        assertTrue(app.await { typed("Check-in date") == "Jan 10, 2027" && typed("Check-out date") == "Jan 12, 2027" })
        app.tap("+")
        assertTrue(app.shows("KES 2400.0"))
        app.tap("Book now")
        val userId = app.server.idOf("ann@example.org")
        assertTrue(app.await { app.server.carts[userId].orEmpty().isNotEmpty() })
        val trip = app.server.carts.getValue(userId!!).single()
        assertEquals(listOf("h1", "host1", "BOOKING", "01/10/2027", "01/12/2027", 2.0, mapOf("amount" to 2400.0, "currency" to "KES")),
            listOf(trip["hotel"], trip["host"], trip["type"], trip["checkInDate"], trip["checkOutDate"], trip["guests"], trip["price"]))
    }

}
