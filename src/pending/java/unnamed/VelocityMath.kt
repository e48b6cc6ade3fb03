/*
 * addSample keeps two per-axis trackers in step: both are reset on a release outside or after a
 * long gap, points are added to both together, and lastTimestamp ends as the event's time. The
 * fitting routine builds a Vandermonde matrix, orthonormalises it by Gram-Schmidt and solves by
 * back substitution, with dot supplying every inner product.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.math.sqrt

/**
 * Feeds pointer samples into per-axis trackers and fits a least squares polynomial to samples.
 */
object VelocityMath {

    @JvmStatic
    fun addSample(tracker: PointerVelocityTracker, click: PointerInputChange) {
        // A release outside wipes both trackers before any point of this event is added.
        val releasedOutside = CartHelperKt.isReleasedOutside(click)
        val yTracker = tracker.yTracker as AxisVelocityTracker
        val xTracker = tracker.xTracker as AxisVelocityTracker
        if (releasedOutside) {
            xTracker.samples.fill(null)
            xTracker.index = 0
            yTracker.samples.fill(null)
            yTracker.index = 0
            tracker.lastTimestamp = 0L
        }

        val pressedNotReleased = CartHelperKt.isPressedNotReleased(click)
        val timeStamp = click.inWholeMilliseconds
        // Points are recorded only when isPressedNotReleased is false; history goes in first, so
        // samples stay in time order.
        if (!pressedNotReleased) {
            // historical points first, then the current position
            val history = click.history ?: emptyList()
            for (i in 0..<history.size) {
                val point = history[i] as HistoricalPoint
                val time = point.time
                val position = point.position
                xTracker.addDataPoint(Offset.x(position), time)
                yTracker.addDataPoint(Offset.y(position), time)
            }
            val last = click.last
            xTracker.addDataPoint(Offset.x(last), timeStamp)
            yTracker.addDataPoint(Offset.y(last), timeStamp)
        }

        // a gap of more than 40 since the previous event starts the tracking over
        if (CartHelperKt.isPressedNotReleased(click) && timeStamp - tracker.lastTimestamp > 40L) {
            xTracker.samples.fill(null)
            xTracker.index = 0
            yTracker.samples.fill(null)
            yTracker.index = 0
            tracker.lastTimestamp = 0L
        }
        // Set on every call, so the gap test on the next call measures from this event.
        tracker.lastTimestamp = timeStamp
    }

    /**
     * Fits a polynomial of degree 2 or less to the points ([x], [y]) by least squares and writes
     * its coefficients into [coeff].
     */
    @JvmStatic
    fun computePolynomialCurve1DForData(
        x: FloatArray,
        y: FloatArray,
        numberOfArrays: Int,
        coeff: FloatArray,
    ) {
        // Zero points are reported through CommonUtils.fail before any array is sized.
        if (numberOfArrays == 0) {
            CommonUtils.fail("At least one point must be provided")
        }

        val degree = 2

        val numMatrixColumns: Int = numberOfArrays
        // The degree drops when there are few points: 2 points give min(2, 3) = 2 coefficients, a
        // straight line, and 3 or more points give a quadratic.
        val numCoeff = minOf(numMatrixColumns, degree + 1)
        val matrixA = Array(numCoeff) { FloatArray(numMatrixColumns) }
        var row: Int
        for (i in 0..<numberOfArrays) {
            row = 0
            // Row j of column i holds x[i] to the power j, so x = 2 gives the column 1, 2, 4.
            matrixA[row][i] = 1.0f
            for (j in 1..<numCoeff) {
                row = j
                matrixA[row][i] = matrixA[row - 1][i] * x[i]
            }
        }

        // Gram-Schmidt: orthonormal basis plus the upper triangular factor
        val basis = Array(numCoeff) { FloatArray(numMatrixColumns) }
        val reducedR = Array(numCoeff) { FloatArray(numCoeff) }
        row = 0
        while (row < numCoeff) {
            basis[row] = matrixA[row].copyOf()
            val tempRow = row
            // Removes the projection onto each earlier basis row, leaving this row orthogonal to
            // them.
            for (i: Int in 0..<tempRow) {
                val current = basis[tempRow]
                val dotProduct = dot(current, basis[i])
                for (k in current.indices) {
                    current[k] = current[k] - basis[i][k] * dotProduct
                }
            }
            val l2Norm: Float = sqrt(
                dot(basis[tempRow], basis[tempRow])
            )
            // The norm is clamped to 0.000001, so repeated x values, which make rows dependent, do
            // not cause a division by zero.
            val divisor: Float = if (l2Norm < 0.000001f) 0.000001f else l2Norm
            val invL2Norm = 1 / divisor
            val br = basis[tempRow]
            for (k in 0..<numMatrixColumns) {
                br[k] = br[k] * invL2Norm
            }
            val rRow = reducedR[tempRow]
            for (i in 0..<numCoeff) {
                // Entries left of the diagonal are zero, which makes reducedR upper triangular;
                // the rest are dot products with the original rows.
                rRow[i] = (if (i < tempRow) 0.0f else dot(
                    basis[tempRow],
                    matrixA[i]
                ))
            }
            row++
        }

        // back substitution
        row = numCoeff - 1
        while (row >= 0) {
            // Solves from the last coefficient upward: each row subtracts the already known higher
            // coefficients and divides by its diagonal. coeff therefore needs at least numCoeff
            // slots, and any later slots are left untouched.
            var sum: Float = dot(basis[row], y)
            val a_tmp = reducedR[row]
            for (j3 in numCoeff - 1 downTo row + 1) {
                sum -= a_tmp[j3] * coeff[j3]
            }
            coeff[row] = sum / a_tmp[row]
            row--
        }
    }

    @JvmStatic
    fun dot(a: FloatArray, b: FloatArray): Float {
        var r = 0.0f
        // Runs over the length of a, so b must be at least as long.
        for (i in a.indices) {
            r += a[i] * b[i]
        }
        return r
    }
}
