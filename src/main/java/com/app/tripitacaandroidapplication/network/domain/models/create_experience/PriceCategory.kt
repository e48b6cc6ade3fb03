/*
 * Names a price category type together with the group size range it covers.
 */
package com.app.tripitacaandroidapplication.network.domain.models.create_experience

import java.io.Serializable

data class PriceCategory(
    val type: String,
    val range: GroupRange,
) : Serializable
