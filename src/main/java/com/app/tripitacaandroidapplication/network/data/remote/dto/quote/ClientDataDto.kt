package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.DestinationDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.PriceDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.TravellersDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.domain.models.quote.ClientData

/**
 * Every field is nullable, so a payload missing any key still builds an instance.
 */
data class ClientDataDto(
    val __v: Int?,
    val _id: String?,
    val budget: PriceDto?,
    val business: String?,
    val citizenship: String?,
    val created: String?,
    val customerSource: String?,
    val destinations: List<DestinationDto>?,
    val email: String?,
    val endDate: String?,
    val firstName: String?,
    val hasActivities: Boolean?,
    val hasHotel: Boolean?,
    val hasTransfers: Boolean?,
    val hasTransport: Boolean?,
    val isFormComplete: Boolean?,
    val lastName: String?,
    val phoneNumber: String?,
    val specialRequest: String?,
    val startDate: String?,
    val timeStamp: Long?,
    val travellers: TravellersDto?,
    val tripType: String?
) {
    companion object {
        fun ClientDataDto.toDomain(): ClientData {
            // Arguments are positional, so their order must match ClientData's constructor; a null
            // nested object stays null, and an empty destinations list maps to an empty list.
            return ClientData(
                __v,
                _id,
                budget?.toDomain(),
                business,
                citizenship,
                created,
                customerSource,
                destinations?.map { it.toDomain() },
                email,
                endDate,
                firstName,
                hasActivities,
                hasHotel,
                hasTransfers,
                hasTransport,
                isFormComplete,
                lastName,
                phoneNumber,
                specialRequest,
                startDate,
                timeStamp,
                travellers?.toDomain(),
                tripType
            )
        }
    }
}
