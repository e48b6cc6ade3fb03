/*
 * Nullable contact name, email and phone, made Serializable so instances can pass through Java
 * serialization, such as Android Bundle extras.
 */
package com.app.tripitacaandroidapplication.network.domain.models.create_experience

import java.io.Serializable

data class Contact(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phoneNumber: String?
) : Serializable
