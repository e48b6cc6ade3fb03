/*
 * Carries a nullable board code and a nullable description as a Serializable value.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import java.io.Serializable

data class BoardsDto(
    val code: String?,
    val description: DescriptionDto?
) : Serializable
