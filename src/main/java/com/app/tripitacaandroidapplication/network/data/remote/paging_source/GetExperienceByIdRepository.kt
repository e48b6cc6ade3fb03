package com.app.tripitacaandroidapplication.network.data.remote.paging_source

import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse
import unnamed.DataFlow

/**
 * Two overloads: the one with userId returns NewExperienceByIdDto, the other the experience as
 * the app's model (GetExperiencesResponse).
 */
interface GetExperienceByIdRepository {
    fun  getExperienceById(experienceId: String):  DataFlow<GetExperiencesResponse>
    fun  getExperienceById(experienceId: String,userId: String?): DataFlow<NewExperienceByIdDto>
}
