/*
 * Pairs a vehicle code with its name; either one may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Vehicle(
	val code: String?,
	val name: String?
)
