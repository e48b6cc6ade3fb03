package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.GuestRequirementDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.RequirementDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.domain.models.quote.VisaRequirement

data class VisaRequirementDto(
    val destination: String?,
    val visaType: String?,
    val maxStayDuration: String?,
    val processingTime: String?,
    val cost: String?,
    val requirements: List<RequirementDto>?,
    val applicationProcess: List<String>?,
    val notes: List<String>?,
    val minorRequirements: List<GuestRequirementDto>?,
    val infantRequirements: List<GuestRequirementDto>?
) {
    companion object {
        /**
         * Declared inside the companion, so callers must import it, as this file does for the
         * nested DTOs' converters that the maps below rely on.
         */
        internal fun VisaRequirementDto.toDomain() = VisaRequirement(
            destination = destination,
            visaType = visaType,
            maxStayDuration = maxStayDuration,
            processingTime = processingTime,
            cost = cost,
            requirements = requirements?.map { it.toDomain() },
            applicationProcess = applicationProcess,
            notes = notes,
            minorRequirements = minorRequirements?.map { it.toDomain() },
            infantRequirements = infantRequirements?.map { it.toDomain() }
        )
    }
}
