/*
 * Keeps the offers screen state in one state flow, exposed read-only. Selecting an offer or an
 * offer id copies the state at once. A status change runs OffersLoadLambda as a coroutine in
 * viewModelScope, which is cancelled when the view model is cleared.
 */
package com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels

import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.GetSpecialOfferByIdUseCase
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.GetOfferByIdUseCase
import unnamed.GetOfferRequestsUseCase
import unnamed.GetOffersFromHostUseCase
import unnamed.OffersLoadLambda
import unnamed.OffersUiState
import androidx.lifecycle.ViewModel
import unnamed.GetMadeOffersUseCase

class OffersViewModel(
    internal val getOffersFromHostUseCase: GetOffersFromHostUseCase,
    private val getOfferRequestsUseCase: GetOfferRequestsUseCase,
    private val getMadeOfferUseCase: GetMadeOffersUseCase,
    internal val getOfferByIdUseCase: GetOfferByIdUseCase,
    getSpecialOfferByIdUseCase: GetSpecialOfferByIdUseCase
) : ViewModel() {

    internal val _offersState = MutableStateFlow(
        OffersUiState(false, emptyList(), emptyList(), emptyList(), emptyList(), null, "", null, null)
    )
    /**
     * Exposed read-only.
     */
    val offersState: StateFlow<OffersUiState> get() = _offersState

    fun updateOfferStatus(offerId: String?, status: String?) {
        // A null offer id is passed as an empty string. The cast lets the lambda object serve as
        // the coroutine block.
        viewModelScope.launch(block = OffersLoadLambda(this, offerId.orEmpty(), status, null) as suspend CoroutineScope.() -> Unit)
    }

    fun selectOffer(offer: GetOffersResponse) {
        // Only selectedOffer changes, so a selected id set by selectOfferById is kept, and the
        // reverse holds too.
        _offersState.value = _offersState.value.copy(selectedOffer = offer)
    }

    fun selectOfferById(id: String) {
        _offersState.value = _offersState.value.copy(selectedOfferId = id)
    }
}
