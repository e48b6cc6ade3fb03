@file:JvmName("GetBusinessProfileDtoKt")

package com.app.tripitacaandroidapplication.network.data.remote.dto.business

import com.app.tripitacaandroidapplication.network.domain.models.business.BusinessProfile

/**
 * Safe calls keep a missing business or inventory as null instead of failing.
 */
fun GetBusinessProfileDto.toDomain() = BusinessProfile(
    business = this.business?.toDomain(),
    inventory = this.inventory?.toDomain()
)
