/*
 * Holds an age, room id and type string, each possibly null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Paxe(
    val age: Double?,
    val roomId: Int?,
    val type: String?
)
