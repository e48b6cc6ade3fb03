/*
 * Carries an event's start and end times as plain strings with no parsing or checks.
 */
package com.app.tripitacaandroidapplication.network.domain.models.event

import java.io.Serializable

/**
 * endTime comes before startTime, so positional constructor calls must follow that order.
 */
data class EventTime(
    val endTime:String?,
    val startTime:String?
) : Serializable
