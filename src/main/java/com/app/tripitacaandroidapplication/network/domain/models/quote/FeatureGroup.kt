/*
 * Pairs a group code with a list that may be null and whose entries may also be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class FeatureGroup(
    val groupCode: String?,
    val included: List<Included?>?
)
