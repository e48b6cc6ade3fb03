/*
 * Wraps one coverPhoto string; data-class equality and hashing depend on that value alone.
 */
package com.app.tripitacaandroidapplication.network.domain.models

data class UpdateCoverPhotoBody(
    val coverPhoto: String
)
