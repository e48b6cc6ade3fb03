package unnamed

import android.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

object AndroidCanvasUtils {

    @JvmField
    val sharedCanvas: Canvas = Canvas()

    @JvmStatic
    fun toAndroidCanvas(canvas: androidx.compose.ui.graphics.Canvas): Canvas {
        // Throws ClassCastException for any Canvas that is not an AndroidCanvas.
        return canvas.nativeCanvas
    }
}
