/*
 * Renders Special_offer_book_now for one offer. The offer is selected on GetSpecialOffersViewModel
 * before composition, the user is saved in UserSession, and the offer is listed on a
 * BackendServer. The test checks the prices, picks one adult, waits for the pricing and an enabled
 * Add to cart, taps it and polls the server's carts until the user's trip arrives. Both waits
 * advance the main looper in 100 ms steps for up to 20 seconds, so slow work ends in a failed
 * assertion rather than a hang.
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The special offer picked opens in its booking summary with its offer price; Add to cart posts it
 * to the signed-in user's cart as a "SPECIAL_OFFER" with its dates.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class SpecialOfferBookingRouteTest {
    private val server = BackendServer().start()

    @After
    fun stop() {
        endStartedActivities()
        server.close()
    }

    @Test
    fun offerSummaryShowsItsPriceAndAddsItToTheCart() {
        // Listed on the server with the same id and price as the offer selected below.
        server.listed.getValue("/trip/search_special_offers") += mapOf("_id" to "so1", "price" to mapOf("amount" to "4999", "currency" to "KES"))
        val user = Gson().fromJson("""{"_id":"u1","firstName":"Amina"}""", UserDetails::class.java)
        UserSession(RuntimeEnvironment.getApplication()).saveUserDetails(user)
        val offer = Gson().fromJson(
            """{"_id":"so1","title":"Beach weekend","nights":2,"price":{"amount":"4999","currency":"KES"},
               "hotel":{"price":{"amount":3000,"currency":"KES"}},"user":{"_id":"h1"}}""",
            SpecialOffersResultDto::class.java,
        )
        rebindComposeDispatcher()
        val activity = started(Robolectric.buildActivity(AppGraphTestActivity::class.java).setup())
        // Scoped to the activity, so the offer selected before setContent is already set when the
        // screen first composes.
        val offers = ViewModelProvider(activity)[GetSpecialOffersViewModel::class.java]
        offers.selectOffer(offer)
        activity.setContent {
            val navController = rememberNavController()
            NavHost(navController, startDestination = "Special_offer_book_screen") {
                composable("Special_offer_book_screen") { Special_offer_book_now(navController, offers) }
            }
        }
        val screen = activity.window.decorView

        assertNotNull("the offer price was not shown", awaitSemanticsNode(screen, "KES 4,999"))
        // The regular price is the hotel's 3000 times the offer's 2 nights, 6000, shown without a
        // separator, while the offer price 4999 is formatted as 4,999.
        assertNotNull("the regular price for its nights was not shown", awaitSemanticsNode(screen, "KES 6000"))

        // An adult picked (the offer is priced for its guests), then the button waits, disabled, for the price calculation to end.
        clickAround(awaitSemanticsNode(screen, "Guests: 0"))
        clickAround(awaitSemanticsNode(screen, "+"))
        assertNotNull("the offer was not priced", awaitSemanticsNode(screen, "Service Fee"))
        // Found again on every check because recomposition can replace semantics nodes; climbs
        // from the label to its clickable ancestor, null until the button exists.
        fun button() = generateSequence(semanticsNode(screen, "Add to cart")) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
        val end = System.currentTimeMillis() + 20_000
        // Loops while the button is missing or still Disabled, advancing 100 ms and sleeping 5 ms
        // so work on other threads can finish; after 20 seconds it falls through, and the !! below
        // fails if there is still no button.
        while ((button() == null || SemanticsProperties.Disabled in button()!!.config) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        button()!!.config[SemanticsActions.OnClick].action!!.invoke()
        val until = System.currentTimeMillis() + 20_000
        // Polls until the server holds a cart for u1, the id saved in the session above.
        while (server.carts["u1"].isNullOrEmpty() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        // single fails if the tap added no trip or more than one.
        val trip = server.carts.getValue("u1").single()
        assertEquals("SPECIAL_OFFER", trip["type"])
        assertEquals("so1", trip["specialOfferId"])
        assertEquals("h1", trip["host"])
    }
}
