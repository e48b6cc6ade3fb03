/*
 * Holds a ticket holder's contact fields, all nullable, and copies them one-to-one into the domain
 * TicketDataUser.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.event

import com.app.tripitacaandroidapplication.network.domain.models.event.TicketDataUser

data class TicketDataUserDto(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phoneNumber: String?
) {
    companion object {
        internal fun TicketDataUserDto.toDomain(): TicketDataUser {
            // All four values are Strings, so any change to the parameter order would mix up
            // fields without a compile error.
            return TicketDataUser(firstName, lastName, email, phoneNumber)
        }
    }
}
