/*
 * Identifies an operation day by code and name, both possibly null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class OperationDay(
    val code: String?,
    val name: String?
)
