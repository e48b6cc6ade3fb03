/*
 * Serializable pairing of a repetition type with optional weekday names.
 */
package com.app.tripitacaandroidapplication.network.domain.models.event

import java.io.Serializable

data class EventFrequency(val type:String?,val daysOfWeek:List<String>?) : Serializable
