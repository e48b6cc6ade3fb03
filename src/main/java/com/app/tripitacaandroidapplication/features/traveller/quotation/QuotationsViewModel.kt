package com.app.tripitacaandroidapplication.features.traveller.quotation

import unnamed.BaseViewModel
import unnamed.MutableStateFlow
import unnamed.TourOperatorApiHolder
import unnamed.readOnly

class QuotationsViewModel(private val tourOperatorRepository: TourOperatorApiHolder): BaseViewModel() {

    /**
     * Both flows start as null, so observers can tell "not loaded yet" apart from an empty result.
     */
    private val mutableQuotations: MutableStateFlow<QuotesListings?> = MutableStateFlow(null)
    val quotations = mutableQuotations.readOnly()

    private val mutableRequests: MutableStateFlow<List<RequestDomain>?> = MutableStateFlow(null)
    val requests = mutableRequests.readOnly()
}
