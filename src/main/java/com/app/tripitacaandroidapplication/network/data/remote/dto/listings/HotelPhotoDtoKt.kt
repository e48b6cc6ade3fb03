/*
 * Maps HotelPhotoDto to HotelPhoto and back field by field; every field here is non-null, so the
 * copy needs no null handling.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import com.app.tripitacaandroidapplication.network.domain.models.listings.HotelPhoto

internal fun HotelPhotoDto.toDomain(): HotelPhoto =
    HotelPhoto(
        code = code,
        description = description,
        path = path,
        visualOrder = visualOrder
    )

internal fun HotelPhoto.toDto(): HotelPhotoDto =
    HotelPhotoDto(
        code = code,
        description = description,
        path = path,
        visualOrder = visualOrder
    )
