/*
 * Holds integer range bounds; positional construction takes max first, then min.
 */
package com.app.tripitacaandroidapplication.network.domain.models.create_experience

import java.io.Serializable

data class GroupRange(
    val max: Int,
    val min: Int,
) : Serializable
