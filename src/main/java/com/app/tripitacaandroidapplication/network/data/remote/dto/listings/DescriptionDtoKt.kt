/*
 * Converts DescriptionDto to Description and back; the BoardsDto converters call these for their
 * nested description, and a null content passes through.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import com.app.tripitacaandroidapplication.network.domain.models.listings.Description

internal fun DescriptionDto.toDomain(): Description =
    Description(
        content = content
    )

internal fun Description.toDto(): DescriptionDto =
    DescriptionDto(
        content = content
    )
