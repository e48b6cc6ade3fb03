/*
 * Drives send money through AppDriver, where each test logs in, opens the wallet for the user's id
 * and taps Send money. The tests then check the server's walletPayments and the toasts or dialogs
 * shown. The first covers the Self tab: an empty amount is refused with a toast, and 300 is sent
 * to the user's own number. The second shows that a decimal amount to another number leaves the
 * form with nothing sent. The third feeds a FAILED status into PaymentStatusCallback and checks
 * the resulting dialog closes on back.
 */
package unnamed

import androidx.activity.ComponentDialog
import androidx.lifecycle.ViewModelProvider
import com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.SendMoneyViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Send money from MainActivity through the nav graph against the back end's stand-in: the
 * wallet behind the finance PIN sends an amount to the user's own number.
 */
@RunWith(RobolectricTestRunner::class)
class SendMoneyTest {
    /**
     * Kept in a field so stop can close the driver even when a test fails midway; it stays null if
     * a test never creates one.
     */
    private var app: AppDriver? = null

    @After
    fun stop() {
        app?.close()
    }

    @Test
    fun moneyIsSentFromTheWalletToTheUsersOwnNumber() {
        rebindComposeDispatcher()
        val app = AppDriver().also { app = it }
        app.logIn("ann@example.org", "0700000001")
        val id = app.server.idOf("ann@example.org")!!
        app.openWallet(id)
        // The transfer screen's Self tab starts on the user's own number: the amount typed, Submit sends it.
        app.tap("Send money")
        assertTrue(app.shows("Self"))
        app.tap("Submit")
        // Submit with no amount must only raise the toast; the next line checks that nothing
        // reached the server.
        assertTrue(app.await { ShadowToast.getTextOfLatestToast() == "Amount cannot be empty" })
        assertTrue(app.server.walletPayments.isEmpty())
        app.type("Amount", "300")
        app.tap("Submit")
        assertTrue(app.await { ShadowToast.getTextOfLatestToast() == "Withdrawal has been Successfully initiated" })
        val payment = app.server.walletPayments.single()
        assertEquals(id, payment["user"])
        assertEquals("payment to mobile number", payment["remark"])
        // The login number 0700000001 reaches the server as +254700000001, its leading 0 replaced
        // by +254, with save false.
        assertEquals(mapOf("type" to "PHONE_NUMBER", "identifier" to "+254700000001", "save" to false), payment["recipient"])
        assertEquals(mapOf("amount" to 300.0, "currency" to "KES"), payment["amount"])
    }

    @Test
    fun aDecimalAmountToAnotherNumberSendsNothingAndTheFormStays() {
        rebindComposeDispatcher()
        val app = AppDriver().also { app = it }
        app.logIn("ann@example.org", "0700000001")
        val id = app.server.idOf("ann@example.org")!!
        app.openWallet(id)
        app.tap("Send money")
        app.tap("Other")
        app.type("Enter number", "0712345678")
        app.type("Amount", "100.50")
        app.tap("Submit")
        assertTrue(app.shows("Enter number"))
        assertTrue(app.server.walletPayments.isEmpty())
    }

    @Test
    fun theFailedPaymentsMessageClosesWhenDismissed() {
        rebindComposeDispatcher()
        val app = AppDriver().also { app = it }
        app.logIn("ann@example.org", "0700000001")
        app.openWallet(app.server.idOf("ann@example.org")!!)
        app.tap("Send money")
        assertTrue(app.shows("Self"))
        // The payment socket's FAILED status, as SendMoneyViewModel's listener on it receives it.
        val viewModel = ViewModelProvider(app.navController().currentBackStackEntry!!)[SendMoneyViewModel::class.java]
        // Built from the view model's own state holders, so the dialog it drives is the one the
        // screen observes.
        PaymentStatusCallback(viewModel.isSendingState, viewModel.showConfirmState, viewModel, viewModel.showAmountState, viewModel.showPinState)
            .call("""{"status":"FAILED","message":"Declined"}""")
        assertTrue(app.await { ShadowDialog.getLatestDialog()?.let { semanticsNode(it.window!!.decorView, "Declined") } != null })
        val dialog = ShadowDialog.getLatestDialog() as ComponentDialog
        dialog.onBackPressedDispatcher.onBackPressed()
        // The result of await is not checked here; the assertion that follows gives the failure
        // its message.
        app.await { !dialog.isShowing }
        assertFalse("the message stayed open after it was dismissed", dialog.isShowing)
    }
}
