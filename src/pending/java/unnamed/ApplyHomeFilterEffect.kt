/*
 * Runs as a two-argument coroutine body that writes the home filter choices into the view model's
 * search state. invoke builds a fresh instance through create with the two captured values, then
 * runs invokeSuspend at once with a successful Unit result, which makes the single state update.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ApplyHomeFilterEffect(
    val isAppInDarkMode: SearchExperiencesViewModel,
    val filterState: HomeFiltersState,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ApplyHomeFilterEffect(isAppInDarkMode, filterState, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a CoroutineScope and p2 a Continuation, or the casts throw.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ApplyHomeFilterEffect).invokeSuspend(Result.success(Unit))
    }

    /**
     * Copies home filter choices into the current search state, keeping all other fields of that
     * state.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown here, before any state is touched.
        result.getOrThrow()

        // When a filter value is missing, a default is used: no location gives range [0.0, 0.0]
        // and an empty name, and no date gives 0L.
        var content = isAppInDarkMode.searchSuggestionsState

        // The current value must be an ExperienceBaseFilterState or the cast throws.
        content.updateState(null, (content.value as ExperienceBaseFilterState).copy(
            recentSearchStates = filterState.recentSearchStates,
            trendingLocationStates = filterState.trendingLocationStates,
            location = LocationSearchInfo(
                filterState.location?.range ?: listOf(0.0, 0.0),
                filterState.location?.name ?: "",
                1,
            ),
            checkInDate = filterState.checkInDate ?: 0L,
            checkOutDate = filterState.checkOutDate ?: 0L,
            guestRoomStates = filterState.guestRoomStates,

        ))

        // Returning Unit rather than suspending means the body finishes in one step.
        return Unit
    }

}
