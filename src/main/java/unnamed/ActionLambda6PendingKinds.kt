package unnamed

/**
 * The indices of [ActionLambda6] whose argument types no file holds: 0 (`ShortsMediaDto2`), 2
 * (`TripHistoryTraveller`), 3 (`ReviewResponse2`), 5 (`StepState`), and 8 and 21 (the pending
 * `ExperienceBaseFilterState`, which waits for `RecentSearch`, `TrendingSearch` and others). Each only casts
 * its argument and returns Unit. Nothing in the tree uses these indices; their shared instances moved with
 * them. They wait here as the first commit wrote them and go back into [ActionLambda6] when those types are in.
 */
class ActionLambda6PendingKinds(private val index: Int) : Function1<Object, Any?> {
    override fun invoke(obj: Object): Any? {
        when (index) {
            0 -> {
                val list = obj as List<ShortsMediaDto2>
                return Unit
            }
            2 -> {
                val list = obj as List<TripHistoryTraveller?>
                return Unit
            }
            3 -> {
                val list = obj as List<ReviewResponse2?>
                return Unit
            }
            5 -> {
                val pair = obj as Pair<String?, ArrayList<StepState>?>
                return Unit
            }
            8 -> {
                val experienceBaseFilterState = obj as ExperienceBaseFilterState
                return Unit
            }
            21 -> {
                val experienceBaseFilterState = obj as ExperienceBaseFilterState
                return Unit
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val ACTION_0 = ActionLambda6(0)

        @JvmField
        val ACTION_2 = ActionLambda6(2)

        @JvmField
        val ACTION_3 = ActionLambda6(3)

        @JvmField
        val ACTION_5 = ActionLambda6(5)

        @JvmField
        val ACTION_8 = ActionLambda6(8)

        @JvmField
        val ACTION_21 = ActionLambda6(21)
    }
}
