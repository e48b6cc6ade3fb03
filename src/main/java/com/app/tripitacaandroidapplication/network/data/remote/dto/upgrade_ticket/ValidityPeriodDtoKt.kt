package com.app.tripitacaandroidapplication.network.data.remote.dto.upgrade_ticket

import com.app.tripitacaandroidapplication.network.domain.models.upgrade_ticket.ValidityPeriod

fun ValidityPeriodDto.toDomain(): ValidityPeriod{
    // Each string, null included, is copied as-is without parsing.
    return ValidityPeriod(
        endTime = this.endTime,
        startTime = this.startTime,
        validFrom = this.validFrom,
        validTo = this.validTo
    )
}
