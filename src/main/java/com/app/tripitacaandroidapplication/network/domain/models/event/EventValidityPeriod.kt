/*
 * Pairs a date range with a time range, all stored as strings, with no check that validFrom
 * precedes validTo.
 */
package com.app.tripitacaandroidapplication.network.domain.models.event

import java.io.Serializable

data class EventValidityPeriod(
    val validFrom:String?,
    val validTo:String?,
    val endTime: String?,
    val startTime: String?
) : Serializable
