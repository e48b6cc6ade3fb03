/*
 * Carries the message returned after images are deleted; the message may be null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto

data class ImagesDeleteSuccessDto(
    val message: String?
)
