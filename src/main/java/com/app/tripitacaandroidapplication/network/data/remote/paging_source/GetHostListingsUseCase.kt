/*
 * Callable wrapper that passes the user id straight to the host-listings repository.
 */
package com.app.tripitacaandroidapplication.network.data.remote.paging_source

class GetHostListingsUseCase (private val getHostListingsRepository: GetHostListingsRepository) {
    operator fun invoke(userId : String) = getHostListingsRepository.getHostListings(userId)
}
