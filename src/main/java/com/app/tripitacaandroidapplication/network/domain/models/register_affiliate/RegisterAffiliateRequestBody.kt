/*
 * Bundles an affiliate link, an event string and a nested User into one body.
 */
package com.app.tripitacaandroidapplication.network.domain.models.register_affiliate

data class RegisterAffiliateRequestBody(
    val affiliateLink: String,
    val event: String,
    val user: User
)
