// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, which no registry here
// serves): a plain detector that finds the one light shape on a dark frame, as the stand-in camera
// (com.melvadex.camera.CameraFrames) draws it, and reports it as a face looking straight ahead,
// smiling when the options ask for classification (as ML Kit gives no smile without it).
package com.google.mlkit.vision.face

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.Closeable
import kotlin.math.abs

object FaceDetection {
    fun getClient(options: FaceDetectorOptions): FaceDetector = FaceDetector(options)

    /** The stand-in has no model to fetch: it is ready at once. */
    fun prepare(context: Context): Task<Boolean> = Tasks.forResult(true)
}

class FaceDetectorOptions private constructor(val minFaceSize: Float, val classificationMode: Int) {
    class Builder {
        private var minFaceSize = 0.1f
        private var classificationMode = CLASSIFICATION_MODE_NONE

        fun setMinFaceSize(size: Float) = apply { minFaceSize = size }

        fun setClassificationMode(mode: Int) = apply { classificationMode = mode }

        fun build() = FaceDetectorOptions(minFaceSize, classificationMode)
    }

    companion object {
        const val CLASSIFICATION_MODE_NONE = 1
        const val CLASSIFICATION_MODE_ALL = 2
    }
}

class Face(
    val boundingBox: Rect,
    val headEulerAngleX: Float,
    val headEulerAngleY: Float,
    val headEulerAngleZ: Float,
    val smilingProbability: Float?,
)

class FaceDetector internal constructor(private val options: FaceDetectorOptions) : Closeable {
    /** Takes the frame itself (ML Kit's InputImage needs the ML Kit runtime, which a test lacks). */
    fun process(bitmap: Bitmap): Task<List<Face>> = Tasks.forResult(listOfNotNull(find(bitmap)))

    /** The box around every pixel that differs from the frame's corner; none if too small. */
    private fun find(bitmap: Bitmap): Face? {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val ground = pixels[0]
        var left = w
        var top = h
        var right = -1
        var bottom = -1
        for (y in 0 until h) for (x in 0 until w) {
            if (differs(pixels[y * w + x], ground)) {
                if (x < left) left = x
                if (x > right) right = x
                if (y < top) top = y
                if (y > bottom) bottom = y
            }
        }
        if (right < 0 || (right - left + 1) < options.minFaceSize * w) return null
        val smiling = if (options.classificationMode == FaceDetectorOptions.CLASSIFICATION_MODE_ALL) 0.9f else null
        return Face(Rect(left, top, right + 1, bottom + 1), 0f, 0f, 0f, smiling)
    }

    private fun differs(a: Int, b: Int): Boolean =
        abs((a shr 16 and 0xFF) - (b shr 16 and 0xFF)) > 40 ||
            abs((a shr 8 and 0xFF) - (b shr 8 and 0xFF)) > 40 ||
            abs((a and 0xFF) - (b and 0xFF)) > 40

    override fun close() = Unit
}
