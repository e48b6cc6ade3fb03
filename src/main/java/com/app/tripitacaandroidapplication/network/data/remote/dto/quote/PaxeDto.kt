/*
 * Converts one passenger's age, room id and type into the domain Paxe.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Paxe

data class PaxeDto(
    val age: Double?,
    val roomId: Int?,
    val type: String?
) {
    companion object {
        /**
         * Marked internal, so only code in this module can call it.
         */
        internal fun PaxeDto.toDomain(): Paxe {
            return Paxe(
                age = this.age,
                roomId = this.roomId,
                type = this.type
            )
        }
    }
}
