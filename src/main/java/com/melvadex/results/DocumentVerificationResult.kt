package com.melvadex.results

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.io.File
import kotlinx.parcelize.Parcelize

/**
 * livenessFiles and documentBackFile default to null and may be absent or null in JSON. The other
 * three properties are required.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class DocumentVerificationResult(
    /**
     * The captured [File] for the Selfie.
     */
    val selfieFile: File,

    /**
     * The captured [File] for the Document front.
     */
    val documentFrontFile: File,

    /**
     * A list of captured [File]s for the liveness images, if any.
     */
    val livenessFiles: List<File>? = null,

    /**
     * The captured [File] for the Document back, if any.
     */
    val documentBackFile: File? = null,

    /**
     * True if the Document Verification job was submitted.
     */
    val didSubmitDocumentVerificationJob: Boolean,
) : Parcelable
