package com.melvadex.viewmodel

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.melvadex.SmileID
import com.melvadex.models.SmileIDException
import com.melvadex.results.SmartSelfieResult
import com.melvadex.results.SmileIDResult
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The rules both selfie captures share: each frame goes to the face detector; a face that fills
 * too little or too much of the frame gets a hint; a well-placed one gives a liveness image, and
 * after LIVENESS_IMAGES of them a smiling one gives the selfie; then the images are submitted.
 */
abstract class SelfieCaptureViewModel(val userId: String, val jobId: String) : ViewModel() {
    private val state = MutableStateFlow<SelfieState>(SelfieState.Analyzing(SelfieHint.SearchingForFace))
    val selfieState: StateFlow<SelfieState> = state.asStateFlow()

    private val detector = FaceDetection.getClient(
        FaceDetectorOptions.Builder()
            .setMinFaceSize(0.1f)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .build(),
    )
    private val livenessFiles = mutableListOf<File>()
    private var selfieFile: File? = null
    private var busy = false

    /** What the flow ended with, once it has ended. */
    var result: SmileIDResult<SmartSelfieResult>? = null
        private set

    protected abstract fun listen(frame: Bitmap, faces: com.google.android.gms.tasks.Task<List<Face>>)

    /** Sends the captured images to the back end; the result carries its answer. */
    protected abstract suspend fun submit(selfie: File, liveness: List<File>): SmartSelfieResult

    fun analyzeImage(frame: Bitmap) {
        if (busy || state.value !is SelfieState.Analyzing) return
        busy = true
        listen(frame, detector.process(frame))
    }

    internal fun onFaces(frame: Bitmap, faces: List<Face>) {
        busy = false
        if (state.value !is SelfieState.Analyzing) return
        val face = faces.singleOrNull()
        val share = (face?.boundingBox?.width() ?: 0).toFloat() / frame.width
        val hint = when {
            face == null -> SelfieHint.SearchingForFace
            share < MIN_FACE_SHARE -> SelfieHint.MoveCloser
            share > MAX_FACE_SHARE -> SelfieHint.MoveBack
            livenessFiles.size < LIVENESS_IMAGES -> {
                livenessFiles += save(frame, "liveness_${livenessFiles.size}")
                SelfieHint.Capturing
            }
            (face.smilingProbability ?: 0f) < SMILE_THRESHOLD -> SelfieHint.Smile
            else -> {
                selfieFile = save(frame, "selfie")
                null
            }
        }
        if (hint != null) {
            state.value = SelfieState.Analyzing(hint)
        } else {
            send()
        }
    }

    internal fun onDetectionFailed(e: Exception) {
        busy = false
        Log.w("SmileID", "Face detection failed on a frame", e)
    }

    private fun send() {
        val selfie = selfieFile ?: return
        state.value = SelfieState.Processing
        viewModelScope.launch {
            try {
                result = SmileIDResult.Success(submit(selfie, livenessFiles.toList()))
                state.value = SelfieState.Success
            } catch (e: Exception) {
                val error = (e as? HttpException)?.toSmileIDException() ?: e
                result = SmileIDResult.Error(error)
                state.value = SelfieState.Error(error)
            }
        }
    }

    /** Starts the capture again from the first liveness image. */
    fun onRetry() {
        livenessFiles.forEach(File::delete)
        livenessFiles.clear()
        selfieFile?.delete()
        selfieFile = null
        result = null
        state.value = SelfieState.Analyzing(SelfieHint.SearchingForFace)
    }

    private fun save(frame: Bitmap, name: String): File {
        val dir = File(SmileID.fileSavePath, jobId).apply { mkdirs() }
        val file = File(dir, "$name.jpg")
        file.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    override fun onCleared() {
        detector.close()
    }

    companion object {
        const val LIVENESS_IMAGES = 7
        const val MIN_FACE_SHARE = 0.3f
        const val MAX_FACE_SHARE = 0.8f
        const val SMILE_THRESHOLD = 0.5f
    }
}

/** The back end's error body ({"code": ..., "error": ...}) as a SmileIDException, if it has one. */
internal fun HttpException.toSmileIDException(): SmileIDException? {
    val body = response()?.errorBody()?.string() ?: return null
    val details = runCatching {
        SmileID.moshi.adapter(SmileIDException.Details::class.java).fromJson(body)
    }.getOrNull() ?: return null
    return SmileIDException(details)
}
