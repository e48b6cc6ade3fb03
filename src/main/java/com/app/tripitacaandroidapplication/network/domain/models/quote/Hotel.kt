/*
 * Holds one hotel entry within a quote; every field is nullable, and only order can be reassigned
 * after construction.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Hotel(
    val aggregatorId: Any?,
    val contract: Any?,
    val date: String?,
    val description: String?,
    val duration: Int?,
    val guests: Guests?,
    val location: Location?,
    val name: String?,
    val photos: List<String>?,
    val price: Price?,
    var order: Order?
)
