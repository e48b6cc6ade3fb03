package com.melvadex.results

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.io.File
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the result can be passed through Android Bundles. All three properties are
 * required when read from JSON.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class BiometricKycResult(
    /**
     * The captured [File] for the Selfie.
     */
    val selfieFile: File,

    /**
     * A list of captured [File]s for the liveness images.
     */
    val livenessFiles: List<File>,

    /**
     * True if the Biometric KYC job was submitted.
     */
    val didSubmitBiometricKycJob: Boolean,
) : Parcelable
