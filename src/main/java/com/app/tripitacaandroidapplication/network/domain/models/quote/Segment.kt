/*
 * Names a segment whose code is a nullable Double, not an integer or string.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Segment(
    val code: Double?,
    val name: String?
)
