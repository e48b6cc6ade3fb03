/*
 * Suspending loader that fetches one staff member's events through the repository's API service
 * and maps each returned DTO with toEventStaff. invokeSuspend is a state machine on label: the
 * first pass starts the request and returns the suspension marker if it suspends, and the resumed
 * pass, at label 1, takes the response from result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.event.EventStaffDto
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1

class StaffEventsLoader(
    private val repository: GetEventOfAStaffRepository,
    private val staffId: String,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion),
    Function1<Continuation<Any?>, Any?> {
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        StaffEventsLoader(repository, staffId, completion as Continuation<Any?>)

    override fun invoke(p1: Continuation<Any?>): Any? =
        (create(p1) as StaffEventsLoader).invokeSuspend(Result.success(Unit))

    private var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = COROUTINE_SUSPENDED
        // A failed request is rethrown here when the coroutine resumes.
        var data = result.getOrThrow()
        when (label) {
            0 -> {
                label = 1
                data = (suspend { repository.apiService.getEventsOfAStaff(staffId) })
                    .startCoroutineUninterceptedOrReturn(this)
                // If the request finished without suspending, mapping continues in this same pass.
                if (data == singletons) return singletons
            }

            1 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val iterable = data as Iterable<EventStaffDto>
        // Pre-sized through collectionSizeOrDefault, with 10 as the fallback.
        val list = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(iterable, 10))
        for (dto in iterable) {
            list.add(dto.toEventStaff())
        }
        return list
    }
}
