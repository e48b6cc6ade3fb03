package com.melvadex.results

import java.io.File
import com.melvadex.models.v2.SmartSelfieResponse

/**
 * How a capture flow ended: with its data, or with the error that stopped it.
 */
sealed interface SmileIDResult<out T> {
    data class Success<T>(val data: T) : SmileIDResult<T>

    data class Error(val throwable: Throwable) : SmileIDResult<Nothing>
}

/**
 * The files a SmartSelfie capture made, and the back end's answer when the job was submitted.
 */
data class SmartSelfieResult(
    val selfieFile: File,
    val livenessFiles: List<File>,
    val apiResponse: SmartSelfieResponse?,
)
