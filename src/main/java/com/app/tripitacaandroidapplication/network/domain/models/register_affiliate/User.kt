/*
 * Holds the contact details nested in RegisterAffiliateRequestBody; only lastName may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.register_affiliate

data class User(
    val email: String,
    val firstName: String,
    val phoneNumber: String,
    val lastName: String?
)
