/*
 * Extends Android's TextPaint with setters that turn Compose text styling, such as brush, solid
 * color, blend mode, draw style, shadow and decoration, into paint settings. Each setter remembers
 * the last value it applied and skips the work when it gets the same value again. Null arguments
 * to the draw style, shadow and decoration setters are ignored. Several settings go through a
 * PaintWrapper around this paint, which is created on first use and then kept.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

class StyledTextPaint(flags: Int) : TextPaint(flags) {
    @JvmField
    var delegate: PaintWrapper? = null

    /**
     * brush, brushShader and shaderSize together remember the last gradient brush, its shader
     * state and the size it was built for; every path that clears one clears all three.
     */
    @JvmField
    var brush: PaintBrush? = null
    @JvmField
    var brushShader: MutableState<Any?>? = null
    @JvmField
    var shaderSize: Offset? = null

    @JvmField
    var shadow: Shadow? = null
    @JvmField
    var textDecoration: Shape? = null
    @JvmField
    var drawStyle: TextDrawStyle? = null

    @JvmField
    var blendMode: Int = 0

    fun getDelegate(): PaintWrapper = delegate ?: PaintWrapper(this).also { delegate = it }

    fun setBlendMode(value: Int) {
        // The delegate is only touched when BlendModeUtils.areEqual reports a different mode.
        if (!BlendModeUtils.areEqual(value, blendMode)) {
            getDelegate().setBlendMode(value)
            blendMode = value
        }
    }

    fun setBrush(brush: PaintBrush?, size: Long, alpha: Float) {
        when {
            brush == null -> {
                brushShader = null
                this.brush = null
                shaderSize = null
                setShader(null)
            }
            brush is ColorProducer -> {
                // Alpha is folded into the color, and setSolidColor then drops any cached gradient
                // shader.
                setSolidColor(AlphaUtils.multiplyAlpha(alpha, brush.color))
            }
            brush is Brush2 -> {
                // Take the brush if the brush has changed or the size has changed, but only
                // when the size is specified.
                if ((this.brush != brush || shaderSize?.let { Offset.equalsValue(it.packedValue, size) } != true) &&
                    size != 9205357640488583168L // unspecified size
                ) {
                    this.brush = brush
                    shaderSize = Offset(size)
                    brushShader = SnapshotStateFactory.create(BrushShaderProvider(brush, 0, size))
                }
                // This runs even when nothing was rebuilt: the same brush and size reuse the
                // cached shader, a new size builds a new provider, and with no cached size the
                // size check yields null, which counts as changed.
                getDelegate().setShader(brushShader?.value as Shader?)
                PaintAlphaUtils.applyAlpha(this, alpha)
            }
        }
    }

    fun setSolidColor(color: Long) {
        // 16L marks an unspecified color
        if (color != 16L) {
            // An unspecified color leaves both the color and any current shader as they were.
            setColor(ColorConversions.toArgb(color))
            brushShader = null
            this.brush = null
            shaderSize = null
            setShader(null)
        }
    }

    fun setDrawStyle(drawStyle: TextDrawStyle?) {
        when {
            drawStyle == null -> return
            this.drawStyle != drawStyle -> {
                this.drawStyle = drawStyle
                // A style that is neither Fill nor Stroke is remembered but changes no paint
                // setting.
                if (drawStyle == Fill) {
                    setStyle(Paint.Style.FILL)
                } else if (drawStyle is Stroke) {
                    getDelegate().setStyle(1) // stroke
                    getDelegate().setStrokeWidth(drawStyle.width)
                    (getDelegate().internalPaint as Paint).strokeMiter = drawStyle.miter
                    getDelegate().setStrokeJoin(drawStyle.join)
                    getDelegate().setStrokeCap(drawStyle.cap)
                    getDelegate().setPathEffect(drawStyle.pathEffect)
                }
            }
        }
    }

    fun setShadow(shadow: Shadow?) {
        when {
            shadow == null -> return
            this.shadow != shadow -> {
                this.shadow = shadow
                if (shadow == Shadow.None) {
                    clearShadowLayer()
                } else {
                    // Android drops the shadow layer when the radius is 0, so a zero blur is sent
                    // as the smallest positive float to keep a sharp shadow.
                    setShadowLayer(
                        shadow.blurRadius.takeIf { it != 0f } ?: Float.MIN_VALUE,
                        Offset.getX(shadow.offset),
                        Offset.getY(shadow.offset),
                        ColorConversions.toArgb(shadow.color),
                    )
                }
            }
        }
    }

    fun setTextDecoration(textDecoration: Shape?) {
        when {
            textDecoration == null -> return
            this.textDecoration != textDecoration -> {
                this.textDecoration = textDecoration
                // bit 1: underline, bit 2: line-through
                val underline = textDecoration.mask
                // For example, mask 3 turns on both flags, while mask 2 gives 2 or 1 = 3, which is
                // not 2, so underline is off and line-through is on.
                isUnderlineText = (underline or 1) == underline
                val stringThrough = textDecoration.mask
                isStrikeThruText = (stringThrough or 2) == stringThrough
            }
        }
    }
}
