package com.app.tripitacaandroidapplication.network.data.remote.paging_source

/**
 * What the by-id repositories return: each is what the back end's by-id lookup of that kind sends
 * (TripitacaApiService's getListingById, getSpecialOfferById, and the two getExperienceById: the
 * one without a user reads /experience/{id}, the one with a user /trip/experience/{id}).
 */
typealias NewListingsByIdDto = com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
typealias SpecialOfferByIdDto = com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
typealias ListingsByIdResultDto = com.app.tripitacaandroidapplication.network.data.remote.dto.new_experiences.GetExperiencesResponseDto
typealias NewExperienceByIdDto = com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
