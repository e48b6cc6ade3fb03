package com.melvadex.models.v2

import com.squareup.moshi.JsonClass

/**
 * The back end's answer to a SmartSelfie enrollment or authentication (its adapter is
 * SmartSelfieResponseJsonAdapter).
 */
@JsonClass(generateAdapter = true)
data class SmartSelfieResponse(
    val code: String,
    val createdAt: String,
    val jobId: String,
    val jobType: JobType,
    val message: String,
    val partnerId: String,
    val partnerParams: Map<String?, String?>,
    val status: SmartSelfieStatus,
    val updatedAt: String,
    val userId: String,
)
