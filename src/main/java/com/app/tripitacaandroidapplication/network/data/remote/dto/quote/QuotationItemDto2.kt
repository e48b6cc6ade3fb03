package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.QuotationItem2

/**
 * Every property is nullable, so the mapper below has to handle a missing value for each one.
 */
data class QuotationItemDto2(
    val `__v`: Int?,
    val _id: String?,
    val acceptPayInInstallments: Boolean?,
    val activities: List<ActivityDto>?,
    val agent: AgentDto?,
    val business: BusinessDto?,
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
    val inclusions: List<String>?,
    val markups: List<MarkupDto>?,
    val photos: List<PhotoDto?>?,
    val priceBreakdown: List<PriceBreakdownDto>?,
    val summary: List<SummaryDto>?,
    val title: String?,
    val transfers: List<TransferDto>?,
    val transport: List<TransportDto>?,
    val updatedAt: String?,
    val visaRequirements: List<VisaRequirementDto>?
) {
    companion object {
        fun QuotationItemDto2.toDomain(): QuotationItem2 {
            val dto = this
            // The ?. calls mean a null list or nested object maps to null, while each element of a
            // non-null list is converted one-to-one. Photos is the only list whose elements may be
            // null, and mapNotNull drops them, so [p1, null, p2] becomes two domain photos.
            return QuotationItem2(
                `__v` = dto.`__v`,
                _id = dto._id,
                acceptPayInInstallments = dto.acceptPayInInstallments,
                activities = dto.activities?.map { ActivityDto.toDomain(it) },
                agent = dto.agent?.let { AgentDto.toDomain(it) },
                business = dto.business?.let { BusinessDto.toDomain(it) },
                cancellationPolicy = dto.cancellationPolicy,
                client = dto.client?.let { ClientDto.toDomain(it) },
                clientData = dto.clientData?.let { ClientDataDto.toDomain(it) },
                createdAt = dto.createdAt,
                description = dto.description,
                destination = dto.destination,
                disclaimer = dto.disclaimer,
                exclusions = dto.exclusions,
                expiry = dto.expiry,
                hotels = dto.hotels?.map { HotelDto.toDomain(it) },
                inclusions = dto.inclusions,
                markups = dto.markups?.map { MarkupDto.toDomain(it) },
                photos = dto.photos?.mapNotNull { it?.let { photoDto -> PhotoDto.toDomain(photoDto) } },
                priceBreakdown = dto.priceBreakdown?.map { PriceBreakdownDto.toDomain(it) },
                summary = dto.summary?.map { SummaryDto.toDomain(it) },
                title = dto.title,
                transfers = dto.transfers?.map { TransferDto.toDomain(it) },
                transport = dto.transport?.map { TransportDto.toDomain(it) },
                updatedAt = dto.updatedAt,
                visaRequirements = dto.visaRequirements?.map { VisaRequirementDto.toDomain(it) }
            )
        }
    }
}
