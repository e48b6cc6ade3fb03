package com.melvadex.compose.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * The oval the face goes in, over the camera preview; cutoutWidth is its width as a share of the
 * screen's (height 1.3 times that).
 */
@Composable
fun OvalCutout(modifier: Modifier = Modifier, cutoutWidth: Float = 0.6f, color: Color = Color.White) {
    Canvas(modifier.fillMaxSize()) {
        val w = size.width * cutoutWidth
        val h = w * 1.3f
        drawOval(
            color = color,
            topLeft = Offset((size.width - w) / 2, (size.height - h) / 2),
            size = Size(w, h),
            style = Stroke(width = 4f),
        )
    }
}
