/*
 * Every field defaults to null, so an instance can be built with any subset of these fields by
 * name.
 */
package com.app.tripitacaandroidapplication.network.domain.models.requestbody

data class AuthBodyInfo(
    val firstName: String? = null,
    val lastName:  String? = null,
    val email:  String? = null,
    val phoneNumber: String? = null,
    val country: String? = null,
    val password: String? = null
)
