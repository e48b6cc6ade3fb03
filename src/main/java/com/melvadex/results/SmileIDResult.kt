package com.melvadex.results

import android.os.Parcelable
import java.io.File
import com.melvadex.models.v2.SmartSelfieResponse
import kotlinx.parcelize.Parcelize

/**
 * How a capture flow ended: with its data, or with the error that stopped it. Parcelable, so a
 * capture fragment hands it back in a Bundle.
 */
sealed interface SmileIDResult<out T : Parcelable> : Parcelable {
    @Parcelize
    data class Success<T : Parcelable>(val data: T) : SmileIDResult<T>

    @Parcelize
    data class Error(val throwable: Throwable) : SmileIDResult<Nothing>
}

/**
 * The files a SmartSelfie capture made, and the back end's answer when the job was submitted.
 */
@Parcelize
data class SmartSelfieResult(
    val selfieFile: File,
    val livenessFiles: List<File>,
    val apiResponse: SmartSelfieResponse?,
) : Parcelable
