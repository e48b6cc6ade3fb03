/*
 * Converts rooms between the network DTO and domain Room, converting each nested rate with the
 * rate mappers; a null rate list stays null in both directions.
 */
@file:JvmName("RoomsDtoKt")

package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import com.app.tripitacaandroidapplication.network.domain.models.listings.Room

fun RoomsDto.toDomain(): Room {
    return Room(
        descripition,
        name,
        rates?.map { it.toDomain() }
    )

}

fun Room.toDto(): RoomsDto {
    return RoomsDto(
        descripition,
        name,
        rates?.map { it.toDto() }
    )

}
