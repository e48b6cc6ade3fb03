/*
 * Hands search criteria to the injected repository, which is invoked as a function, and returns
 * its result unchanged; nothing is filtered or mapped here.
 */
package com.app.tripitacaandroidapplication.network.data.remote

import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import javax.inject.Inject
import unnamed.TripitacaRepository

class GetPackagesUseCase @Inject constructor(
    private val getPaginatedPackagesRepository: TripitacaRepository
){

    operator fun invoke(
        searchListingsInfo: SearchListingsInfo
    ) = getPaginatedPackagesRepository(searchListingsInfo)

}
