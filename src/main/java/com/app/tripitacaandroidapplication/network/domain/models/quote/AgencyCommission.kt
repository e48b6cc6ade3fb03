/*
 * Groups a commission amount and percentage with their VAT counterparts, all nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class AgencyCommission(
	val amount: Double?,
	val percentage: Double?,
	val vatAmount: Double?,
	val vatPercentage: Double?
)
