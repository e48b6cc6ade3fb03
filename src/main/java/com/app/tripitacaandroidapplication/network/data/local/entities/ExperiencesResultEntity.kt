/*
 * Holds one experience record with its dates, times, location, photos, prices and discount groups;
 * the price and discount lists reuse remote get_experiences DTO types.
 */
package com.app.tripitacaandroidapplication.network.data.local.entities

import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.DiscountGroupBodyDtoEntity
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesPriceDtoEntity

/**
 * Only _id is non-null, and no field has a default, so every value must be passed in, even when it
 * is null.
 */
data class ExperiencesResultEntity(
    val __v: Int?,
    val _id: String,
    val checkInDate: String?,
    val checkOutDate: String?,
    val city: String?,
    val created: String?,
    val description: String?,
    val discountGroup: List<DiscountGroupBodyDtoEntity>?,
    val duration: Int?,
    val endTime: String?,
    val language: String?,
    val location: OfferLocationEntity?,
    val minimumAge: Int?,
    val photos: List<String>?,
    val point: OfferPointEntity?,
    val prices: List<ExperiencesPriceDtoEntity>?,
    val startTime: String?,
    val status: String?,
    val timeStamp: Long?,
    val title: String?,
    val type: ExperienceTypeDtoEntity?
)
