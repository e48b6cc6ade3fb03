/*
 * Holds the signed job_status request and the status answers for SmartSelfie and enhanced document
 * jobs. The result field of each answer is polymorphic. JobResultAdapterFactory reads a JSON
 * string into the Freeform case and an object into the Entry case, so callers must check which
 * case arrived. history and imageLinks are nullable and come back null when the request leaves
 * includeHistory or includeImageLinks off.
 */
package com.melvadex.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks the back end how a submitted job stands (POST job_status).
 */
data class JobStatusRequest(
    @Json(name = "user_id") val userId: String,
    @Json(name = "job_id") val jobId: String,
    @Json(name = "image_links") val includeImageLinks: Boolean,
    @Json(name = "history") val includeHistory: Boolean,
    @Json(name = "partner_id") val partnerId: String,
    @Json(name = "timestamp") val timestamp: String,
    @Json(name = "signature") val signature: String,
)

/**
 * jobComplete false means the result can still be a Freeform text. jobSuccess only means something
 * once jobComplete is true.
 */
@JsonClass(generateAdapter = true)
data class SmartSelfieJobStatusResponse(
    @Json(name = "timestamp") val timestamp: String,
    @Json(name = "job_complete") val jobComplete: Boolean,
    @Json(name = "job_success") val jobSuccess: Boolean,
    @Json(name = "code") val code: String,
    @Json(name = "result") val result: SmartSelfieJobResult?,
    @Json(name = "history") val history: List<SmartSelfieJobResult.Entry?>?,
    @Json(name = "image_links") val imageLinks: ImageLinks?,
)

/**
 * Its history entries use DocumentVerificationJobResult.Entry, which has fewer fields than the
 * Entry of result.
 */
@JsonClass(generateAdapter = true)
data class EnhancedDocumentVerificationJobStatusResponse(
    @Json(name = "timestamp") val timestamp: String,
    @Json(name = "job_complete") val jobComplete: Boolean,
    @Json(name = "job_success") val jobSuccess: Boolean,
    @Json(name = "code") val code: String,
    @Json(name = "result") val result: EnhancedDocumentVerificationJobResult?,
    @Json(name = "history") val history: List<DocumentVerificationJobResult.Entry?>?,
    @Json(name = "image_links") val imageLinks: ImageLinks?,
)

/**
 * A job's result is an object once the back end has processed the upload, and a plain text
 * (such as "No zip uploaded") before that.
 */
sealed interface SmartSelfieJobResult {
    /**
     * Holds the raw string the back end sends before processing, such as "No zip uploaded".
     */
    data class Freeform(val result: String) : SmartSelfieJobResult

    /**
     * partnerParams and confidence are nullable, so an entry can lack either one.
     */
    data class Entry(
        @Json(name = "ResultCode") val resultCode: String,
        @Json(name = "ResultText") val resultText: String,
        @Json(name = "SmileJobID") val smileJobId: String,
        @Json(name = "PartnerParams") val partnerParams: Map<String, String>?,
        @Json(name = "ConfidenceValue") val confidence: Double?,
    ) : SmartSelfieJobResult
}

/**
 * Has the same text-or-object shape as SmartSelfieJobResult, and is read by the same factory.
 */
sealed interface EnhancedDocumentVerificationJobResult {
    data class Freeform(val result: String) : EnhancedDocumentVerificationJobResult

    /**
     * Country, IDType, IDNumber and FullName are all nullable, so an entry may lack any of them.
     */
    data class Entry(
        @Json(name = "ResultCode") val resultCode: String,
        @Json(name = "ResultText") val resultText: String,
        @Json(name = "SmileJobID") val smileJobId: String,
        @Json(name = "Country") val country: String?,
        @Json(name = "IDType") val idType: String?,
        @Json(name = "IDNumber") val idNumber: String?,
        @Json(name = "FullName") val fullName: String?,
    ) : EnhancedDocumentVerificationJobResult
}

/**
 * Only its nested Entry is used, as the history type of enhanced document status answers.
 */
object DocumentVerificationJobResult {
    data class Entry(
        @Json(name = "ResultCode") val resultCode: String,
        @Json(name = "ResultText") val resultText: String,
        @Json(name = "SmileJobID") val smileJobId: String,
        @Json(name = "Country") val country: String?,
        @Json(name = "IDType") val idType: String?,
    )
}

/**
 * error is nullable and sits beside selfieImageUrl, so a link can be missing while error explains
 * why.
 */
data class ImageLinks(
    @Json(name = "selfie_image") val selfieImageUrl: String?,
    @Json(name = "error") val error: String?,
)
