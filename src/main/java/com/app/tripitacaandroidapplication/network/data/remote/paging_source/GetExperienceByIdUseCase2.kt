package com.app.tripitacaandroidapplication.network.data.remote.paging_source

/**
 * Uses the single-argument overload, so it yields GetExperiencesResponse.
 */
class GetExperienceByIdUseCase2 (private val getExperienceByIdRepository: GetExperienceByIdRepository) {
    operator fun invoke(experienceId : String) = getExperienceByIdRepository.getExperienceById(experienceId)
}
