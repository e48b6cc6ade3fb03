package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.payment_methods.WalletBalanceDto
import com.app.tripitacaandroidapplication.network.domain.models.payment_methods.WalletBalance

/** Maps a wallet's balance: each amount as toTransactionPrice maps it (the version is not kept). */
fun WalletBalanceDto.toWalletBalance(): WalletBalance = WalletBalance(
    _id = _id,
    balance = balance.toTransactionPrice(),
    type = type,
    user = user,
    earnings = earnings?.toTransactionPrice(),
    withdrawals = withdrawals?.toTransactionPrice(),
    currentBalance = currentBalance?.toTransactionPrice()
)
