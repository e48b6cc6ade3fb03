/*
 * Holds a cart record: its user, status, timestamps and a nullable list of Trip entries.
 */
package com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response

data class AddToCartResponse(
    val __v: Int,
    val _id: String,
    val trips: List<Trip>?,
    val user: String?,
    val created: String?,
    val status: String?,
    val timeStamp: Long?
)
