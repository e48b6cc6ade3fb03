/*
 * Wraps the URLs of images to delete in one non-null list field.
 */
package com.app.tripitacaandroidapplication.network.domain.models

data class ImagesList(
    val imageUrlsToDelete: List<String>
)
