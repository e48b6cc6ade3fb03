package com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers

/**
 * One page of special offers: count is the total on the server, results the offers of this page.
 */
data class SpecialOffersResponseDto(
    val count: Int?,
    val results: List<SpecialOffersResultDto>?
)
