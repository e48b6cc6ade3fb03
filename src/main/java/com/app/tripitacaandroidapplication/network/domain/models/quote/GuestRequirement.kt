/*
 * Holds guest requirements: the cost is kept as a string, and both lists and their entries may be
 * null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class GuestRequirement(
    val additionalDocuments: List<String?>?,
    val ageRange: String?,
    val cost: String?,
    val specialConditions: List<String?>?
)
