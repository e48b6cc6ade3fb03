/*
 * Converts a remote modality payload into the domain Modality by copying the scalar fields and
 * mapping the nested amounts, contract, duration and rates through their DTO companions.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Modality

data class ModalityDto(

    val amountUnitType: String?,

    val amountsFrom: List<AmountsFromDto>?,

    val code: String?,

    val contract: ContractDto?,

    val destinationCode: String?,

    val duration: DurationDto?,

    val languages: List<Any>?,

    val name: String?,

    val rates: List<RateDto>?,

    val uniqueIdentifier: String?,

    ) {
    companion object {
        fun ModalityDto.toDomain(): Modality {
            return Modality(
                amountUnitType = amountUnitType,
                amountsFrom = amountsFrom?.map { with(AmountsFromDto) { it.toDomain() } },
                code = code,
                contract = contract?.let { with(ContractDto) { it.toDomain() } },
                destinationCode = destinationCode,
                duration = duration?.let { with(DurationDto) { it.toDomain() } },
                languages = languages,
                name = name,
                rates = rates?.map { with(RateDto) { it.toDomain() } },
                uniqueIdentifier = uniqueIdentifier,
            )
        }
    }
}
