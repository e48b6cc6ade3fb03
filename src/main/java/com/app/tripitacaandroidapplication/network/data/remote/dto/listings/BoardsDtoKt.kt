/*
 * Converts between BoardsDto and Board in both directions, copying code unchanged.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import com.app.tripitacaandroidapplication.network.domain.models.listings.Board

/**
 * A null description stays null; otherwise the nested description goes through its own converter.
 */
internal fun BoardsDto.toDomain(): Board =
    Board(
        code = code,
        description = description?.toDomain()
    )

internal fun Board.toDto(): BoardsDto =
    BoardsDto(
        code = code,
        description = description?.toDto()
    )
