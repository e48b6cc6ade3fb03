/*
 * Holds a nullable code and a nullable Description; Description is also Serializable, so a Board
 * can be Java-serialized along with its nested value.
 */
package com.app.tripitacaandroidapplication.network.domain.models.listings

import java.io.Serializable

data class Board(
    val code: String?,
    val description: Description?
) : Serializable
