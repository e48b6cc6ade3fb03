/*
 * Holds the pickup-check hours, a must-check flag and a URL, all nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class CheckPickup(
    val hoursBeforeConsulting: Double?,
    val mustCheckPickupTime: Boolean?,
    val url: String?
)
