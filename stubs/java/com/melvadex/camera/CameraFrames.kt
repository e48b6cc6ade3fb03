// Stand-in for the device camera of the KYC capture: it has no lens, so it draws its frames, a
// light oval (the face) on a dark ground, and hands one to the capture every tenth of a second.
// Tests (or a run without a camera) move the face with faceWidth and faceInView.
package com.melvadex.camera

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay

object CameraFrames {
    const val WIDTH = 120
    const val HEIGHT = 160

    /** The face's width as a share of the frame's. */
    @Volatile
    var faceWidth = 0.5f

    @Volatile
    var faceInView = true

    fun nextFrame(): Bitmap {
        val pixels = IntArray(WIDTH * HEIGHT) { 0xFF202020.toInt() }
        if (faceInView) {
            val rx = WIDTH * faceWidth / 2
            val ry = rx * 1.3f
            val cx = WIDTH / 2f
            val cy = HEIGHT / 2f
            for (y in 0 until HEIGHT) for (x in 0 until WIDTH) {
                val dx = (x - cx) / rx
                val dy = (y - cy) / ry
                if (dx * dx + dy * dy <= 1f) pixels[y * WIDTH + x] = 0xFFE0B090.toInt()
            }
        }
        return Bitmap.createBitmap(pixels, WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
    }
}

/** The camera's preview: a dark box, and a frame to onFrame every 100 ms while it is shown. */
@Composable
fun CameraPreview(modifier: Modifier, onFrame: (Bitmap) -> Unit) {
    val latest = rememberUpdatedState(onFrame)
    Box(modifier.background(Color(0xFF202020)))
    LaunchedEffect(Unit) {
        while (true) {
            latest.value(CameraFrames.nextFrame())
            delay(100)
        }
    }
}
