/*
 * Calls whatever no-argument function the wrapped ref holds at invocation time.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class RefCallbackLambda(val ref: Ref.ObjectRef<*>) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        (ref.element as () -> Unit)()
    }

}
