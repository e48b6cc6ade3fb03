/*
 * Holds the response models for each item kind of a business as plain immutable data: events,
 * listings, packages, experiences, day trips and special offers.
 */
package com.app.tripitacaandroidapplication.network.domain.models.business

import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import com.app.tripitacaandroidapplication.network.domain.models.get_host_special_offers.SpecialOffersResult
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse

/**
 * Every list is nullable, so code reading an Inventory must handle a missing list as well as an
 * empty one.
 */
data class Inventory(
    val events: List<GetEventsResponse>?,
    val listings: List<ListingsResult>?,
    val packages: List<GetPackageResponse>?,
    val experiences: List<GetExperiencesResponse>?,
    val dayTrips: List<GetDayTripResponse>?,
    val specialOffers: List<SpecialOffersResult>?
)
