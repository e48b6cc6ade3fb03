/*
 * Request payload pairing a complimentary string with a User's contact details.
 */
package com.app.tripitacaandroidapplication.network.domain.models.complementary_ticket

data class ComplementaryTicketRequest(
    val complimentary: String,
    val user: User
)
