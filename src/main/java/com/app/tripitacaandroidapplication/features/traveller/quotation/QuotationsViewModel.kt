/*
 * Keeps the quotations fetched for one user and exposes them as a read-only state flow that stays
 * null until the first successful load. load starts a coroutine in viewModelScope that calls the
 * operator API, maps the response to the domain model and publishes it.
 */
package com.app.tripitacaandroidapplication.features.traveller.quotation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.toDomain
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.quote.QuotationItem2
import com.app.tripitacaandroidapplication.network.domain.models.quote.QuotationsResponse
import kotlinx.coroutines.launch
import unnamed.MutableStateFlow
import unnamed.TourOperatorApiHolder
import kotlinx.coroutines.flow.asStateFlow

class QuotationsViewModel(internal val tourOperatorRepository: TourOperatorApiHolder): ViewModel() {

    internal val mutableQuotations: MutableStateFlow<QuotationsResponse?> = MutableStateFlow(null)
    val quotations = mutableQuotations.asStateFlow()

    private val mutableRequests: MutableStateFlow<List<QuotationItem2>?> = MutableStateFlow(null)
    val requests = mutableRequests.asStateFlow()

    /** The user's quotations (QuotationScreen, on each user it is given); a failed call leaves them as they were. */
    fun load(user: UserDetails) {
        viewModelScope.launch {
            runCatching { tourOperatorRepository.apiService.getUserQuotations(user._id).toDomain() }
                .onSuccess { mutableQuotations.value = it }
        }
    }
}
