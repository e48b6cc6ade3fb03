/*
 * Carries guest requirements from the remote quote payload and copies each nullable field
 * unchanged into the domain GuestRequirement.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.GuestRequirement

data class GuestRequirementDto(

    val additionalDocuments: List<String>?,

    val ageRange: String?,

    val cost: String?,

    val specialConditions: List<String>?

) {
    internal companion object {
        internal fun GuestRequirementDto.toDomain(): GuestRequirement {
            return GuestRequirement(
                additionalDocuments = additionalDocuments,
                ageRange = ageRange,
                cost = cost,
                specialConditions = specialConditions
            )
        }
    }
}
