package com.app.tripitacaandroidapplication.network.domain.models.get_cart_response

/**
 * A cart entry's experience (the older kind, beside newExperience) is the experience as the
 * experiences list sends it, and its special offer is the special offer as the offers list sends
 * it.
 */
typealias CartExperiencesResultDto = com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
typealias SpecialOfferCart = com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
