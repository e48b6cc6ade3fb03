/*
 * Holds an integer discount with an optional range, defaulting to zero and null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences

data class DiscountGroupBodyDtoEntity(
    val discount: Int = 0,
    val range: ExperiencesRangeDtoEntity? = null
) : java.io.Serializable
