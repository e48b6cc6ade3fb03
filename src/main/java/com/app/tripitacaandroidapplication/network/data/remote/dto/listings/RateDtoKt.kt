/*
 * Converts rates between the network DTO and the domain Rate in both directions; arguments are
 * positional, so each list must follow its constructor's parameter order.
 */
@file:JvmName("RateDtoKt")

package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import com.app.tripitacaandroidapplication.network.domain.models.listings.Rate

fun RateDto.toDomain(): Rate {
    // Adults goes last here but follows children in toDto; null nested entries are dropped here,
    // while toDto maps every element.
    return Rate(
        allotment,
        boardName,
        children,
        guests,
        net,
        rateKey,
        rateType,
        rooms,
        cancellationPolicies?.mapNotNull { it?.toDomain() }, offers?.mapNotNull { it?.toDomain() },
        currency,
        adults
    )

}

fun Rate.toDto(): RateDto {
    return RateDto(
        allotment,
        boardName,
        children,
        adults,
        guests,
        net,
        rateKey,
        rateType,
        rooms,
        cancellationPolicies?.map { it.toDto() }, offers?.map { it.toDto() },
        currency
    )

}
