/*
 * Wraps one required link string, which has no default value.
 */
package com.app.tripitacaandroidapplication.network.domain.models

data class UploadCover(
    val link: String
)
