package unnamed

import android.graphics.Canvas

object AndroidCanvasUtils {

    @JvmField
    val sharedCanvas: Canvas = Canvas()

    @JvmStatic
    fun toAndroidCanvas(canvas: DrawCanvas): Canvas {
        // Throws ClassCastException for any DrawCanvas that is not an AndroidCanvas.
        return (canvas as AndroidCanvas).internalCanvas
    }
}
