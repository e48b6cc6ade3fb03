package com.app.tripitacaandroidapplication.network.data.remote.paging_source

import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse
import kotlinx.coroutines.flow.Flow

/**
 * Two overloads: the one with userId returns ExperiencesResultDto, the other the experience as
 * the app's model (GetExperiencesResponse).
 */
interface GetExperienceByIdRepository {
    fun  getExperienceById(experienceId: String):  Flow<GetExperiencesResponse>
    fun  getExperienceById(experienceId: String,userId: String?): Flow<ExperiencesResultDto>
}
