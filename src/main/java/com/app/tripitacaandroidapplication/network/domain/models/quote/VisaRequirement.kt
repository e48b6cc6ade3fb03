/*
 * Gathers visa rules for one destination: visa type, stay length, processing time and cost as free
 * text, plus lists of requirements, steps and notes.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

/**
 * Minors and infants use the GuestRequirement type, while the general list uses Requirement.
 */
data class VisaRequirement(
	val destination: String?,
	val visaType: String?,
	val maxStayDuration: String?,
	val processingTime: String?,
	val cost: String?,
	val requirements: List<Requirement>?,
	val applicationProcess: List<String>?,
	val notes: List<String>?,
	val minorRequirements: List<GuestRequirement>?,
	val infantRequirements: List<GuestRequirement>?
)
