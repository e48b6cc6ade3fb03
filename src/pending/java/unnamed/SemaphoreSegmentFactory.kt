/*
 * Function-reference object that builds a SemaphoreSegment from an id and a previous segment,
 * always passing 0 as the third constructor argument.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

object SemaphoreSegmentFactory : FunctionReferenceImpl(
    2,
    SemaphoreKt::class.java,
    "createSegment",
    "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
    1
), Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    override fun invoke(p1: Long, p2: SemaphoreSegment?): SemaphoreSegment =
        SemaphoreSegment(p1, p2, 0)
}
