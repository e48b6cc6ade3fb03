/*
 * Maps a scheduling record to the domain Scheduling, delegating the duration to DurationDto.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Scheduling

data class SchedulingDto(
    val duration: DurationDto?
) {
    companion object {
        /**
         * A null duration stays null and skips the converter.
         */
        fun toDomain(dto: SchedulingDto) = Scheduling(
            duration = dto.duration?.let { DurationDto.toDomain(it) }
        )
    }
}
