/*
 * Holds an upgrade ticket's validity bounds; all four are nullable strings.
 */
package com.app.tripitacaandroidapplication.network.domain.models.upgrade_ticket

data class ValidityPeriod(
    val endTime: String?,
    val startTime: String?,
    val validFrom: String?,
    val validTo: String?
)
