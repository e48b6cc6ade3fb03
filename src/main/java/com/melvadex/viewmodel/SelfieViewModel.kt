/*
 * Implements the two hooks of SelfieCaptureViewModel for upload jobs. listen forwards the detector
 * task's faces through c to onFaces, and its failures through g to onDetectionFailed; both of
 * those reset busy. submit runs prepUpload, upload and job status strictly in that order, because
 * upload needs the URL that prepUpload returns. The status is read only once, so a job that is
 * still incomplete counts as a success.
 */
package com.melvadex.viewmodel

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.face.Face
import com.melvadex.SmileID
import com.melvadex.models.ImageType
import com.melvadex.models.JobStatusRequest
import com.melvadex.models.PartnerParams
import com.melvadex.models.PrepUploadRequest
import com.melvadex.models.SmartSelfieJobResult
import com.melvadex.models.SmileIDException
import com.melvadex.models.UploadImageInfo
import com.melvadex.models.UploadRequest
import com.melvadex.models.v2.JobType
import com.melvadex.networking.calculateSignature
import com.melvadex.results.SmartSelfieResult
import java.io.File
import unnamed.SelfieCaptureCallback

/**
 * A job by upload (SmartSelfie authentication unless jobType says otherwise): the back end opens a
 * job, the images (the selfie's, and documentImages for a document job) go to it as one zip, and
 * the job's status is read back once.
 */
class SelfieViewModel(
    userId: String,
    jobId: String = "job-${System.currentTimeMillis()}",
    val jobType: JobType = JobType.SmartSelfieAuthentication,
    val documentImages: List<UploadImageInfo> = emptyList(),
) : SelfieCaptureViewModel(userId, jobId) {
    override fun listen(frame: Bitmap, faces: Task<List<Face>>) {
        // c takes the frame from the callback object, so the faces are judged against the frame
        // they came from.
        faces.addOnSuccessListener { c(SelfieCaptureCallback(this, frame), it) }
            .addOnFailureListener { g(this, it) }
    }

    override suspend fun submit(selfie: File, liveness: List<File>): SmartSelfieResult {
        val params = PartnerParams(jobType, jobId, userId)
        val prep = SmileID.api.prepUpload(PrepUploadRequest(partnerParams = params))
        // The selfie comes first, then the liveness images in capture order, then any
        // documentImages.
        val images = listOf(UploadImageInfo(ImageType.SelfieJpgFile, selfie)) +
            liveness.map { UploadImageInfo(ImageType.LivenessJpgFile, it) } + documentImages
        SmileID.api.upload(prep.uploadUrl, UploadRequest(images))
        // The signature below is computed over this exact timestamp, which is also sent alongside
        // it.
        val timestamp = System.currentTimeMillis().toString()
        val status = SmileID.api.getSmartSelfieJobStatus(
            JobStatusRequest(
                userId = userId,
                jobId = jobId,
                includeImageLinks = false,
                includeHistory = false,
                partnerId = SmileID.config.partnerId,
                timestamp = timestamp,
                signature = calculateSignature(timestamp),
            ),
        )
        // A job the back end has finished and refused ends the flow with its reason.
        if (status.jobComplete && !status.jobSuccess) {
            // A Freeform result or a null result has no resultText, so both give "Job failed".
            val reason = (status.result as? SmartSelfieJobResult.Entry)?.resultText ?: "Job failed"
            throw SmileIDException(SmileIDException.Details(status.code, reason))
        }
        // apiResponse stays null because this path never receives a SmartSelfieResponse.
        return SmartSelfieResult(selfie, liveness, null)
    }

    companion object {
        @JvmStatic
        fun c(callback: SelfieCaptureCallback, faces: Any?) {
            // The unchecked cast trusts that the task delivered a List<Face>, since faces is typed
            // Any?.
            @Suppress("UNCHECKED_CAST")
            callback.viewModel.onFaces(callback.frame, faces as List<Face>)
        }

        @JvmStatic
        fun g(viewModel: SelfieViewModel, e: Exception) = viewModel.onDetectionFailed(e)
    }
}
