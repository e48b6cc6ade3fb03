/*
 * Pairs an age range and passenger type with amounts. Every field is nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class AmountsFrom(
	val ageFrom: Int?,
	val ageTo: Int?,
	val amount: Double?,
	val boxOfficeAmount: Double?,
	val mandatoryApplyAmount: Boolean?,
	val paxType: String?
)
