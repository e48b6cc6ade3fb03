// Stand-in for the KYC capture's camera state (camposer's CameraState, which no registry serves;
// its written-out copy waits in src/pending/java/unnamed/CameraController.kt over camera-library
// internals that the tree lacks): it hands each frame of the stand-in camera (CameraFrames) to an
// analyzer as a camera image and takes a picture from the latest frame.
package unnamed

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import com.melvadex.camera.CameraFrames
import com.melvadex.camera.FrameImage
import java.io.File

class CameraController {
    @Volatile
    private var latest: Bitmap? = null

    /** The preview's frame as the analyzer's image; the next picture is taken of it. */
    fun analyze(frame: Bitmap): ImageProxy {
        latest = frame
        return FrameImage(frame)
    }

    /** Writes the latest frame (a new one if none came yet) to file as a JPEG. */
    fun takePicture(file: File): File {
        val frame = latest ?: CameraFrames.nextFrame()
        file.parentFile?.mkdirs()
        file.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }
}
