/*
 * Groups a list of segments under a numeric code and a name; every field may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class SegmentationGroup(
    val code: Double?,
    val name: String?,
    val segments: List<Segment>?
)
