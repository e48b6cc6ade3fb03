package com.app.tripitacaandroidapplication.features.traveller.quotation

import com.app.tripitacaandroidapplication.network.domain.models.quote.QuotationItem2
import com.app.tripitacaandroidapplication.network.domain.models.quote.QuotationsResponse

/** A user's quotations as the back end lists them (getUserQuotations, mapped to the domain). */
typealias QuotesListings = QuotationsResponse

/** One quotation of that list. */
typealias RequestDomain = QuotationItem2
