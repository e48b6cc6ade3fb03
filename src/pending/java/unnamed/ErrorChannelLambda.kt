/*
 * Checks a received value: the closed marker makes the DataLoader throw its closed exception, and
 * any other value is returned unchanged; p2 is never read.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

object ErrorChannelLambda : FunctionReferenceImpl(
    3, DataLoader::class.java, "processResultSelectReceive",
    "processResultSelectReceive(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0,
), (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val ji = p1 as DataLoader
        if (p3 === PaymentStatusPoller.closedMarker) throw ji.closedException()
        return p3
    }
}
