/*
 * Adds composable entry points to SmileID for selfie enrollment, selfie authentication, Biometric
 * KYC and document verification. Each flow gets a view model keyed by the flow's name and a user
 * or job id, then hands it to SelfieCaptureScreenV2. Document jobs first show
 * DocumentCaptureScreen and keep the confirmed front image's path in saveable state. A private map
 * turns each success into the flow's own result type and passes errors through unchanged.
 */
package com.melvadex.compose

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvadex.R
import com.melvadex.SmileID
import com.melvadex.compose.document.DocumentCaptureScreen
import com.melvadex.compose.selfie.v2.SelfieCaptureScreenV2
import com.melvadex.models.ImageType
import com.melvadex.models.UploadImageInfo
import com.melvadex.models.v2.JobType
import com.melvadex.results.BiometricKycResult
import com.melvadex.results.DocumentVerificationResult
import com.melvadex.results.SmartSelfieResult
import com.melvadex.results.SmileIDResult
import com.melvadex.viewmodel.SelfieViewModel
import com.melvadex.viewmodel.SmartSelfieV2ViewModel
import java.io.File

/**
 * Enrolls userId with a SmartSelfie: the app's verification screen shows this, and onResult
 * hears the back end's answer (or the error) when the user leaves the flow.
 */
@Composable
fun SmileID.SmartSelfieEnrollment(userId: String, onResult: (SmileIDResult<SmartSelfieResult>) -> Unit) {
    // Keying the view model by user id means recomposition with the same user reuses its capture
    // state, while a different user gets a new one.
    val viewModel = viewModel(key = "SmartSelfieEnrollment:$userId") { SmartSelfieV2ViewModel(userId) }
    SelfieCaptureScreenV2(viewModel, onResult)
}

/** Authenticates userId with a SmartSelfie job by upload. */
@Composable
fun SmileID.SmartSelfieAuthentication(userId: String, onResult: (SmileIDResult<SmartSelfieResult>) -> Unit) {
    // This flow uses SelfieViewModel, not the enrollment's view model, under its own key prefix.
    // Enrollment and authentication for one user never share a view model.
    val viewModel = viewModel(key = "SmartSelfieAuthentication:$userId") { SelfieViewModel(userId) }
    SelfieCaptureScreenV2(viewModel, onResult)
}

/** A Biometric KYC job: the selfie capture, submitted as that job. */
@Composable
fun SmileID.BiometricKYC(userId: String, onResult: (SmileIDResult<BiometricKycResult>) -> Unit) {
    val viewModel = viewModel(key = "BiometricKYC:$userId") { SelfieViewModel(userId, jobType = JobType.BiometricKyc) }
    // A success keeps the selfie and liveness files and marks the Biometric KYC job as submitted.
    SelfieCaptureScreenV2(viewModel) { result ->
        onResult(result.map { BiometricKycResult(it.selfieFile, it.livenessFiles, didSubmitBiometricKycJob = true) })
    }
}

/** A Document Verification job: the document's front, then the selfie; both go up as one job. */
@Composable
fun SmileID.DocumentVerification(userId: String, onResult: (SmileIDResult<DocumentVerificationResult>) -> Unit) =
    DocumentJob(userId, JobType.DocumentVerification, onResult)

/** An Enhanced Document Verification job, captured as DocumentVerification. */
@Composable
fun SmileID.EnhancedDocumentVerification(userId: String, onResult: (SmileIDResult<DocumentVerificationResult>) -> Unit) =
    DocumentJob(userId, JobType.EnhancedDocumentVerification, onResult)

/**
 * The shared two-step flow for both document job types: first the document front, then the selfie
 * with that front attached.
 */
@Composable
private fun DocumentJob(userId: String, jobType: JobType, onResult: (SmileIDResult<DocumentVerificationResult>) -> Unit) {
    // The id is "job-" plus the current milliseconds, made once and saved across recreation. The
    // image folder and the view model key stay fixed for the whole job.
    val jobId = rememberSaveable { "job-${System.currentTimeMillis()}" }
    // Holds the confirmed front image's path, and stays null until the user confirms a capture.
    var front by rememberSaveable { mutableStateOf<String?>(null) }
    val document = front?.let(::File)
    // The capture screen shows until onConfirm sets front; the resulting recomposition then
    // switches to the selfie step.
    if (document == null) {
        // Reading SmileID.fileSavePath throws if initialize has not yet set that lateinit
        // property.
        DocumentCaptureScreen(
            file = File(File(SmileID.fileSavePath, jobId), "document_front.jpg"),
            titleText = stringResource(R.string.si_doc_v_capture_instructions_front_title),
            subtitleText = stringResource(R.string.si_doc_v_capture_instructions_subtitle),
            onConfirm = { front = it.path },
            onError = { onResult(SmileIDResult.Error(it)) },
        )
    } else {
        // Keyed by job type and job id, so each job gets its own view model, which uploads the
        // front as an ID card image.
        val viewModel = viewModel(key = "$jobType:$jobId") {
            SelfieViewModel(userId, jobId, jobType, listOf(UploadImageInfo(ImageType.IdCardJpgFile, document)))
        }
        // On success the result carries the selfie, the liveness files and the captured front
        // document file.
        SelfieCaptureScreenV2(viewModel) { result ->
            onResult(result.map { DocumentVerificationResult(it.selfieFile, document, it.livenessFiles, null, true) })
        }
    }
}

/**
 * Applies transform only to a success's data and returns an Error as it is. The when names exactly
 * these two cases, so it must grow if the result gains another.
 */
private fun <T : Parcelable, R : Parcelable> SmileIDResult<T>.map(transform: (T) -> R): SmileIDResult<R> = when (this) {
    is SmileIDResult.Success -> SmileIDResult.Success(transform(data))
    is SmileIDResult.Error -> this
}
