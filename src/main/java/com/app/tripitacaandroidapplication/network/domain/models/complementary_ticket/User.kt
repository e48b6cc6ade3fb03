/*
 * Contact details nested in ComplementaryTicketRequest; all three fields are required non-null
 * strings.
 */
package com.app.tripitacaandroidapplication.network.domain.models.complementary_ticket

data class User(
    val email: String,
    val firstName: String,
    val phoneNumber: String
)
