/*
 * Holds a section with title, description, from and to strings, and a by-hour flag; every field is
 * nullable.
 */
package com.app.tripitacaandroidapplication.network.data.local.entities

import java.io.Serializable

data class SectionDtoEntity(
    val description: String?,
    val from: String?,
    val isByHour: Boolean?,
    val title: String?,
    val to: String?
) : Serializable
