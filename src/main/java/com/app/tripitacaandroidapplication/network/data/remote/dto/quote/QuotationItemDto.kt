package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.ActivityDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.AgentDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.ClientDataDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.ClientDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.HotelDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.MarkupDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.PriceBreakdownDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.SummaryDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.TransferDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.TransportDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.VisaRequirementDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.domain.models.quote.QuotationItem

/**
 * Field names such as __v and _id are kept exactly as they are. inclusions is an untyped
 * List<Any?>, so it is never converted and reaches the domain model as it is.
 */
data class QuotationItemDto(
    val __v: Int?,
    val _id: String?,
    val acceptPayInInstallments: Boolean?,
    val activities: List<ActivityDto>?,
    val agent: AgentDto?,
    val business: String?,
    val cancellationPolicy: String?,
    val client: ClientDto?,
    val clientData: ClientDataDto?,
    val createdAt: String?,
    val description: String?,
    val destination: String?,
    val disclaimer: String?,
    val exclusions: List<String>?,
    val expiry: String?,
    val hotels: List<HotelDto>?,
    val inclusions: List<Any?>?,
    val markups: List<MarkupDto>?,
    val photos: List<String>?,
    val priceBreakdown: List<PriceBreakdownDto>?,
    val summary: List<SummaryDto>?,
    val title: String?,
    val transfers: List<TransferDto>?,
    val transport: List<TransportDto>?,
    val updatedAt: String?,
    val visaRequirements: List<VisaRequirementDto>?
) {
    companion object {
        fun QuotationItemDto.toDomain(): QuotationItem {
            // Arguments are positional, so they must follow QuotationItem's constructor order.
            // Neighbouring String? values such as business and cancellationPolicy would still
            // compile if swapped. A null list stays null rather than becoming empty; for example,
            // two HotelDto entries map to two domain hotels.
            return QuotationItem(
                __v,
                _id,
                acceptPayInInstallments,
                activities?.map { it.toDomain() },
                agent?.toDomain(),
                business,
                cancellationPolicy,
                client?.toDomain(),
                clientData?.toDomain(),
                createdAt,
                description,
                destination,
                disclaimer,
                exclusions,
                expiry,
                hotels?.map { it.toDomain() },
                inclusions,
                markups?.map { it.toDomain() },
                photos,
                priceBreakdown?.map { it.toDomain() },
                summary?.map { it.toDomain() },
                title,
                transfers?.map { it.toDomain() },
                transport?.map { it.toDomain() },
                updatedAt,
                visaRequirements?.map { it.toDomain() }
            )
        }
    }
}
