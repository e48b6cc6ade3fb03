/*
 * Pairs a type string, default empty, with an optional range, default null, and is Serializable.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences

import java.io.Serializable

data class ExperiencesCategoryDtoEntity(
    val range: ExperiencesRangeDtoEntity? = null,
    val type: String = ""
) : Serializable
