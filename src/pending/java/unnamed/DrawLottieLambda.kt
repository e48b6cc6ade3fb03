/*
 * Draws a Lottie animation into a Compose DrawScope. The drawable's intrinsic bounds are fitted to
 * the canvas through a scale and an offset held in the shared matrix, each configuration value is
 * pushed onto the drawable, a new composition is swapped in when the reference changes, and then
 * the composition layer is rendered. The matrix and drawable are mutated on every call, so the
 * order matters: matrix first, then settings, then the frame from progressProvider, and the draw
 * last.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Rect
import android.widget.ImageView
import kotlin.math.roundToInt

class DrawLottieLambda(
    private val bounds: Rect,
    private val sizing: ScaleSpec,
    private val layout: OffsetLayout,
    private val matrix: Matrix,
    private val drawable: LottieDrawable,
    private val clipToComposition: Boolean,
    private val enableMergePaths: Boolean,
    private val iterations: Int,
    private val repeatMode: Int,
    private val composition: LottieComposition,
    private val progressProviders: Map<String, Any?>,
    private val applyOpacity: Boolean,
    private val outlineMasks: Boolean,
    private val useFrameCache: Boolean,
    private val clipLayers: Boolean,
    private val asyncUpdates: Boolean,
    private val progressProvider: () -> Float,
    private val progressState: MutableState<*>,
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        val canvas = scope.drawContext.canvas
        // For example, a 200 by 100 rect packs 200f and 100f.
        val intrinsicSize = packTwoFloats(bounds.width().toFloat(), bounds.height().toFloat())
        val canvasSize = AppKit.packInts(
            scope.size.width.roundToInt(),
            scope.size.height.roundToInt(),
        )
        // The scaled size truncates: a scale of 1.5 on 200 by 100 gives 300 by 150.
        val scale = sizing.computeScale(intrinsicSize, scope.size)
        val scaledSize = AppKit.packInts(
            (scale.x * intrinsicSize.width).toInt(),
            (scale.y * intrinsicSize.height).toInt(),
        )
        // The offset positions the scaled content inside the canvas and takes the layout direction
        // into account.
        val offset = layout.offset(scaledSize, canvasSize, scope.layoutDirection)
        // Because both calls pre-multiply, points are scaled first and then translated, so the
        // offset stays in canvas pixels.
        matrix.reset()
        matrix.preTranslate(offset.x.toFloat(), offset.y.toFloat())
        matrix.preScale(scale.x, scale.y)
        // A rebuild happens only when a composition exists, because the layer tree is built from
        // it.
        if (drawable.clipToCompositionBounds != clipToComposition) {
            drawable.clipToCompositionBounds = clipToComposition
            if (drawable.composition != null) {
                drawable.rebuild()
            }
        }
        drawable.useMatrixScale = enableMergePaths
        drawable.maxFrame = iterations
        drawable.update()
        drawable.renderMode = repeatMode
        val animator = drawable.animator
        // This is an identity check, so an equal but distinct composition object still triggers
        // the full reset below.
        if (drawable.composition !== composition) {
            drawable.needsRedraw = true
            if (animator.running) {
                animator.cancel()
                if (!drawable.isVisible) {
                    drawable.pendingVisibleAction = 1
                }
            }
            // The old state is cleared and cachedProgress is set to -Float.MAX_VALUE, a value that
            // no later progress can match.
            drawable.composition = null
            drawable.compositionLayer = null
            drawable.assetCache = null
            drawable.cachedProgress = -Float.MAX_VALUE
            animator.composition = null
            animator.minFrame = Int.MIN_VALUE.toFloat()
            animator.maxFrame = Int.MAX_VALUE.toFloat()
            drawable.invalidateSelf()
            drawable.composition = composition
            drawable.rebuild()
            // the frame range is only clamped to the previous range when the animator had no composition
            val hadNoComposition = animator.composition == null
            animator.composition = composition
            if (hadNoComposition) {
                animator.setFrameRange(
                    maxOf(animator.minFrame, composition.startFrame),
                    minOf(animator.maxFrame, composition.endFrame),
                )
            } else {
                animator.setFrameRange(
                    composition.startFrame.toInt().toFloat(),
                    composition.endFrame.toInt().toFloat(),
                )
            }
            // The current frame is read, zeroed together with previousFrame, and then set again as
            // a whole number; for example, 12.7 becomes 12.
            val frame = animator.frame
            animator.frame = 0f
            animator.previousFrame = 0f
            animator.setFrame(frame.toInt().toFloat())
            animator.notifyFrameChanged()
            drawable.setAnimationFrame(animator.animatedFraction)
            // The loop runs over a copy so that callbacks can touch the list. The clear afterwards
            // drops every entry, including any added during the loop.
            val pendingCallbacks = ArrayList(drawable.pendingCallbacks)
            for (callback in pendingCallbacks) {
                callback?.run()
            }
            drawable.pendingCallbacks.clear()
            drawable.update()
            val callback = drawable.callback
            // Resetting the ImageView's drawable to null and back makes the view take up the
            // changed drawable.
            if (callback is ImageView) {
                callback.setImageDrawable(null)
                callback.setImageDrawable(drawable)
            }
        }
        if (drawable.progressProviders !== progressProviders) {
            drawable.progressProviders = progressProviders
            drawable.invalidateSelf()
        }
        // a value in this state cannot be cast to the expected type
        if (progressState.value != null) {
            throw ClassCastException()
        }
        // The layer may still be null here, in which case only the drawable's flag changes.
        if (drawable.applyOpacity != applyOpacity) {
            drawable.applyOpacity = applyOpacity
            drawable.compositionLayer?.setOutlineMasks(applyOpacity)
        }
        drawable.useFrameCache = outlineMasks
        drawable.clipLayers = useFrameCache
        // Both this block and the next invalidate the drawable only when the value actually
        // changes.
        if (drawable.asyncUpdates != clipLayers) {
            drawable.asyncUpdates = clipLayers
            drawable.compositionLayer?.asyncUpdates = clipLayers
            drawable.invalidateSelf()
        }
        if (drawable.clipToBounds != asyncUpdates) {
            drawable.clipToBounds = asyncUpdates
            drawable.invalidateSelf()
        }
        // The provider's progress is applied on every draw. The animating branch below may
        // override it.
        drawable.setAnimationFrame(progressProvider())
        // The bounds stay at the intrinsic size at the origin; fitting to the canvas comes only
        // from the matrix.
        drawable.setBounds(0, 0, bounds.width(), bounds.height())
        val nativeCanvas = AndroidCanvasUtils.toAndroidCanvas(canvas)
        val layer = drawable.compositionLayer
        val currentComposition = drawable.composition
        // Without a layer and a composition nothing is drawn, but all the settings above have
        // already been applied.
        if (layer == null || currentComposition == null) {
            return
        }
        val renderMode = drawable.renderMode
        // a mode of 0 counts as 1; only mode 2 draws under the semaphore
        val shouldCheckUpdate = (if (renderMode == 0) 1 else renderMode) == 2
        try {
            if (shouldCheckUpdate) {
                drawable.semaphore.acquire()
                // While the drawable is animating, the frame comes from the animator's current
                // progress instead of from the provider.
                if (drawable.isAnimating) {
                    drawable.setAnimationFrame(animator.currentProgress())
                }
            }
            // In software mode the matrix is concatenated onto the canvas. Otherwise the matrix
            // and the drawable's alpha go straight to the layer.
            if (drawable.useSoftwareRendering) {
                nativeCanvas.save()
                nativeCanvas.concat(matrix)
                drawable.drawWithLayer(nativeCanvas, layer)
                nativeCanvas.restore()
            } else {
                layer.draw(nativeCanvas, matrix, drawable.alpha)
            }
            // This flag is cleared only after a draw completes.
            drawable.needsRedraw = false
        } catch (e: InterruptedException) {
            // drawing is skipped when interrupted
        } finally {
            // The semaphore is released under the same condition under which it was acquired.
            if (shouldCheckUpdate) {
                drawable.semaphore.release()
                // When the layer's progress differs from the animator's, an update is queued on
                // the shared executor.
                if (layer.progress != animator.currentProgress()) {
                    LottieDrawable.updateExecutor.execute(drawable.updateRunnable)
                }
            }
        }
    }
}
