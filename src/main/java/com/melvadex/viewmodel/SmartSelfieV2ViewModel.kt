/*
 * Sends a captured selfie and its liveness images for enrollment in one multipart request.
 * Detection results reach the base view model through the companion functions, which get the frame
 * and this view model from a SmartSelfieCallback. The upload returns a SmartSelfieResult holding
 * the local files and the server's response.
 */
package com.melvadex.viewmodel

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.face.Face
import com.melvadex.SmileID
import com.melvadex.networking.calculateSignature
import com.melvadex.results.SmartSelfieResult
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.SmartSelfieCallback

/**
 * SmartSelfie enrollment: the images go to the back end in one signed multipart request.
 */
class SmartSelfieV2ViewModel(userId: String, jobId: String = "job-${System.currentTimeMillis()}") :
    SelfieCaptureViewModel(userId, jobId) {
    override fun listen(frame: Bitmap, faces: Task<List<Face>>) {
        // A success carries the frame detected on; a failure goes to onDetectionFailed.
        faces.addOnSuccessListener { c(SmartSelfieCallback(this, frame), it) }
            .addOnFailureListener { f(this, it) }
    }

    override suspend fun submit(selfie: File, liveness: List<File>): SmartSelfieResult {
        // The same timestamp string is both sent and signed, so the two agree.
        val timestamp = System.currentTimeMillis().toString()
        val jpeg = "image/jpeg".toMediaType()
        val text = "text/plain".toMediaType()
        val response = SmileID.api.doSmartSelfieEnrollment(
            partnerId = SmileID.config.partnerId,
            timestamp = timestamp,
            signature = calculateSignature(timestamp),
            selfieImage = MultipartBody.Part.createFormData("selfie_image", selfie.name, selfie.asRequestBody(jpeg)),
            livenessImages = liveness.map {
                // Every liveness file gets its own part under the one repeated field name; an
                // empty list sends none.
                MultipartBody.Part.createFormData("liveness_images", it.name, it.asRequestBody(jpeg))
            },
            userId = userId.toRequestBody(text),
            allowNewEnroll = "false".toRequestBody(text),
        )
        return SmartSelfieResult(selfie, liveness, response)
    }

    companion object {
        @JvmStatic
        fun c(callback: SmartSelfieCallback, faces: Any?) {
            // The runtime checks only that the value is a List, not its elements.
            @Suppress("UNCHECKED_CAST")
            callback.viewModel.onFaces(callback.frame, faces as List<Face>)
        }

        @JvmStatic
        fun f(viewModel: SmartSelfieV2ViewModel, e: Exception) = viewModel.onDetectionFailed(e)
    }
}
