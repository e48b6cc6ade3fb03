package com.app.tripitacaandroidapplication.features.traveller.events.viewmodels

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.BaseEventModel
import unnamed.BaseViewModel
import unnamed.ConfirmInfoState
import unnamed.CreateAnonymousOrderUseCase
import unnamed.ListState
import unnamed.MutableEventFlow
import unnamed.ObResponse
import unnamed.PaymentRepository

class ConfirmPayViewModel(
    createAnonymousOrderUseCase: CreateAnonymousOrderUseCase,
    private val calculateEventInstallmentPriceUseCase: PaymentRepository
):BaseViewModel(){
    /**
     * Uses the same ConfirmInfoState type as the attendee form, so a filled form can be passed
     * across unchanged.
     */
    private val attendeeState = MutableStateFlow(ConfirmInfoState())
    val attendeeStateFlow = attendeeState.asStateFlow()

    private val paymentState = MutableStateFlow(ListState())
    val paymentStateFlow = paymentState.asStateFlow()

    /**
     * Exposes only the read side, so callers can observe but not emit.
     */
    val eventStateFlow = MutableEventFlow<Any?>().asStateFlow()

    /**
     * The outer null marks "no payment result yet"; a Result then carries either the response or
     * the failure.
     */
    private val paymentEventState = MutableEventFlow<Result<ObResponse<BaseEventModel>>?>()
    val paymentEventStateFlow = paymentEventState.asStateFlow()


}
