/*
 * Holds two nullable amounts and a nullable flag named mandatoryApplyAmount.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class TotalAmount(
    val amount: Double?,
    val boxOfficeAmount: Double?,
    val mandatoryApplyAmount: Boolean?
)
