/*
 * Callable wrapper that forwards the offer id and nullable user id unchanged to
 * GetSpecialOfferByIdRepository.
 */
package com.app.tripitacaandroidapplication.network.data.remote.paging_source

class GetSpecialOfferByIdUseCase (private val getSpecialOfferByIdRepository: GetSpecialOfferByIdRepository) {
    operator fun invoke(offerId : String,userId: String?) = getSpecialOfferByIdRepository.getSpecialOfferById(offerId,userId)
}
