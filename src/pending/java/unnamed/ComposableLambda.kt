package unnamed

import androidx.compose.runtime.Composer

/**
 * Restart lambda for two composables that take an int and a long.
 * [variant] 0 recomposes [BusinessScreens.BusinessSection], any other value
 * recomposes [DetailScreens.DetailSection].
 */
class ComposableLambda(
    val index: Int,
    val changedFlags: Int,
    val variant: Int,
    val value: Long
) : (Composer, Int) -> Unit {

    /**
     * The incoming changed value is ignored. Only the captured flags decide how the restart runs.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Bit 1 forces the restarted section to recompose with the captured index and
                // value.
                val updatedFlags = ChangedFlags.update(changedFlags or 1)
                BusinessScreens.BusinessSection(index, value, composer, updatedFlags)
            }
            else -> {
                val updatedFlags = ChangedFlags.update(changedFlags or 1)
                DetailScreens.DetailSection(index, value, composer, updatedFlags)
            }
        }
    }
}
