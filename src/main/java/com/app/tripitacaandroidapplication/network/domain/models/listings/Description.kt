/*
 * Wraps one nullable content string so other models, such as Board, can nest it.
 */
package com.app.tripitacaandroidapplication.network.domain.models.listings

import java.io.Serializable

data class Description(
    val content: String?
) : Serializable
