/*
 * Carries one transport entry's contact, pickup, text fields and photos, and can be written with
 * Java serialization.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences

import java.io.Serializable

/**
 * Only photos has no default, so every constructor call must pass it, even as null.
 */
data class TransportDetailsDtoEntity(
    val contact: ExpereinceContactDtoEntity?=null,
    val information:  String?="",
    val pickup: ExperiencePickupDtoEntity?=null,
    val type:  String?="",
    val photos: List<String>?
) : Serializable
