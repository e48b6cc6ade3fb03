/*
 * Wraps a single nullable content string as a Serializable value.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import java.io.Serializable

data class DescriptionDto(
    val content: String?
) : Serializable
