/*
 * Draws a full 360-degree ring in trackColor, then an arc in arcColor whose start and sweep come
 * from four State values read on every call. The mode set by the public constructor sends both
 * draws, and the diameter lookup, to ProgressIndicatorDrawing (mode 0) or CircularIndicatorDrawing
 * (mode 1). Both draws share drawStyle.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.abs
import kotlin.math.max

class ArcSweepLambda private constructor(
    val mode: Int,
    val trackColor: Color,
    val drawStyle: Stroke,
    val rotationState: State<Number>,
    val startState: State<Number>,
    val endState: State<Number>,
    val offsetState: State<Number>,
    val arcLength: Float,
    val arcColor: Color
) : Function1<DrawScope, Unit> {

    /**
     * Mode 0 constructor. It differs from the mode 1 constructor only in parameter order, with
     * arcLength and arcColor before the states.
     */
    constructor(
        trackColor: Color,
        drawStyle: Stroke,
        arcLength: Float,
        arcColor: Color,
        rotationState: State<Number>,
        startState: State<Number>,
        endState: State<Number>,
        offsetState: State<Number>
    ) : this(0, trackColor, drawStyle, rotationState, startState, endState, offsetState, arcLength, arcColor)

    constructor(
        trackColor: Color,
        drawStyle: Stroke,
        rotationState: State<Number>,
        startState: State<Number>,
        endState: State<Number>,
        offsetState: State<Number>,
        arcLength: Float,
        arcColor: Color
    ) : this(1, trackColor, drawStyle, rotationState, startState, endState, offsetState, arcLength, arcColor)

    override fun invoke(drawScope: DrawScope) {
        val diameter: Int = if (mode == 0) {
            ProgressIndicatorDrawing.diameter
        } else {
            CircularIndicatorDrawing.diameter
        }
        val color: Color = trackColor
        val style: Stroke = drawStyle
        if (mode == 0) {
            ProgressIndicatorDrawing.drawIndicatorArc(drawScope, startAngle=0.0f, sweepAngle=360.0f, color=color, style=style)
        } else {
            CircularIndicatorDrawing.drawIndicatorArc(drawScope, startAngle=0.0f, sweepAngle=360.0f, color=color, style=style)
        }
        // Mode 0 truncates rotation to an Int first, so 2.7 gives 2 * 216 % 360 = 72, while mode 1
        // gives 2.7 * 216 % 360 = 223.2.
        val rotationOffset: Float = if (mode == 0) {
            rotationState.value.toInt() * 216.0f % 360f
        } else {
            rotationState.value.toFloat() * 216.0f % 360f
        }
        val startOffset: Float = startState.value.toFloat()
        val endOffset: Float = endState.value.toFloat()
        // The order of start and end doesn't matter: start 30, end 100 and start 100, end 30 both
        // sweep 70.
        val sweepAngle: Float = abs(startOffset - endOffset)
        val initialOffset: Float = offsetState.value.toFloat()
        // The arc begins at the end value, shifted by rotation and offset and turned back a
        // quarter turn.
        val startAngle: Float = rotationOffset + -90.0f + initialOffset + endOffset
        // Widens the start angle by half the stroke, in degrees, unless the cap is flat.
        val strokeWidthDegrees: Float = if (drawStyle.cap == StrokeCap.Butt) {
            0.0f
        } else {
            // diameter / 2 is integer division. The result turns radians into degrees at 57.29578
            // per radian and then halves them, so arcLength 4 with diameter 40 gives 4 / 20 *
            // 57.29578 / 2 ≈ 5.73.
            arcLength / (diameter / 2) * 57.29578f / 2.0f
        }
        val adjustedStartAngle: Float = startAngle + strokeWidthDegrees
        // Keeps the sweep above zero when start equals end.
        val adjustedSweepAngle: Float = max(sweepAngle, 0.1f)
        val strokeColor: Color = arcColor
        val strokeStyle: Stroke = drawStyle
        if (mode == 0) {
            ProgressIndicatorDrawing.drawIndicatorArc(
                drawScope
                = drawScope,
                startAngle = adjustedStartAngle,
                sweepAngle = adjustedSweepAngle,
                color = strokeColor,
                style = strokeStyle
            )
        } else {
            CircularIndicatorDrawing.drawIndicatorArc(
                drawScope
                = drawScope,
                startAngle = adjustedStartAngle,
                sweepAngle = adjustedSweepAngle,
                color = strokeColor,
                style = strokeStyle
            )
        }
    }
}
