/*
 * Loads a wallet's balance from the API by its id and maps the response into a WalletBalance,
 * converting each amount to a transaction price.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.payment_methods.WalletBalanceDto
import com.app.tripitacaandroidapplication.network.domain.models.payment_methods.WalletBalance

class WalletBalanceLambda(private val repository: GetWalletBalanceRepository, private val walletId: String) {
    public suspend operator fun invoke(): WalletBalance {
        val walletBalanceResponseDto: WalletBalanceDto = repository.api.getWalletBalance(walletId)
        // Balance is always converted, while earnings, withdrawals and current balance stay null
        // when the response lacks them.
        return WalletBalance(
            walletBalanceResponseDto._id,
            walletBalanceResponseDto.balance.toTransactionPrice(),
            walletBalanceResponseDto.type,
            walletBalanceResponseDto.user,
            walletBalanceResponseDto.earnings?.toTransactionPrice(),
            walletBalanceResponseDto.withdrawals?.toTransactionPrice(),
            walletBalanceResponseDto.currentBalance?.toTransactionPrice()
        )
    }
}
