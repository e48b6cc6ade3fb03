/*
 * Composable that renders one of two payment screens chosen by kind, passing the same view model,
 * states and callbacks to both.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.AcceptOfferViewModel

class AcceptOfferContentLambda(
    private val kind: Int,
    private val target: Any,
    private val primary: Any,
    private val callback: () -> Unit,
    private val viewModel: AcceptOfferViewModel,
    private val stateA: MutableState<*>,
    private val stateB: MutableState<*>,
    private val stateC: MutableState<*>,
    private val stateD: MutableState<*>,
    private val flag: Boolean,
    private val secondary: Any,
    private val tertiaryCallback: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The loosely typed target, primary and secondary values are cast according to kind; a
        // mismatched type throws ClassCastException when the screen is composed.
        when (kind) {
            // Kind 0 treats target as a Modifier and primary and secondary as plain callbacks.
            0 -> ComposeScreenHelpers.MpesaPaymentScreen(
                target as Modifier,
                primary as () -> Unit,
                callback,
                viewModel,
                stateA,
                stateB,
                stateC,
                stateD,
                flag,
                secondary as () -> Unit,
                tertiaryCallback,
            )
            else -> AcceptOfferScreen.Content(
                target as PaymentInitializer,
                callback,
                viewModel,
                primary as NavigationActionLambda2,
                secondary as NavigationActionLambda2,
                stateA,
                stateB,
                tertiaryCallback,
                stateC,
                stateD,
                flag,
            )
        }
    }
}
