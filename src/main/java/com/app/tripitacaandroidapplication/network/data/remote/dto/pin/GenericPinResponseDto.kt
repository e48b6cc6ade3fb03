package com.app.tripitacaandroidapplication.network.data.remote.dto.pin

import com.app.tripitacaandroidapplication.network.domain.models.pin.GenericPinResponse
import com.google.gson.annotations.SerializedName

data class GenericPinResponseDto(
    val status: Int?,
    @field:SerializedName("Success") val success:String?,
    val token:String?
){
    companion object{
        /**
         * All fields pass through as nullable, with no defaulting, so callers see null wherever
         * the response omitted a value.
         */
        fun GenericPinResponseDto.toDomain(): GenericPinResponse{
            return GenericPinResponse(
                status = this.status,
                success = this.success,
                token = this.token
            )
        }

    }
}
