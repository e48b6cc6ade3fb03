/*
 * Ties one experience id to its previous and next page keys, both nullable.
 */
package com.app.tripitacaandroidapplication.network.data.local.keys

data class ExperienceKeys(
    val experienceId: String,
    val prevKey: Int?,
    val nextKey: Int?
)
