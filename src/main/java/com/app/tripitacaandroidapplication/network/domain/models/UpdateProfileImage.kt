/*
 * Wraps a java.io.File, which names a path and does not hold file contents.
 */
package com.app.tripitacaandroidapplication.network.domain.models

import java.io.File

data class UpdateProfileImage (
    val file: File
)
