/*
 * Holds a remark's type, its description and whether it is mandatory; all three may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class TransferRemark(
    val description: String?,
    val mandatory: Boolean?,
    val type: String?
)
