/*
 * Holds a business's id, name, owner and photo, all of them nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Business(
    val __v: Int?,
    val _id: String?,
    val businessPhoto: String?,
    val name: String?,
    val owner: String?
)
