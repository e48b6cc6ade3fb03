package com.app.tripitacaandroidapplication.network.data.remote.dto.pin

import com.app.tripitacaandroidapplication.network.domain.models.pin.CheckPinResponse

data class CheckPinResponseDto(
    val hasPin: Boolean
){


    companion object {
        /**
         * Copies hasPin unchanged; a non-null Boolean, so every response must carry it.
         */
        fun CheckPinResponseDto.toDomain(): CheckPinResponse {

            return CheckPinResponse(
                hasPin = this.hasPin,
            )
        }
    }
}
