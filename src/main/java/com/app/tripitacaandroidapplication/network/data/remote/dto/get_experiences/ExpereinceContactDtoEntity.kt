/*
 * Holds Serializable contact fields as nullable strings that default to empty, though callers may
 * still pass null explicitly.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences

import java.io.Serializable

data class ExpereinceContactDtoEntity(
    val email: String? = "",
    val firstName: String? = "",
    val lastName: String? = "",
    val phoneNumber: String? = ""
) : Serializable
