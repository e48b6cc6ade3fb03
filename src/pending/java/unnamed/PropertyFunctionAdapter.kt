/*
 * Adapts a property reference to ColorSupplier: color reads the property and returns its
 * ColorHolder value, while equality and hash come from the wrapped reference.
 */
package unnamed

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.PropertyReference0Impl

class PropertyFunctionAdapter(@JvmField val property: PropertyReference0Impl) : ColorSupplier, FunctionAdapter {
    override fun color(): Long {
        return (property.get() as ColorHolder).value
    }

    /**
     * Equal only to another ColorSupplier that is also a FunctionAdapter whose delegate equals
     * this property.
     */
    override fun equals(other: Any?): Boolean {
        return other is ColorSupplier && other is FunctionAdapter && property.equals(other.functionDelegate)
    }

    override val functionDelegate: Function<*>
        get() = property

    override fun hashCode(): Int {
        return property.hashCode()
    }
}
