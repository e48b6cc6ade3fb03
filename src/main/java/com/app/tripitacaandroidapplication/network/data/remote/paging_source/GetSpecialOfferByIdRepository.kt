/*
 * Looks up one special offer by id as a flow of SpecialOffersResultDto, and userId may be null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.paging_source

import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import kotlinx.coroutines.flow.Flow

interface GetSpecialOfferByIdRepository {
    fun  getSpecialOfferById(offerId: String,userId: String?): Flow<SpecialOffersResultDto>
}
