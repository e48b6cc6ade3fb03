/*
 * Converts a starting point, passing type through and delegating the meeting point to
 * MeetingPointDto.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.StartingPoint

data class StartingPointDto(
    val meetingPoint: MeetingPointDto?,
    val type: String?
) {
    companion object {
        /**
         * A null meeting point stays null without calling the converter.
         */
        fun toDomain(dto: StartingPointDto) = StartingPoint(
            meetingPoint = dto.meetingPoint?.let { MeetingPointDto.toDomain(it) },
            type = dto.type
        )
    }
}
