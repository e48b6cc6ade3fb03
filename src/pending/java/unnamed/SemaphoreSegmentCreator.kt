package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to `createSegment`, building a new [SemaphoreSegment] after [prev] with no pointers.
 */
object SemaphoreSegmentCreator : FunctionReferenceImpl(
    2,
    SemaphoreKt::class.java,
    "createSegment",
    "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
    1
), Function2<Long, SemaphoreSegment?, SemaphoreSegment> {

    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        // The trailing 0 is the initial pointer count; a fresh segment starts with no pointers,
        // matching the signature's id and previous segment.
        return SemaphoreSegment(id, prev, 0)
    }

}
