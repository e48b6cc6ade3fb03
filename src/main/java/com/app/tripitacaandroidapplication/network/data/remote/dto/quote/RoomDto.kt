/*
 * Converts a room record into the domain Room. Plain fields are copied as they are, while
 * cancellation policies, paxes and remarks go through their own DTO converters. Elements of the
 * nested lists are declared non-null, so nothing is filtered out of them.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Room

data class RoomDto(
    val boardCode: String?,
    val boardName: String?,
    val cancellationPolicies: List<CancellationPolicyDto>?,
    val characteristicCode: String?,
    val netPrice: Double?,
    val paxes: List<PaxeDto>?,
    val rateType: String?,
    val remarks: RemarksDto?,
    val roomCode: String?,
    val roomType: String?
) {
    companion object {
        /**
         * A null list or null remarks stays null rather than becoming empty, so callers must still
         * check for null.
         */
        internal fun toDomain(dto: RoomDto) = Room(
            boardCode = dto.boardCode,
            boardName = dto.boardName,
            cancellationPolicies = dto.cancellationPolicies?.map { CancellationPolicyDto.toDomain(it) },
            characteristicCode = dto.characteristicCode,
            netPrice = dto.netPrice,
            paxes = dto.paxes?.map { PaxeDto.toDomain(it) },
            rateType = dto.rateType,
            remarks = dto.remarks?.let { RemarksDto.toDomain(it) },
            roomCode = dto.roomCode,
            roomType = dto.roomType
        )
    }
}
