/*
 * Backs a graphics layer with a child View, added to the container at construction and re-added by
 * record after detach. Transform, alpha, elevation and shadow setters store each value in a field
 * and push it onto the view, and their getters answer from those fields. record installs the draw
 * block and runs one draw through a placeholder canvas. draw applies pending clip bounds and draws
 * the child through the container.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Rect
import android.os.Build
import android.view.View
import androidx.compose.ui.graphics.Canvas

internal class GraphicsLayerImpl(
    private val containerView: DrawChildContainer
) : GraphicsLayer {

    private val canvasHolder = CanvasHolder()
    private val canvasDrawScope = CanvasDrawScope()
    private val view = ViewLayer(containerView, canvasHolder, canvasDrawScope)
    private val resources: Resources = containerView.resources
    private val clipBoundsRect = Rect()
    private var left = 0
    private var top: Int = 0
    private var size = IntSize.Zero
    private val defaultLayerType = 3
    private var compositingStrategy: CompositingStrategy = CompositingStrategy.Auto

    private var alpha: Float = 1f
    private var translationX: Float = 0f
    private var translationY: Float = 0f
    private var elevation: Float = 0f
    private var rotationX: Float = 0f
    private var rotationY: Float = 0f
    private var rotationZ: Float = 0f
    private var scaleX = 1f
    private var scaleY = 1f
    private var ambientShadowColor: Color = DefaultShadowColor
    private var spotShadowColor: Color = DefaultShadowColor
    private var renderEffect: RenderEffect? = null
    private var clipRequested = false

    /**
     * Set when the clip mode may have changed; draw then recomputes the view's clip bounds from
     * the current clipping and outline state.
     */
    private var needsClipUpdate = false
    private var hasOutline = false
    private var pivotCentered = false

    init {
        containerView.addView(view)
        view.clipBounds = null
        size = IntSize.Zero
        View.generateViewId()
    }

    override fun isClipping(): Boolean {
        return clipRequested || view.clipToOutline
    }

    override fun setClip(value: Boolean) {
        // With an outline the clip goes to clipToOutline. Without one it is kept as a request, and
        // draw turns it into a rectangle of the view's size, so a 100 by 40 view clips to
        // 0,0,100,40.
        clipRequested = value && !hasOutline
        needsClipUpdate = true
        view.clipToOutline = value && hasOutline
    }

    override fun getRenderEffect(): RenderEffect? {
        return renderEffect
    }

    override fun setRenderEffect(value: RenderEffect?) {
        renderEffect = value
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            LayerApi31.setRenderEffect(view, value)
        }
    }

    override fun setCompositingStrategy(strategy: CompositingStrategy) {
        compositingStrategy = strategy
        // defaultLayerType is fixed at 3, so the test reduces to strategy != Offscreen, and both
        // branches end up applying the requested strategy.
        if (
            strategy != CompositingStrategy.Offscreen &&
            defaultLayerType == 3
        ) {
            updateLayerType(compositingStrategy)
        } else {
            updateLayerType(CompositingStrategy.Offscreen)
        }
    }

    private fun updateLayerType(strategy: CompositingStrategy) {
        val canUseCompositingLayer: Boolean
        // Only Offscreen gets a hardware layer. ModulateAlpha and Auto draw without one and differ
        // only in the canUseCompositingLayer flag they leave on the view.
        when {
            strategy == CompositingStrategy.Offscreen -> {
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                canUseCompositingLayer = true
            }

            strategy == CompositingStrategy.ModulateAlpha -> {
                view.setLayerType(View.LAYER_TYPE_NONE, null)
                canUseCompositingLayer = false
            }

            // CompositingStrategy.Auto
            else -> {
                view.setLayerType(View.LAYER_TYPE_NONE, null)
                canUseCompositingLayer = true
            }
        }
        view.canUseCompositingLayer = canUseCompositingLayer
    }

    override fun getCompositingStrategy(): CompositingStrategy {
        return compositingStrategy
    }

    override fun getLayerKind(): Int {
        return defaultLayerType
    }

    override fun getTranslationX(): Float {
        return translationX
    }

    override fun setTranslationX(value: Float) {
        translationX = value
        view.translationX = value
    }

    override fun getTranslationY(): Float {
        return translationY
    }

    override fun setTranslationY(value: Float) {
        translationY = value
        view.translationY = value
    }

    override fun getElevation(): Float {
        return elevation
    }

    override fun setElevation(value: Float) {
        elevation = value
        view.elevation = value
    }

    override fun getRotationX(): Float {
        return rotationX
    }

    override fun setRotationX(value: Float) {
        rotationX = value
        view.rotationX = value
    }

    override fun getRotationY(): Float {
        return rotationY
    }

    override fun setRotationY(value: Float) {
        rotationY = value
        view.rotationY = value
    }

    override fun getRotationZ(): Float {
        return rotationZ
    }

    override fun setRotationZ(value: Float) {
        rotationZ = value
        view.rotation = value
    }

    override fun getScaleX(): Float {
        return scaleX
    }

    override fun setScaleX(value: Float) {
        scaleX = value
        view.scaleX = value
    }

    override fun getScaleY(): Float {
        return scaleY
    }

    override fun setScaleY(value: Float) {
        scaleY = value
        view.scaleY = value
    }

    override fun getAmbientShadowColor(): Color {
        return ambientShadowColor
    }

    override fun setAmbientShadowColor(value: Color) {
        // Below API 28 the whole call is ignored, so the getter keeps returning the previous
        // color; the spot color setter follows the same rule.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ambientShadowColor = value
            LayerApi28.setAmbientShadowColor(view, value.toArgb())
        }
    }

    override fun getSpotShadowColor(): Color {
        return spotShadowColor
    }

    override fun setSpotShadowColor(value: Color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spotShadowColor = value
            LayerApi28.setSpotShadowColor(view, value.toArgb())
        }
    }

    override fun getAlpha(): Float {
        return alpha
    }

    override fun setAlpha(value: Float) {
        alpha = value
        view.alpha = value
    }

    /**
     * The view stores distance multiplied by densityDpi and the getter divides it back, so 8 at
     * 420 dpi is held as 3360 and read as 8.
     */
    override fun getCameraDistance(): Float = view.cameraDistance / resources.displayMetrics.densityDpi

    override fun setCameraDistance(value: Float) {
        view.cameraDistance = value * resources.displayMetrics.densityDpi
    }

    override fun getMatrix(): Matrix = view.matrix

    override fun setPosition(x: Int, y: Int, size: IntSize) {
        // A size change needs a full layout at the new bounds and, if the pivot is centered, a
        // recentered pivot. A clipping layer also flags its rectangle for recomputation.
        if (this.size != size) {
            if (isClipping()) {
                needsClipUpdate = true
            }
            val width = size.width
            val height = size.height
            view.layout(x, y, x + width, y + height)
            this.size = size
            if (pivotCentered) {
                view.pivotX = width / 2f
                view.pivotY = height / 2f
            }
        } else {
            // Same size only moves the view by the delta from the last stored position, so left 10
            // to x 25 offsets by 15. This relies on left and top matching the view, both starting
            // at 0.
            if (left != x) {
                view.offsetLeftAndRight(x - left)
            }
            if (top != y) {
                view.offsetTopAndBottom(y - top)
            }
        }
        left = x
        top = y
    }

    override fun setPivotOffset(value: Offset) {
        val centered = value.isUnspecified
        // An unspecified offset means center the pivot. Before API 28 this is done by hand, and
        // pivotCentered makes setPosition recenter it after each size change.
        if (centered) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                LayerApi28.resetPivot(view)
            } else {
                pivotCentered = true
                view.pivotX = size.width / 2f
                view.pivotY = size.height / 2f
            }
        } else {
            pivotCentered = false
            view.pivotX = value.x
            view.pivotY = value.y
        }
    }

    override fun setOutline(outline: Outline?) {
        view.outline = outline
        view.invalidateOutline()
        // This check runs before hasOutline is updated. An existing clip request moves onto the
        // outline and the rectangle is dropped, which draw applies by clearing the clip bounds.
        if (isClipping() && outline != null) {
            view.clipToOutline = true
            if (clipRequested) {
                clipRequested = false
                needsClipUpdate = true
            }
        }
        hasOutline = outline != null
    }

    override fun record(
        density: Density,
        layoutDirection: LayoutDirection,
        layer: ParentGraphicsLayer,
        block: DrawScope.() -> Unit
    ) {
        // Re-adds the view when detach has removed it, so the layer can be recorded again.
        if (view.parent == null) {
            containerView.addView(view)
        }
        view.density = density
        view.drawLayoutDirection = layoutDirection
        view.drawBlock = block
        view.parentLayer = layer
        // The visibility toggle and placeholder draw run only while the view is attached to a
        // window; otherwise only the draw state is stored.
        if (view.isAttachedToWindow) {
            view.visibility = View.INVISIBLE
            view.visibility = View.VISIBLE
            try {
                // Draw the child once into a placeholder canvas, then restore the real one
                val androidCanvas = canvasHolder.androidCanvas
                val previousCanvas = androidCanvas.internalCanvas
                androidCanvas.internalCanvas = PlaceholderCanvas
                containerView.drawChild(androidCanvas, view, view.drawingTime)
                canvasHolder.androidCanvas.internalCanvas = previousCanvas
            } catch (e: Throwable) {
            }
        }
    }

    override fun draw(canvas: Canvas) {
        // The rectangle reuses clipBoundsRect and covers the view's current width and height. With
        // an outline or no clipping the bounds are set to null.
        if (needsClipUpdate) {
            view.clipBounds =
                if (isClipping() && !hasOutline) {
                    clipBoundsRect.left = 0
                    clipBoundsRect.top = 0
                    clipBoundsRect.right = view.width
                    clipBoundsRect.bottom = view.height
                    clipBoundsRect
                } else {
                    null
                }
        }
        // Nothing is drawn onto a canvas that is not hardware accelerated.
        if (canvas.toAndroidCanvas().isHardwareAccelerated) {
            val drawingTime = view.drawingTime
            containerView.drawChild(canvas, view, drawingTime)
        }
    }

    override fun detach() {
        // Removes the view without requesting a layout; a later record adds it back.
        containerView.removeViewInLayout(view)
    }

    internal companion object {
        val PlaceholderCanvas = EmptyCanvas()
    }
}
