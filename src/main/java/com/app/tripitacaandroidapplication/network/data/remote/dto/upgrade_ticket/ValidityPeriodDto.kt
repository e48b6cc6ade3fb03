/*
 * Carries a ticket's validity window as four nullable, unparsed strings.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.upgrade_ticket

data class ValidityPeriodDto(
    val endTime: String?,
    val startTime: String?,
    val validFrom: String?,
    val validTo: String?
)
