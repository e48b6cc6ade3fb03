/*
 * Packs several one-argument callbacks into one function class whose branch is chosen by variant.
 * The first constructor fixes variant 0, the second fixes 3, and the third takes any variant with
 * untyped subject and payload. Variants 0 to 2 are drawing or placement callbacks that read their
 * inputs from subject, payload and f. Every other variant treats its argument as a frame time,
 * steps a ZeroAnimator and reports the change through the payload function. subject and payload
 * must hold the types the chosen branch casts them to, or invoke throws.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToLong

class MultiLambda : Lambda<Unit>, Function1<Any?, Unit> {
    val variant: Int
    val subject: Any?
    val payload: Any?
    val f: Float

    constructor(f: Float, bitmap: BitmapWrapper, effect: ColorFilter) : super(1) {
        variant = 0
        this.f = f
        subject = bitmap
        payload = effect
    }

    constructor(animator: ZeroAnimator, f: Float, function: Function1<*, *>) : super(1) {
        variant = 3
        subject = animator
        this.f = f
        payload = function
    }

    constructor(subject: Any?, payload: Any?, f: Float, variant: Int) : super(1) {
        this.variant = variant
        this.subject = subject
        this.payload = payload
        this.f = f
    }

    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val scope = p1 as LayoutDrawScope
                // The content is drawn first, so the image below is drawn over it.
                scope.drawContent()
                // Extract context objects
                val tag1 = subject as BitmapWrapper
                val tag2 = payload as ColorFilter
                val fUse = f

                val drawContext = scope.canvasScope.drawContext
                val savedSize = drawContext.size()
                // The canvas is saved before the translate by f and the 45 degree rotation.
                // CanvasRestorer.restore runs in finally, so the transform is undone even if
                // drawing throws.
                drawContext.canvas().save()

                try {
                    val transform = drawContext.transform as ProcessorFacade
                    transform.translate(fUse, 0f)
                    transform.rotateAroundPivot(45f, 0L)
                    DrawScope2.drawImageDefault(scope, tag1, tag2)
                } finally {
                    CanvasRestorer.restore(drawContext, savedSize)
                }
            }

            1 -> {
                val scope = p1 as DrawScope2
                val animated = payload as Animatable<Float, AnimationVector1D>
                val value = animated.currentValue()
                val fUse2 = f
                val listItem = subject as ShapeSpec2
                listItem.draw(scope, value, fUse2, null)
            }

            2 -> {
                val drawScope = p1 as DrawScope
                val wrapContentMode = payload as ConnectionViewModel
                val y = wrapContentMode.offsetState
                // The animated offset is used when offsetState exists, otherwise f. Converting to
                // Int truncates toward zero, so 12.9 gives 12 and -3.7 gives -3.
                val verticalOffsetValue: Float = if (y != null) {
                    (y.currentValue() as Number).toFloat()
                } else {
                    f
                }
                val yVal2Int = verticalOffsetValue.toInt()
                val e2Internal = subject as Placeable
                DrawScope.placeAt(drawScope, e2Internal, yVal2Int, 0)
            }

            else -> {
                val timestamp = (p1 as Number).toLong()
                val tag3 = subject as ZeroAnimator

                // Long.MIN_VALUE marks an animator that has not run a frame yet. The first frame
                // records its time, so it measures zero elapsed time.
                if (tag3.startTime == Long.MIN_VALUE) {
                    tag3.startTime = timestamp
                }
                val baseValue = tag3.value
                val baseVector = FloatVector(baseValue)
                val scaleFactor = f
                val staticParam = ZeroAnimator.ZERO
                val iterCount: Long

                // When f is 0 the step jumps to the spec's full duration for the current value and
                // velocity. Otherwise the time elapsed since the last frame is divided by f and
                // rounded, so 16,000,000 elapsed with f 2.0 gives 8,000,000.
                if (scaleFactor == 0f) {
                    val startVec = FloatVector(baseValue)
                    iterCount = tag3.velocity.let { vel ->
                        tag3.spec.durationNanos(startVec, staticParam, vel)
                    }
                } else {
                    iterCount = ((timestamp - tag3.startTime) / scaleFactor).roundToLong()
                }

                val compressedVal = tag3.velocity.let { vel ->
                    tag3.spec.valueAt(iterCount, baseVector, staticParam, vel)
                }
                val scaledFloatVal = (compressedVal as FloatVector).value

                val updatedVelocity = tag3.velocity.let { vel ->
                    tag3.spec.velocityAt(iterCount, baseVector, staticParam, vel)
                }
                tag3.velocity = updatedVelocity as FloatVector
                // startTime moves to this frame, so the next call measures only the time since
                // now.
                tag3.startTime = timestamp

                // finalValue is taken before value is overwritten, so the callback gets the old
                // value minus the new one. For example, 10 stepping to 7 reports 3.
                val finalValue = tag3.value - scaledFloatVal
                tag3.value = scaledFloatVal

                @Suppress("UNCHECKED_CAST")
                var callbackTarget = payload as Function1<Any?, Any?>
                callbackTarget(finalValue)
            }
        }
    }
}
