/*
 * Describes redemption: its comments, a direct-entrance flag and a type string.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class RedeemInfo(
    val comments: List<Comment>?,
    val directEntrance: Boolean?,
    val type: String?
)
