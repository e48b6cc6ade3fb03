/*
 * Stores integer bounds, both defaulting to 0; nothing here checks that min is at most max.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences

import java.io.Serializable

data class ExperiencesRangeDtoEntity(
    val max: Int = 0,
    val min: Int = 0
) : Serializable
