/*
 * Holds every argument of one CheckoutContent call and replays it when invoked as a (Composer,
 * Int) -> Unit function. The composer comes from the invocation, while the two changed-flag words
 * and the defaults mask are fixed at construction.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel

class CheckoutContentLambda3(val modifier: Modifier,
    val onClick: () -> Unit,
    val onCancel: () -> Unit,
    val cartViewModel: CartViewModel,
    val createOrderViewModel: CreateOrderAndTransactionViewModel,
    val title: String,
    val subtitle: String,
    val showBanner: Boolean,
    val stateA: MutableState<Any?>,
    val stateB: MutableState<Any?>,
    val stateC: MutableState<Any?>,
    val stateD: MutableState<Any?>,
    val flag: Boolean,
    val onAction1: () -> Unit,
    val onAction2: () -> Unit,
    val onAction3: () -> Unit,
    val isChecking: Boolean,
    val changed: Int,
    val changed1: Int,
    val defaults: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // Bit 0 is forced on in the first changed word before it goes through ChangedFlags.update.
        // For example, changed = 4 is passed as 5, while the second word and defaults are passed
        // on without that change.
        LocalSearchMappers.CheckoutContent(
            modifier,
            onClick,
            onCancel,
            cartViewModel,
            createOrderViewModel,
            title,
            subtitle,
            showBanner,
            stateA,
            stateB,
            stateC,
            stateD,
            flag,
            onAction1,
            onAction2,
            onAction3,
            isChecking,
            composer,
            ChangedFlags.update(changed or 1),
            ChangedFlags.update(changed1),
            defaults
        )
    }
}
