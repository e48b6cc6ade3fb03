/*
 * Adapts a captured lambda to DoubleUnaryOperator by casting its result to Number and converting
 * that to Double.
 */
package unnamed

import java.util.function.DoubleUnaryOperator
import kotlin.jvm.internal.Lambda

class DoubleFunctionAdapter(
    private val kind: Int,
    private val function: Lambda<*>
) : DoubleUnaryOperator {

    override fun applyAsDouble(operand: Double): Double {
        return when (kind) {
            // A lambda returning Int 3 yields 3.0. Each kind takes the same path.
            0 -> ((function as (Double) -> Any?).invoke(operand) as Number).toDouble()
            else -> ((function as (Double) -> Any?).invoke(operand) as Number).toDouble()
        }
    }
}
