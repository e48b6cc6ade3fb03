package com.app.tripitacaandroidapplication.network.data.remote.paging_source

import unnamed.DataFlow

/**
 * Two overloads: the one with userId returns NewExperienceByIdDto, the other
 * ListingsByIdResultDto.
 */
interface GetExperienceByIdRepository {
    fun  getExperienceById(experienceId: String):  DataFlow<ListingsByIdResultDto>
    fun  getExperienceById(experienceId: String,userId: String?): DataFlow<NewExperienceByIdDto>
}
