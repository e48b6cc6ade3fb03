package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.CategoryDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.CountryDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.FeatureGroupDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.ImageDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.LocationDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.MediaDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.RedeemInfoDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.SchedulingDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.SegmentationGroupDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.TransferDetailInfoDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.TransferRemarkDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.VehicleDto.Companion.toDomain
import com.app.tripitacaandroidapplication.network.domain.models.quote.Content

/**
 * Every property is nullable. Loosely shaped sections are typed as List<Any?>, so the DTO can hold
 * entries of any form. Property names such as highligths are used as they stand and must match the
 * Content parameters they feed.
 */
data class ContentDto(
    val activityCode: String?,
    val activityFactsheetType: String?,
    val advancedTips: List<Any?>?,
    val contentId: String?,
    val countries: List<CountryDto>?,
    val description: String?,
    val detailedInfo: List<Any?>?,
    val featureGroups: List<FeatureGroupDto>?,
    val highligths: List<String?>?,
    val language: String?,
    val lastUpdate: String?,
    val location: LocationDto?,
    val media: MediaDto?,
    val modalityCode: String?,
    val modalityName: String?,
    val name: String?,
    val redeemInfo: RedeemInfoDto?,
    val routes: List<Any?>?,
    val scheduling: SchedulingDto?,
    val segmentationGroups: List<SegmentationGroupDto>?,

    val category: CategoryDto?,
    val customerTransferTimeInfo: List<Any?>?,
    val images: List<ImageDto>?,
    val supplierTransferTimeInfo: List<Any?>?,
    val transferDetailInfo: List<TransferDetailInfoDto>?,
    val transferRemarks: List<TransferRemarkDto>?,
    val vehicle: VehicleDto?
) {

    companion object {

        fun ContentDto.toDomain(): Content {
            // Named arguments keep each value bound to its parameter whatever the constructor's
            // order is. A property added to ContentDto reaches Content only if it is also passed
            // here.
            return Content(
                activityCode = activityCode,
                activityFactsheetType = activityFactsheetType,
                advancedTips = advancedTips?.filterNotNull(),
                contentId = contentId,
                countries = countries?.map { it.toDomain() },
                description = description,
                detailedInfo = detailedInfo?.filterNotNull(),
                featureGroups = featureGroups?.map { it.toDomain() },
                highligths = highligths?.filterNotNull(),
                language = language,
                lastUpdate = lastUpdate,
                location = location?.toDomain(),
                media = media?.toDomain(),
                modalityCode = modalityCode,
                modalityName = modalityName,
                name = name,
                redeemInfo = redeemInfo?.toDomain(),
                routes = routes?.filterNotNull(),
                scheduling = scheduling?.toDomain(),
                segmentationGroups = segmentationGroups?.map { it.toDomain() },
                category = category?.toDomain(),
                customerTransferTimeInfo = customerTransferTimeInfo?.filterNotNull(),
                images = images?.map { it.toDomain() },
                supplierTransferTimeInfo = supplierTransferTimeInfo?.filterNotNull(),
                transferDetailInfo = transferDetailInfo?.map { it.toDomain() },
                transferRemarks = transferRemarks?.map { it.toDomain() },
                vehicle = vehicle?.toDomain()
            )
        }
    }
}
