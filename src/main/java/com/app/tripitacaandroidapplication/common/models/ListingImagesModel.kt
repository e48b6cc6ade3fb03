/*
 * A Serializable wrapper around a list of image strings, so the whole list travels as one object.
 */
package com.app.tripitacaandroidapplication.common.models

import java.io.Serializable

data class ListingImagesModel(
    val images: List<String>
) : Serializable
