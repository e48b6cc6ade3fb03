/*
 * Finds Throwable's public addSuppressed method that takes one Throwable, using reflection when
 * the object is first initialized, and shares it through addSuppressedMethod, which stays null if
 * no such method is found.
 */
package unnamed

import java.lang.reflect.Method

object SuppressedExceptionsHelper {
    @JvmField
    val addSuppressedMethod: Method?

    init {
        val throwableMethods = Throwable::class.java.methods
        var addSuppressed: Method? = null
        for (method in throwableMethods) {
            if (method.name == "addSuppressed") {
                val parameterTypes = method.parameterTypes
                // Only an exact single Throwable parameter matches, and the first match ends the
                // scan.
                if (parameterTypes.size == 1 && parameterTypes[0] == Throwable::class.java) {
                    addSuppressed = method
                    break
                }
            }
        }
        addSuppressedMethod = addSuppressed

        // getSuppressed is looked up, but the result is not kept
        for (method in throwableMethods) {
            if (method.name == "getSuppressed") {
                break
            }
        }
    }
}
