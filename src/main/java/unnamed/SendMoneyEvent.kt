package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.payments.SettlementRequestBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.BuyAirtimeBody

/**
 * What the send-money and airtime screens ask of SendMoneyViewModel.onEvent: a withdrawal to a
 * recipient (an M-Pesa settlement), an airtime purchase, and the resets of the screen's dialogs.
 */
sealed interface SendMoneyEvent

data class SettlementRequest(val info: SettlementRequestBodyInfo) : SendMoneyEvent

data class BuyAirtimeRequestEvent(val body: BuyAirtimeBody) : SendMoneyEvent

data object ClearSendStateEvent : SendMoneyEvent

data object DismissConfirmEvent : SendMoneyEvent

data object DismissPinEvent : SendMoneyEvent

data object HideConfirmEvent : SendMoneyEvent

data object ResetSendStateEvent : SendMoneyEvent
