/*
 * Describes one accommodation by name, type and photo list, all nullable and Java-serializable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.packages_new

import java.io.Serializable

data class AccommodationResponse(
   val name : String?,
   val photos : List<String>?,
   val type : String?
) : Serializable
