package com.melvadex.models

import com.melvadex.SmileID
import com.melvadex.models.v2.JobType
import com.melvadex.networking.calculateSignature
import com.squareup.moshi.Json

/**
 * Who and what a job is for; the back end returns these with the job's result.
 */
data class PartnerParams(
    @Json(name = "job_type") val jobType: JobType,
    @Json(name = "job_id") val jobId: String,
    @Json(name = "user_id") val userId: String,
)

/**
 * Opens a job and asks where to put its images (POST upload).
 */
data class PrepUploadRequest(
    @Json(name = "partner_params") val partnerParams: PartnerParams,
    @Json(name = "smile_client_id") val partnerId: String = SmileID.config.partnerId,
    @Json(name = "file_name") val filename: String = "upload.zip",
    @Json(name = "source_sdk") val sourceSdk: String = "android",
    @Json(name = "timestamp") val timestamp: String = System.currentTimeMillis().toString(),
    @Json(name = "signature") val signature: String = calculateSignature(timestamp),
)

data class PrepUploadResponse(
    @Json(name = "code") val code: String,
    @Json(name = "ref_id") val refId: String,
    @Json(name = "upload_url") val uploadUrl: String,
    @Json(name = "smile_job_id") val smileJobId: String,
)

/**
 * The images of one job; UploadRequestConverterFactory packs them with info.json into the zip
 * that is put to the upload URL.
 */
data class UploadRequest(
    @Json(name = "images") val images: List<UploadImageInfo>,
)
