/*
 * Callable wrapper that forwards the listing id and nullable user id unchanged to
 * GetListingByIdRepository.
 */
package com.app.tripitacaandroidapplication.network.data.remote.paging_source

class GetListingByIdUseCase (private val getListingByIdRepository: GetListingByIdRepository) {
    operator fun invoke(listingId : String,userId: String?) = getListingByIdRepository.getListingById(listingId,userId)
}
