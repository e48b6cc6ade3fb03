/*
 * Drives the profile's verification and scan to pay through one AppDriver per test, created in the
 * field initializer. The verification test sets up the KYC client with an OkHttp client whose
 * interceptor answers every request with one approved job and records its path. It then checks
 * that exactly one request was made and that the verification screen shows again. The scan test
 * lists an event, grants the camera permission and sets CodeScannerClient.heldUp to a link to that
 * event. It then follows the event's details through to its transaction.
 */
package unnamed

import android.Manifest
import com.melvadex.SmileID
import com.melvadex.models.Config
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From MainActivity through the nav graph against the back end's stand-in: the
 * profile's verification runs the KYC selfie enrollment; scan to pay reads an event's code and opens
 * that event's details.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationAndScanToPayTest {
    /**
     * Runs at construction, before any test body, so the dispatcher is rebound before the driver
     * starts the app.
     */
    private val app = run { rebindComposeDispatcher(); AppDriver() }

    @After
    fun stop() {
        // Reset because heldUp is reached through the class, not an instance, so a value set by
        // one test would otherwise carry into the next.
        CodeScannerClient.heldUp = null
        app.close()
    }

    @Test
    fun theProfilesVerificationEnrollsTheSelfieAndComesBack() {
        app.signUp("ann@example.org")
        // The KYC back end (an outside service) answers through the client a test hands the KYC part.
        val kycPaths = java.util.concurrent.CopyOnWriteArrayList<String>()
        // Never calls chain.proceed, so every KYC request is answered here and none leaves the
        // test.
        val kyc = Interceptor { chain ->
            val request = chain.request()
            kycPaths += request.url.encodedPath
            val json = """{"code":"0","created_at":"2026-01-01","job_id":"job-1","job_type":"4","message":"Approved",
                "partner_id":"2001","partner_params":{},"status":"approved","updated_at":"2026-01-01","user_id":"u"}"""
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("")
                .body(json.toResponseBody("application/json".toMediaType())).build()
        }
        SmileID.initialize(app.activity.application, Config(partnerId = "2001", authToken = "key", baseUrl = "http://stand-in.test/"),
            OkHttpClient.Builder().addInterceptor(kyc).build())
        app.tap("Profile")
        app.tap("Profile verification")
        app.tap("Verify profile")
        app.tap("Continue")
        // The single enrollment must make exactly one KYC request.
        assertEquals(1, kycPaths.size)
        assertTrue(app.shows("Verify profile"))
    }

    @Test
    fun aScannedEventCodeOpensThatEventToPay() {
        app.server.listed.getValue("/event/search") += mapOf("_id" to "e1", "name" to "Jazz Night",
            "date" to mapOf("startDate" to "2026-12-20", "endDate" to "2026-12-21"), "user" to mapOf("_id" to "h1"),
            "tickets" to listOf(mapOf("name" to "Regular", "price" to mapOf("amount" to 1500.0, "currency" to "KES"), "ticketStatus" to "live")))
        // Granted before the scan screen opens, so the permission is already held when the screen
        // checks it.
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA)
        app.signUp("ann@example.org")
        app.tap("Profile")
        app.tap("Scan to pay")
        // Set once the scan screen is open and before Click to Scan; the link carries e1, the
        // event listed above.
        CodeScannerClient.heldUp = "https://app.example/events/e1"
        app.tap("Click to Scan")
        assertTrue(app.shows("Jazz Night"))
        assertTrue(app.shows("2026-12-20"))
        // Opening the event fetches it by id and posts for its dates.
        assertTrue("GET /event/e1" in app.server.requests && "POST /event/dates" in app.server.requests)
        app.tap("+")
        app.tap("Pay now")
        // The event's pay now, the ticket priced by the back end; then its order's transaction.
        assertTrue(app.shows("Total: 1500.0"))
        app.tap("Pay now")
        assertTrue(app.shows("Confirm booking"))
        app.tap("Pay now")
        assertTrue(app.shows("KES 1500.0"))
        assertTrue(app.server.transactions.values.any { it["amount"] == mapOf("amount" to 1500.0, "currency" to "KES") })
    }
}
