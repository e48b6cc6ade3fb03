package unnamed

import kotlin.jvm.internal.Lambda

class StateCheckLambda(
    val `$this$collectAsStateWithLifecycle`: ScreenState?,
    val variant: Int,
) : Lambda<Boolean>(0), Function0<Boolean> {
    // Variants 0 and 1 require a state and then run variant 2, which compares
    // the screen config with the config of the current entry.
    override fun invoke(): Boolean = when (variant) {
            0 -> {
                val state = `$this$collectAsStateWithLifecycle`
                if (state != null) StateCheckLambda(state, 2).invoke() else false
            }

            1 -> {
                val state = `$this$collectAsStateWithLifecycle`
                if (state != null) StateCheckLambda(state, 2).invoke() else false
            }

            else -> {
                val state = `$this$collectAsStateWithLifecycle`!!
                // Also false when there is no argument value or entry, unless the screen config is
                // itself null.
                state.screenConfig == state.argumentState.value?.entry?.config
            }
        }
}
