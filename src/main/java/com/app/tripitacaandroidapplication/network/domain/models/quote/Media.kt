/*
 * Wraps a nullable list of images whose entries may also be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Media(
    val images: List<Image?>?
)
