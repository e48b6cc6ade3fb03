/*
 * A one-argument function object that writes each Boolean it is called with into the shared
 * Ref.BooleanRef.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class BooleanRefSetter(val ref: Ref.BooleanRef) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        ref.element = value
    }
}
