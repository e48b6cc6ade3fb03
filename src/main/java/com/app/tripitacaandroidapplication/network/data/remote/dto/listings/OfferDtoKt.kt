/*
 * Maps offers both ways between DTO and domain form, passing amount, code and name by position.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import com.app.tripitacaandroidapplication.network.domain.models.listings.Offer

fun OfferDto.toDomain() = Offer(amount, code, name)
fun Offer.toDto() = OfferDto(amount, code, name)
