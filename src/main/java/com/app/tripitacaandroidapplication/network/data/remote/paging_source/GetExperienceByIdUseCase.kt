package com.app.tripitacaandroidapplication.network.data.remote.paging_source

/**
 * Uses the userId overload, so it yields ExperiencesResultDto; userId may be null.
 */
class GetExperienceByIdUseCase (private val getExperienceByIdRepository: GetExperienceByIdRepository) {
    operator fun invoke(experienceId : String,userId: String?) = getExperienceByIdRepository.getExperienceById(experienceId,userId)
}
