/*
 * Holds one tag record; every field is non-null, with timeStamp as a Long.
 */
package com.app.tripitacaandroidapplication.network.domain.models

data class TagsResponse(
    val __v: Int,
    val _id: String,
    val created: String,
    val description: String,
    val name: String,
    val timeStamp: Long
)
