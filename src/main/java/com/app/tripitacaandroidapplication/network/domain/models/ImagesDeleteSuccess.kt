/*
 * Carries the optional message from an image delete result; it may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models

data class ImagesDeleteSuccess(
    val message: String?
)
