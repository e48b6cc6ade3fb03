/*
 * Implements a draw scope that turns each draw call into one call on drawParams.canvas, with
 * bounds built from packed topLeft and size values. Solid-colour calls get their paint from
 * configurePaint, and brush and image calls from createPaint; both start from obtainPaint.
 * drawLine and drawPathWithStyle set up the stroke holder themselves. The fill and stroke holders
 * are state shared across calls, so each call leaves its attributes behind. For that reason every
 * path re-checks colour or shader, colour filter, blend mode and filter quality before it draws.
 * Density, font scale and layout direction are read from drawParams, which starts with default
 * density, Ltr, a fresh CanvasImpl and size 0.
 */
package unnamed

import androidx.compose.ui.graphics.ColorFilter

class CanvasContext : DrawScope2 {
    /**
     * Shared by obtainPaint for Stroke styles and by drawLine and drawPathWithStyle. Whatever
     * width, cap, join, miter or path effect one call sets stays on it for the next.
     */
    @JvmField
    var strokePaint: PaintHolder? = null
    /**
     * Created by obtainPaint only, the first time a Fill style is drawn.
     */
    @JvmField
    var fillPaint: PaintHolder? = null
    @JvmField
    val drawParams: DrawParams = DrawParams().apply {
        density = GeometryUtils.defaultDensity
        layoutDirection = LayoutDirection.Ltr
        canvas = CanvasImpl()
        size = 0L
    }
    /**
     * Built with this scope as its owner and handed out unchanged by getDrawContext.
     */
    @JvmField
    val drawContext: CanvasSaveState = CanvasSaveState(this)

    /**
     * The arc's bounding box runs from topLeft to topLeft plus size on each axis. The colour,
     * alpha and filter are applied through configurePaint.
     */
    override fun drawArcSweep(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int,
    ) {
        val canvas = drawParams.canvas
        canvas.drawArc(
            getWidth(topLeft),
            getHeight(topLeft),
            getWidth(topLeft) + toFIRClearPropertyFirebaseInAppMessagingDisplay20LowerLimit(size),
            getHeight(topLeft) + ingestModel(size),
            startAngle,
            sweepAngle,
            configurePaint(this, color, style, alpha, colorFilter, blendMode),
        )
    }

    override fun drawBrushRect(
        rect: Rect,
        color: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int,
    ) {
        drawParams.canvas.drawRectPaint(rect, configurePaint(this, color, style, alpha, colorFilter, blendMode))
    }

    override fun drawCircle(
        color: Long,
        radius: Float,
        center: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int,
    ) {
        drawParams.canvas.drawCircle(radius, center, configurePaint(this, color, style, alpha, colorFilter, blendMode))
    }

    /**
     * Draws an arc that always starts at angle 0.0 and spans sweepAngle, painted with the brush
     * through createPaint at filter quality 1.
     */
    override fun drawImageRect(
        brush: SweepGradientBrush,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int,
    ) {
        val canvas = drawParams.canvas
        val width = getWidth(topLeft)
        val height = getHeight(topLeft)
        val width2 = getWidth(topLeft) + toFIRClearPropertyFirebaseInAppMessagingDisplay20LowerLimit(size)
        val height2 = getHeight(topLeft) + ingestModel(size)
        val createPaint = createPaint(brush, style, alpha, colorFilter, blendMode, 1)
        canvas.drawArc(
            width,
            height,
            width2,
            height2,
            0.0f,
            sweepAngle,
            createPaint,
        )
    }

    /**
     * Passing a null brush makes createPaint clear any shader, set the colour to Color.Unspecified
     * and apply only alpha. The caller's filterQuality is forwarded.
     */
    override fun drawImageWithSize(
        image: BitmapWrapper,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int,
        filterQuality: Int,
    ) {
        drawParams.canvas.drawImageSubset(
            image,
            srcOffset,
            srcSize,
            dstOffset,
            dstSize,
            createPaint(null, style, alpha, colorFilter, blendMode, filterQuality),
        )
    }

    /**
     * The line's stroke width and cap come in as arguments rather than as a Stroke style, so this
     * method sets up the stroke holder itself instead of calling obtainPaint.
     */
    override fun drawLine(
        color: Long,
        start: Long,
        end: Long,
        strokeWidth: Float,
        cap: Int,
        pathEffect: PathEffectValue?,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: Int,
    ) {
        val canvas = drawParams.canvas
        var paint = strokePaint
        if (paint == null) {
            // On first use the holder is created with style 1, the same value obtainPaint's stroke
            // branch gives it, so both paths share one holder.
            paint = newPaintHolder()
            paint.setStyle(1)
            strokePaint = paint
        }
        var resolvedColor = color
        if (alpha != 1.0f) {
            // Alpha is folded into the colour: the colour's own alpha is multiplied by the
            // argument, so 0.8 times 0.5 passes 0.4.
            resolvedColor = Color.multiplyAlpha(Color.getAlpha(color) * alpha, color)
        }
        // The paint's int colour is widened with BusinessScreens.intToHighBits so it can be
        // compared with the Long colour.
        if (!Color.isEqual(
                BusinessScreens.intToHighBits(paint.paint.getColor()),
                resolvedColor,
            )
        ) {
            paint.setColor(resolvedColor)
        }
        if (paint.shader != null) {
            // Clears a shader left on the shared holder by an earlier brush call.
            paint.setShader(null)
        }
        if (paint.colorFilter != colorFilter) {
            paint.setColorFilter(colorFilter)
        }
        if (!ClassProvider.intsEqual(paint.blendMode, blendMode)) {
            paint.setBlendMode(blendMode)
        }
        val paint2 = paint.paint
        if (paint2.getStrokeWidth() != strokeWidth) {
            paint.setStrokeWidth(strokeWidth)
        }
        if (paint2.getStrokeMiter() != 4.0f) {
            // The miter is pinned at 4.0 because a line call takes none. A later Stroke style
            // resets it through obtainPaint.
            paint2.setStrokeMiter(4.0f)
        }
        if (!StrokeCapUtils.isEqual(paint.strokeCap(), cap)) {
            paint.setStrokeCap(cap)
        }
        if (!StrokeJoinUtils.isEqual(paint.strokeJoin(), 0)) {
            paint.setStrokeJoin(0)
        }
        if (paint.pathEffect != pathEffect) {
            paint.setPathEffect(pathEffect)
        }
        // The paint's filter-bitmap flag is read back as 1 or 0 and compared with the wanted
        // quality of 1.
        if (!FontFamilyResolver.intsEqual(if (paint2.isFilterBitmap()) 1 else 0, 1)) {
            paint.setFilterQuality(1)
        }
        canvas.drawLine(start, end, paint)
    }

    override fun drawPainter(
        rect: Rect,
        brush: Brush,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int,
    ) {

        // Fills or strokes the given rect with the brush through createPaint, at filter quality 1.
        drawParams.canvas.drawRectPaint(rect, createPaint(brush, style, alpha, colorFilter, blendMode, 1))
    }

    /**
     * Draws a rectangle from topLeft to topLeft plus size, painted by the brush.
     */
    override fun drawPathWithBrush(
        brush: Brush,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int,
    ) {
        val canvas = drawParams.canvas
        val width = getWidth(topLeft)
        val height = getHeight(topLeft)
        val width2 = getWidth(topLeft) + toFIRClearPropertyFirebaseInAppMessagingDisplay20LowerLimit(size)
        val height2 = getHeight(topLeft) + ingestModel(size)
        val createPaint = createPaint(brush, style, alpha, colorFilter, blendMode, 1)
        canvas.drawRect(
            width,
            height,
            width2,
            height2,
            createPaint,
        )
    }

    /**
     * Follows drawLine step for step, except that a brush or plain alpha sets the paint's colour
     * instead of a packed colour.
     */
    override fun drawPathWithStyle(
        brush: Brush?,
        start: Long,
        end: Long,
        strokeWidth: Float,
        cap: Int,
        pathEffect: PathEffectValue?,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: Int,
    ) {
        val canvas = drawParams.canvas
        var paint = strokePaint
        if (paint == null) {
            paint = newPaintHolder()
            paint.setStyle(1)
            strokePaint = paint
        }
        if (brush != null) {
            // The brush applies itself using the alpha and the current size from getSize().
            brush.applyTo(alpha, getSize(), paint)
        } else {
            // Without a brush only alpha is synced, so the colour and shader left by the last call
            // stay. The stored alpha is an int from 0 to 255: 128 reads back as about 0.502, so an
            // alpha of 0.5 still counts as different and is written again.
            val currentAlpha = paint.paint.getAlpha() / 255.0f
            if (currentAlpha != alpha) {
                paint.setAlpha(alpha)
            }
        }
        if (paint.colorFilter != colorFilter) {
            paint.setColorFilter(colorFilter)
        }
        if (!ClassProvider.intsEqual(paint.blendMode, blendMode)) {
            paint.setBlendMode(blendMode)
        }
        val paint2 = paint.paint
        if (paint2.getStrokeWidth() != strokeWidth) {
            paint.setStrokeWidth(strokeWidth)
        }
        if (paint2.getStrokeMiter() != 4.0f) {
            paint2.setStrokeMiter(4.0f)
        }
        if (!StrokeCapUtils.isEqual(paint.strokeCap(), cap)) {
            paint.setStrokeCap(cap)
        }
        if (!StrokeJoinUtils.isEqual(paint.strokeJoin(), 0)) {
            paint.setStrokeJoin(0)
        }
        if (paint.pathEffect != pathEffect) {
            paint.setPathEffect(pathEffect)
        }
        if (!FontFamilyResolver.intsEqual(if (paint2.isFilterBitmap()) 1 else 0, 1)) {
            paint.setFilterQuality(1)
        }
        canvas.drawLine(start, end, paint)
    }

    /**
     * Corner radii for x and y are both taken out of the one packed cornerRadius value before the
     * rounded rectangle is drawn.
     */
    override fun drawRectFilled(
        color: Long,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        style: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: Int,
    ) {
        val canvas = drawParams.canvas
        val width = getWidth(topLeft)
        val height = getHeight(topLeft)
        val width2 = getWidth(topLeft) + toFIRClearPropertyFirebaseInAppMessagingDisplay20LowerLimit(size)
        val height2 = getHeight(topLeft) + ingestModel(size)
        val x = cornerRadiusX(cornerRadius)
        val y = cornerRadiusY(cornerRadius)
        canvas.drawRoundRect(
            width,
            height,
            width2,
            height2,
            x,
            y,
            configurePaint(this, color, style, alpha, colorFilter, blendMode),
        )
    }

    /**
     * Draws a plain rectangle from topLeft and size, with no corner radius, in a solid colour.
     */
    override fun drawRoundRect(
        color: Long,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int,
    ) {
        val canvas = drawParams.canvas
        val width = getWidth(topLeft)
        val height = getHeight(topLeft)
        val width2 = getWidth(topLeft) + toFIRClearPropertyFirebaseInAppMessagingDisplay20LowerLimit(size)
        val height2 = getHeight(topLeft) + ingestModel(size)
        val configurePaint = configurePaint(this, color, style, alpha, colorFilter, blendMode)
        canvas.drawRect(
            width,
            height,
            width2,
            height2,
            configurePaint,
        )
    }

    override fun getDensity(): Float = drawParams.density.getDensity()

    override fun getFontScale(): Float = drawParams.density.getFontScale()

    override fun getLayoutDirection(): LayoutDirection = drawParams.layoutDirection

    override fun getDrawContext(): CanvasSaveState = drawContext

    companion object {
        /**
         * Static and given the scope explicitly. It builds the solid-colour paint used by
         * drawArcSweep, drawBrushRect, drawCircle, drawRectFilled and drawRoundRect.
         */
        @JvmStatic
        fun configurePaint(
            drawScope: CanvasContext,
            color: Long,
            style: DrawStyle,
            alpha: Float,
            colorFilter: ColorFilter?,
            blendMode: Int,
        ): PaintHolder {
            // Picks the fill or stroke holder from the style and syncs its stroke attributes
            // before the colour settings below.
            val it = drawScope.obtainPaint(style)
            var resolvedColor = color
            if (alpha != 1.0f) {
                // Same alpha folding as drawLine: a colour alpha of 1.0 with an argument of 0.25
                // passes 0.25.
                resolvedColor = Color.multiplyAlpha(Color.getAlpha(resolvedColor) * alpha, resolvedColor)
            }
            if (!Color.isEqual(
                    BusinessScreens.intToHighBits(it.paint.getColor()),
                    resolvedColor,
                )
            ) {
                it.setColor(resolvedColor)
            }
            // A shader left on the shared holder by a brush call is cleared so the solid colour is
            // what gets drawn.
            if (it.shader != null) {
                it.setShader(null)
            }
            if (it.colorFilter != colorFilter) {
                it.setColorFilter(colorFilter)
            }
            if (!ClassProvider.intsEqual(it.blendMode, blendMode)) {
                it.setBlendMode(blendMode)
            }
            if (!FontFamilyResolver.intsEqual(if (it.paint.isFilterBitmap()) 1 else 0, 1)) {
                it.setFilterQuality(1)
            }
            return it
        }
    }

    /**
     * Builds the paint for brush and image calls, on the same holder that obtainPaint picks for
     * the style.
     */
    fun createPaint(
        brush: Brush?,
        style: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: Int,
        filterQuality: Int,
    ): PaintHolder {
        val it = obtainPaint(style)
        if (brush != null) {
            brush.applyTo(alpha, getSize(), it)
        } else {
            // With no brush the holder is reset to no shader and Color.Unspecified, and alpha is
            // then set on its own.
            if (it.shader != null) {
                it.setShader(null)
            }
            if (!Color.isEqual(
                    BusinessScreens.intToHighBits(it.paint.getColor()),
                    Color.Unspecified,
                )
            ) {
                it.setColor(Color.Unspecified)
            }
            if (it.paint.getAlpha() / 255.0f != alpha) {
                it.setAlpha(alpha)
            }
        }
        if (it.colorFilter != colorFilter) {
            it.setColorFilter(colorFilter)
        }
        if (!ClassProvider.intsEqual(it.blendMode, blendMode)) {
            it.setBlendMode(blendMode)
        }
        // The flag read back is only ever 1 or 0, so a filterQuality of 2 never matches and
        // setFilterQuality runs on every call.
        if (!FontFamilyResolver.intsEqual(if (it.paint.isFilterBitmap()) 1 else 0, filterQuality)) {
            it.setFilterQuality(filterQuality)
        }
        return it
    }

    // Fill and stroke each reuse one lazily created paint; only attributes that differ are written.
    fun obtainPaint(style: DrawStyle): PaintHolder {
        val it: PaintHolder
        // Fill is matched by equality, while Stroke is matched by type because each Stroke
        // instance carries its own width, cap, miter, join and path effect.
        if (style == Fill) {
            it = fillPaint ?: newPaintHolder().also {
                fillPaint = it
                it.setStyle(0)
            }
        } else if (style is Stroke) {
            it = strokePaint ?: newPaintHolder().also {
                strokePaint = it
                it.setStyle(1)
            }
            // Each stroke attribute below is copied from the style only when it differs from the
            // holder's current value.
            val paint = it.paint
            if (paint.getStrokeWidth() != style.width) {
                it.setStrokeWidth(style.width)
            }
            val currentCap = it.strokeCap()
            val cap = style.cap
            if (!StrokeCapUtils.isEqual(currentCap, cap)) {
                it.setStrokeCap(cap)
            }
            if (paint.getStrokeMiter() != style.miter) {
                paint.setStrokeMiter(style.miter)
            }
            val currentJoin = it.strokeJoin()
            val join = style.join
            if (!StrokeJoinUtils.isEqual(currentJoin, join)) {
                it.setStrokeJoin(join)
            }
            if (it.pathEffect != style.pathEffect) {
                it.setPathEffect(style.pathEffect)
            }
        } else {
            // Any DrawStyle that is neither Fill nor a Stroke throws here.
            throw NoWhenBranchMatchedException()
        }
        return it
    }
}
