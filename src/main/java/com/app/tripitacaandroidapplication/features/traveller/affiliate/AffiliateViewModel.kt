/*
 * Keeps an affiliate form, affiliated events, earnings and registration status as four state
 * flows, each seeded with a default state and published read-only through asStateFlow. The three
 * setters each replace one form field through a compare-and-set retry loop, so edits made at the
 * same moment to different fields are not lost. loadAffiliatedEvents only starts work by handing
 * this view model and an id to an AffiliatedEventsLoader launched with viewModelScope.
 */
package com.app.tripitacaandroidapplication.features.traveller.affiliate

import unnamed.AffiliateDetailsState
import unnamed.AffiliateEarningsState
import unnamed.AffiliateRegistrationState
import unnamed.AffiliatedEventsState
import unnamed.AffiliatedEventsLoader
import unnamed.CheckoutNavigator
import unnamed.CoroutineLauncher
import kotlinx.coroutines.flow.asStateFlow
import unnamed.GetCommonDataUseCase as ValueHolder
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import unnamed.FetchCommonDataUseCase
import unnamed.LoadCommonDataUseCase

class AffiliateViewModel(
    val getAffiliatedEventsUseCase: ValueHolder,
    private val registerAffiliateUseCase: LoadCommonDataUseCase,
    internal val getEventEarningsUseCase: FetchCommonDataUseCase
) : ViewModel() {

    internal val _affiliateFormState = CheckoutNavigator.stateFlowOf(AffiliateDetailsState("", "", "", null))
    val affiliateForm = _affiliateFormState.asStateFlow()

    /**
     * Public and mutable, unlike the internal backing flows beside it.
     */
    val _affiliatedEventsState = CheckoutNavigator.stateFlowOf(AffiliatedEventsState())
    val affiliatedEvents = _affiliatedEventsState.asStateFlow()

    internal val _earningsState = CheckoutNavigator.stateFlowOf(AffiliateEarningsState())
    val earnings = _earningsState.asStateFlow()

    internal val _registrationState = CheckoutNavigator.stateFlowOf(AffiliateRegistrationState())
    val registrationStatus = _registrationState.asStateFlow()

    // The last argument of copyWith marks which fields keep their current values
    fun setName(name: String) {
        var value: Any?
        do {
            // Read fresh on each pass: compareAndSet succeeds only if the form still equals this
            // value, so an edit made in between sends the loop round again on the newer form.
            value = _affiliateFormState.value
        } while (!_affiliateFormState.compareAndSet(
                value,
                AffiliateDetailsState.copyWith(value, name, null, null, null, 14)
            )
        )
    }

    /**
     * Masks 14, 13 and 11 are 1110, 1101 and 1011 in binary; the one clear bit moves up with the
     * field passed: name, email, phone.
     */
    fun setEmail(email: String) {
        var value: Any?
        do {
            value = _affiliateFormState.value
        } while (!_affiliateFormState.compareAndSet(
                value,
                AffiliateDetailsState.copyWith(value, null, email, null, null, 13)
            )
        )
    }

    fun setPhone(phone: String) {
        var value: Any?
        do {
            value = _affiliateFormState.value
        } while (!_affiliateFormState.compareAndSet(
                value,
                AffiliateDetailsState.copyWith(value, null, null, phone, null, 11)
            )
        )
    }

    fun loadAffiliatedEvents(id: String) {
        CoroutineLauncher.launch(viewModelScope, null, null, AffiliatedEventsLoader(this, id, null), 3)
    }


}
