/*
 * Wraps a single non-null link string for a cover upload.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto

data class UploadCoverDto(
    val link: String
)
