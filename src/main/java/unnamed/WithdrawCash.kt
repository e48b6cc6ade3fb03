/*
 * Send-money event that carries one settlement request body.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.SettlementRequestBodyInfo

data class WithdrawCash(
    val settlementRequestBodyInfo: SettlementRequestBodyInfo,
) : SendMoneyEvent
