/*
 * Repeats one of two wallet composables with the captured user and view models, with kind choosing
 * which one.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.wallet.PayBillViewModel
import com.app.tripitacaandroidapplication.features.traveller.wallet.WalletViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.internal.Lambda

/**
 * kind is fixed at construction, so each instance always renders the same screen.
 */
internal class WalletScreenContent(
    private val onDone: () -> Unit,
    private val userDetails: UserDetails,
    private val payBillViewModel: PayBillViewModel,
    private val walletViewModel: WalletViewModel,
    private val changed: Int,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * force is ignored; only the stored changed value feeds the flags.
     */
    override fun invoke(composer: Composer, force: Int) {
        // A kind of 0 selects the wallet content, and every other value selects the pay-bill
        // screen.
        when (kind) {
            0 -> {
                WalletScreens.content(
                    onDone, userDetails,
                    payBillViewModel, walletViewModel,
                    composer, ChangedFlags.update(changed or 1)
                )
            }
            else -> {
                // Both branches pass identical arguments, including changed with bit 1 set.
                PayBillScreen(
                    onDone, userDetails,
                    payBillViewModel, walletViewModel,
                    composer, ChangedFlags.update(changed or 1)
                )
            }
        }
    }
}
