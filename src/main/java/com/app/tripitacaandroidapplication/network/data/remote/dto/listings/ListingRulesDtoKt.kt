/*
 * Maps a domain ListingRules to a ListingRulesDto, copying check-in, check-out and the rules list
 * as they are.
 */
@file:JvmName("ListingRulesDtoKt")

package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingRules

fun ListingRules.toDto(): ListingRulesDto {
    return ListingRulesDto(
        checkIn = this.checkIn,
        checkOut = this.checkOut,
        rules = this.rules
    )
}
