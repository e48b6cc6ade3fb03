/*
 * Holds a destination's display name and an image reference, both as plain strings.
 */
package com.app.tripitacaandroidapplication.common.models

data class DestinationItem(
    val name: String,
    val image: String
)
