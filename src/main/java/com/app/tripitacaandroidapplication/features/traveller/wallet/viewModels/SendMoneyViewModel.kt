/*
 * Drives the send-money screen. The UI sends events to onEvent, which either starts a withdrawal
 * or an airtime purchase through the use cases, or clears flags in sendMoneyFlow. Each request is
 * checked locally first. Its use case's Resource stream is then collected into isLoading, errorMsg
 * and successMsg. On success, the returned transaction id becomes an event name on a socket that
 * was opened to the payment path at construction. That event's callback gets the Compose dialog
 * states and this view model, and the socket is disconnected in onCleared.
 */
package com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.network.domain.models.PaymentResponse
import com.app.tripitacaandroidapplication.network.domain.models.payments.SettlementRequestBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.WithdrawResponse
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.BuyAirtimeBody
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.URI
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.BuyAirtimeRequestEvent
import unnamed.ClearSendStateEvent
import unnamed.DismissConfirmEvent
import unnamed.DismissPinEvent
import unnamed.GetTransactionsUseCase
import unnamed.HideConfirmEvent
import unnamed.PaymentStatusCallback
import unnamed.ResetSendStateEvent
import unnamed.Resource
import unnamed.SendMoneyEvent
import unnamed.SendMoneyState
import unnamed.SettlementRequest
import unnamed.WithdrawCashUseCase
import androidx.lifecycle.ViewModel
import io.socket.client.Socket
import unnamed.BuyAirtimeUseCase
import unnamed.SocketClient2

class SendMoneyViewModel(
    private val withdrawCashUseCase: WithdrawCashUseCase,
    private val buyAirtimeUseCase: BuyAirtimeUseCase,
    private val getTransactionsUseCase: GetTransactionsUseCase,
) : ViewModel() {
    /**
     * The nine positional values are the starting state. Later handlers change single fields with
     * copy, and ClearSendStateEvent puts the first five back to these starting values.
     */
    val _sendMoneyState = MutableStateFlow(
        SendMoneyState(false, null, null, null, null, false, false, false, ""),
    )
    val sendMoneyFlow = _sendMoneyState.asStateFlow()

    /**
     * Each of these Compose states is seeded once from the flow's starting value and is not linked
     * to it afterwards. So a handler that changes the matching flow field must also set the
     * Compose state itself, as DismissConfirmEvent, HideConfirmEvent and resetSendState do.
     */
    private val _isSending = mutableStateOf(sendMoneyFlow.value.showProcessingDialog)
    val isSendingState = _isSending

    private val _showAmount = mutableStateOf(sendMoneyFlow.value.showFailedDialog)
    val showAmountState = _showAmount

    /**
     * Unlike its neighbours this holds a String, seeded from failedMessage, and it is handed to
     * the payment callback as a MutableState<String>.
     */
    private val _showPin = mutableStateOf(sendMoneyFlow.value.failedMessage)
    val showPinState = _showPin

    private val _showConfirm = mutableStateOf(sendMoneyFlow.value.showSuccessDialog)
    val showConfirmState = _showConfirm

    /**
     * Built and connected as soon as the view model is created, before any request is made.
     * Listeners are added per transaction in subscribeToOrderPayments, and all of them are dropped
     * in onCleared.
     */
    private val paymentSocket: Socket =
        SocketClient2(URI("https://messaging-backend.example"), null)
            .withPath("/payment", null).apply { connect() }

    /**
     * Guards both success branches: while this is true, a successful request adds no socket
     * listener.
     */
    private val _isListeningForPayment = mutableStateOf(false)
    val isListeningForPaymentState = _isListeningForPayment

    private val _recipientPhone = mutableStateOf("")
    val recipientPhoneState = _recipientPhone

    fun onEvent(event: SendMoneyEvent) {
        // Events not matched here fall to else and are ignored.
        when (event) {
            is SettlementRequest -> withdrawCash(event.info)
            is BuyAirtimeRequestEvent -> buyAirtime(event.body)
            ClearSendStateEvent -> {
                // A positional copy, so it resets the first five constructor fields to false and
                // nulls and leaves the later dialog flags unchanged.
                _sendMoneyState.update { it.copy(false, null, null, null, null) }
            }

            DismissConfirmEvent -> {
                _sendMoneyState.update { it.copy(showFailedDialog = false) }
                _showAmount.value = false
            }

            // DismissPinEvent and ResetSendStateEvent both lead to resetSendState.
            DismissPinEvent -> resetSendState()

            HideConfirmEvent -> {
                _sendMoneyState.update { it.copy(showSuccessDialog = false) }
                _showConfirm.value = false
            }

            ResetSendStateEvent -> resetSendState()
            else -> {}
        }
    }

    /**
     * Clears only the loading and processing-dialog flags, in the flow and in isSendingState
     * together. Messages and the success and failed dialogs keep their values.
     */
    fun resetSendState() {
        _sendMoneyState.update { it.copy(isLoading = false, showProcessingDialog = false) }
        _isSending.value = false
    }

    private fun buyAirtime(body: BuyAirtimeBody) {
        viewModelScope.launch {
            // Checked before any network call. For example, an amount of 0 or an operator of " "
            // fails, sets only the error text and returns without calling the use case.
            if (body.amount.currency.isBlank() || body.operator.isBlank() || body.phoneNumber.isBlank() || body.amount.amount <= 0) {
                _sendMoneyState.value =
                    _sendMoneyState.value.copy(
                        isLoading = false,
                        errorMsg = "Please fill all fields",
                        successMsg = null
                    )
                return@launch
            }

            // Loading is shown before the first Resource arrives, and errorMsg is cleared so an
            // earlier failure does not stay on screen while this request runs.
            _sendMoneyState.value =
                _sendMoneyState.value.copy(
                    isLoading = true,
                    errorMsg = null
                )
            // With collectLatest, a newer emission cancels the handling of the one before it. Each
            // Resource kind maps onto isLoading, errorMsg and successMsg.
            buyAirtimeUseCase.invoke(body).collectLatest { result ->
                when (result) {
                    is Resource.Error -> {
                        // Falls back to a fixed text when the error carries no message.
                        _sendMoneyState.value =
                            _sendMoneyState.value.copy(
                                isLoading = false,
                                errorMsg = result.message ?: "Transaction failed",
                                successMsg = null
                            )
                    }

                    is Resource.Loading -> {
                        _sendMoneyState.value = _sendMoneyState.value.copy(isLoading = true)
                    }

                    is Resource.Success -> {
                        // Mark request accepted; wait for payment confirmation
                        _sendMoneyState.value =
                            _sendMoneyState.value.copy(
                                isLoading = false,
                                errorMsg = null,
                                successMsg = "Buy Airtime initiated"
                            )
                        // A null transaction becomes an empty string, and that string is used as
                        // the socket event name.
                        if (!_isListeningForPayment.value) {
                            subscribeToOrderPayments(
                                result.data?.transaction.orEmpty(),
                                _isSending,
                                _showConfirm,
                                _showAmount,
                                _showPin,
                            )
                        }
                    }
                }
            }
        }
    }

    private fun withdrawCash(info: SettlementRequestBodyInfo) {
        viewModelScope.launch {
            // A null amount counts as 0, so a request with no amount is rejected the same way as a
            // blank recipient identifier.
            if ((info.amount.amount ?: 0) <= 0 || info.recipient.identifier.isBlank()) {
                _sendMoneyState.value =
                    _sendMoneyState.value.copy(
                        isLoading = false,
                        errorMsg = "Please fill all required fields",
                        successMsg = null
                    )
                return@launch
            }

            _sendMoneyState.value = _sendMoneyState.value.copy(isLoading = true, errorMsg = null)

            val request = info

            // Same Resource handling as buyAirtime, with its own fallback error and success texts.
            withdrawCashUseCase.invoke(request)
                .collectLatest { result ->
                    when (result) {
                        is Resource.Error<*> -> {
                            _sendMoneyState.value =
                                _sendMoneyState.value.copy(
                                    isLoading = false,
                                    errorMsg = result.message ?: "Failed to create payment link",
                                    successMsg = null,
                                )
                        }

                        is Resource.Loading<*> -> {
                            _sendMoneyState.value =
                                _sendMoneyState.value.copy(isLoading = true, errorMsg = null)
                        }

                        is Resource.Success<WithdrawResponse> -> {
                            _sendMoneyState.value =
                                _sendMoneyState.value.copy(
                                    isLoading = false,
                                    errorMsg = null,
                                    successMsg = "Withdrawal has been Successfully initiated",
                                )
                            // Same guard and empty-string fallback for the transaction id as the
                            // airtime branch.
                            if (!_isListeningForPayment.value) {
                                subscribeToOrderPayments(
                                    result.data?.transaction.orEmpty(),
                                    _isSending,
                                    _showConfirm,
                                    _showAmount,
                                    _showPin
                                )
                            }
                        }

                    }
                }
        }
    }

    /**
     * Registers a PaymentStatusCallback as the listener for the socket event named by orderId. It
     * hands over the four Compose states and this view model so the callback can change them when
     * that event arrives. Each call adds another listener, and none is removed before onCleared.
     */
    private fun subscribeToOrderPayments(
        orderId: String,
        isSending: MutableState<Boolean>,
        showConfirm: MutableState<Boolean>,
        showAmount: MutableState<Boolean>,
        showPin: MutableState<String>,
    ) {
        AppLogger.log("ORDER PAYMENTS Called $orderId ")

        paymentSocket.on(
            orderId,
            PaymentStatusCallback(
                isSending,
                showConfirm,
                this,
                showAmount,
                showPin
            )
        )
    }

    private fun listenPaymentForSuccess() {

        if (isListeningForPaymentState.value) return
        isListeningForPaymentState.value = true

        viewModelScope.launch {
            var timeoutJob: Job? = null
            val response = object : TypeToken<PaymentResponse>() {}.type

            getTransactionsUseCase(50, 1, "paymentSuccess")
                .distinctUntilChanged().onEach { state ->
                    state.transactions.firstOrNull { it.type == "paymentSuccess" }?.let { tx ->
                        val payment: PaymentResponse? = Gson().fromJson(tx.description, response)
                        isSendingState.value = false
                        timeoutJob?.cancel()
                        _sendMoneyState.value =
                            SendMoneyState(
                                errorMsg = "Payment confirmed : ${payment ?: tx.description}",

                                isLoading = false
                            )

                        isListeningForPaymentState.value = false
                    }
                }.launchIn(viewModelScope)

            timeoutJob = viewModelScope.launch {
                delay(2 * 60 * 1000) // 2 minutes timeout
                if (isSendingState.value) {
                    _sendMoneyState.value =
                        SendMoneyState(
                            errorMsg = "Payment confirmation timeout. Please check transaction history.",

                            isLoading = false
                        )
                    isSendingState.value = false
                    isListeningForPaymentState.value = false
                }
            }
        }
    }

    /**
     * Disconnects first, then removes every listener on the socket, including those added by
     * subscribeToOrderPayments, before the base class cleanup runs.
     */
    override fun onCleared() {
        paymentSocket.disconnect()
        paymentSocket.off()
        super.onCleared()
    }
}
