package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.AmountsFromDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.CancellationPolicyDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.CategoryDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.ContentDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.CountryDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.LinkDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.ModalityDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.OperationDayDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.PickupInformationDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.PriceDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.RoomDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.VehicleDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.domain.models.quote.Order

/**
 * Every property is nullable and has no default, so building one directly needs all of them
 * passed. Some fields, such as vehicle, rooms or pickupInformation, are set only for certain kinds
 * of order.
 */
data class OrderDto(
    val activityCode: String?,
    val amountsFrom: List<AmountsFromDto>?,
    val code: String?,
    val content: ContentDto?,
    val country: CountryDto?,
    val currency: String?,
    val currencyName: String?,
    val modalities: List<ModalityDto>?,
    val name: String?,
    val operationDays: List<OperationDayDto>?,
    val order: Int?,
    val type: String?,
    val cancellationPolicies: List<CancellationPolicyDto>?,
    val category: CategoryDto?,
    val direction: String?,
    val factsheetId: Int?,
    val id: Int?,
    val links: List<LinkDto>?,
    val maxPaxCapacity: Int?,
    val minPaxCapacity: Int?,
    val pickupInformation: PickupInformationDto?,
    val price: PriceDto?,
    val rateKey: String?,
    val transferType: String?,
    val vehicle: VehicleDto?,
    val coachType: String?,
    val trainType: String?,
    val provider: String?,
    val rateComments: String?,
    val status: String?,
    val rooms: List<RoomDto>?,
    val paymentType: String?
) {
    companion object {
        fun OrderDto.toDomain(): Order = Order(
            activityCode = activityCode,
            amountsFrom = amountsFrom?.map { it.toDomain() },
            code = code,
            content = content?.toDomain(),
            country = country?.toDomain(),
            currency = currency,
            currencyName = currencyName,
            modalities = modalities?.map { it.toDomain() },
            name = name,
            operationDays = operationDays?.map { it.toDomain() },
            order = order,
            type = type,
            cancellationPolicies = cancellationPolicies?.map { it.toDomain() },
            category = category?.toDomain(),
            direction = direction,
            factsheetId = factsheetId,
            id = id,
            links = links?.map { it.toDomain() },
            maxPaxCapacity = maxPaxCapacity,
            minPaxCapacity = minPaxCapacity,
            pickupInformation = pickupInformation?.toDomain(),
            price = price?.toDomain(),
            rateKey = rateKey,
            transferType = transferType,
            vehicle = vehicle?.toDomain(),
            coachType = coachType,
            trainType = trainType,
            provider = provider,
            rateComments = rateComments,
            status = status,
            rooms = rooms?.map { it.toDomain() },
            paymentType = paymentType
        )
    }
}
