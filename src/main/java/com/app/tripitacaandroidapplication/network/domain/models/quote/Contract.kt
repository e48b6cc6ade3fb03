/*
 * Holds a contract's integer code, integer incoming office and name, each nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Contract(
    val code: Int?,
    val incomingOffice: Int?,
    val name: String?
)
