/*
 * Maps a domain ListingsPrice to its DTO, copying amount and currency unchanged.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsPrice

fun ListingsPrice.toDto(): ListingsPriceDto {
    return ListingsPriceDto(
        amount = amount,
        currency = currency
    )
}
