package com.app.tripitacaandroidapplication.network.data.remote.dto.create_special_offer

/**
 * The reply to creating a special offer is the stored offer.
 */
typealias CreateSpecialOfferDto = com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
