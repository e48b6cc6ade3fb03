/*
 * Passes inspector info to InspectorValueHolder and keeps the factory, cast to Lambda, as content.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ComposeLambdaWrapper(
    inspectorInfo: Function1<*, *>,
    factory: Function3<*, *, *, *>
) : InspectorValueHolder(inspectorInfo, 6, 0.toByte()), SuspendGate2 {
    val content: Lambda<*> = factory as Lambda<*>
}
