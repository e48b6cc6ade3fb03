/*
 * Base for brushes that draw with a shader built by a subclass for a given size. The last shader
 * and its size are cached, so the shader is rebuilt only when the size changes, and colour, shader
 * and alpha are pushed into the paint only where they differ.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Shader

abstract class Brush2 : PaintBrush() {

    private var shader: Shader? = null

    // Packed pair of NaN floats: no size recorded yet.
    private var shaderSize: Long = 9205357640488583168L

    final override fun applyTo(alpha: Float, size: Long, paint: PaintHolder) {
        var shader = this.shader
        // A missing shader or a different packed size causes a rebuild; otherwise the cached
        // shader is reused.
        if (shader == null || !Size.sameSize(shaderSize, size)) {
            // An empty size gives no shader and resets the cached size, so the next non-empty size
            // always rebuilds.
            if (Size.isEmpty(size)) {
                shader = null
                this.shader = null
                this.shaderSize = 9205357640488583168L
            } else {
                shader = createShader(size)
                this.shader = shader
                this.shaderSize = size
            }
        }

        val currentColor = ColorOps.fromArgb((paint.nativePaint as Paint).color)
        val black = Color.black
        if (!Color.equalsBits(currentColor, black)) {
            paint.updateColor(black)
        }
        if ((paint.currentShader as Shader?) != shader) {
            paint.updateShader(shader)
        }
        // Paint alpha is an int from 0 to 255, so it is scaled before the comparison: 255 becomes
        // 1.0 and 128 becomes about 0.502.
        if ((paint.nativePaint as Paint).alpha / 255.0f != alpha) {
            paint.updateAlpha(alpha)
        }
    }

    abstract fun createShader(size: Long): Shader
}
