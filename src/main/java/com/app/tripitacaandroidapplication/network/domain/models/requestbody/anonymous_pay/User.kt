/*
 * Contact details carried by AnonymousOrderRequest and AnonymousPayRequest.
 */
package com.app.tripitacaandroidapplication.network.domain.models.requestbody.anonymous_pay

/**
 * email and phoneNumber cannot be null; name may be null but must be passed, while lastName and
 * firstName default to null.
 */
data class User(
    val email: String,
    val name: String?,
    val phoneNumber: String,
    val lastName: String? = null,
    val firstName: String? = null
)
