/*
 * Holds an id, name, type and description, plus a value typed Any?, so readers must check its
 * runtime type before use.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class TransferDetailInfo(
    val description: String?,
    val id: String?,
    val name: String?,
    val type: String?,
    val value: Any?
)
