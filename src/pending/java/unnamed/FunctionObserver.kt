/*
 * Adapts a DispatchLambda3 to ValueObserver: each change calls the function with the value, and
 * equality and hash code follow the wrapped function, so two wrappers of one function compare
 * equal.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val function: DispatchLambda3) : ValueObserver, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other is ValueObserver && other is FunctionAdapter) {
            function == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value);
    }
}
