/*
 * Describes one tag; unlike most records beside it, every field here is non-null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto

data class TagsResponseDto(
    val __v: Int,
    val _id: String,
    val created: String,
    val description: String,
    val name: String,
    val timeStamp: Long
)
