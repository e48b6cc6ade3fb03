package com.melvadex.networking

import com.melvadex.models.BvnTotpModeRequest
import com.melvadex.models.BvnTotpModeResponse
import com.melvadex.models.BvnTotpRequest
import com.melvadex.models.BvnTotpResponse
import com.melvadex.models.JobStatusRequest
import com.melvadex.models.PrepUploadRequest
import com.melvadex.models.PrepUploadResponse
import com.melvadex.models.SmartSelfieJobStatusResponse
import com.melvadex.models.SubmitBvnTotpRequest
import com.melvadex.models.SubmitBvnTotpResponse
import com.melvadex.models.UploadRequest
import com.melvadex.models.v2.SmartSelfieResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * The verification back end, relative to SmileID.config.baseUrl.
 */
interface SmileIDService {
    /** Opens a job; the answer says where its zip goes. */
    @POST("v1/upload")
    suspend fun prepUpload(@Body request: PrepUploadRequest): PrepUploadResponse

    /** Puts the job's zip (built by UploadRequestConverterFactory) to the URL prepUpload gave. */
    @PUT
    suspend fun upload(@Url url: String, @Body request: UploadRequest)

    @POST("v1/job_status")
    suspend fun getSmartSelfieJobStatus(@Body request: JobStatusRequest): SmartSelfieJobStatusResponse

    /** Enrolls a user with one selfie and the liveness images, signed in the headers. */
    @Multipart
    @POST("v2/smart-selfie-enroll")
    suspend fun doSmartSelfieEnrollment(
        @Header("SmileID-Partner-ID") partnerId: String,
        @Header("SmileID-Timestamp") timestamp: String,
        @Header("SmileID-Request-Signature") signature: String,
        @Part selfieImage: MultipartBody.Part,
        @Part livenessImages: List<MultipartBody.Part>,
        @Part("user_id") userId: RequestBody,
        @Part("allow_new_enroll") allowNewEnroll: RequestBody,
    ): SmartSelfieResponse

    @POST("v1/totp_consent")
    suspend fun requestBvnTotpMode(@Body request: BvnTotpRequest): BvnTotpResponse

    @POST("v1/totp_consent/mode")
    suspend fun requestBvnOtp(@Body request: BvnTotpModeRequest): BvnTotpModeResponse

    @POST("v1/totp_consent/otp")
    suspend fun submitBvnOtp(@Body request: SubmitBvnTotpRequest): SubmitBvnTotpResponse
}
