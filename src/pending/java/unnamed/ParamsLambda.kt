/*
 * Recomposition lambda that passes value, duration and extraFlags to ControlsMath.show, forcing
 * the low bit of flags on before updateFlags and ignoring changed.
 */
package unnamed

// Re-invokes a controls composable with updated flags.
class ParamsLambda(
    val value: Int,
    val flags: Int,
    val extraFlags: Int,
    val duration: Long,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ControlsMath.show(
            value,
            duration,
            composer,
            ChangedFlags.updateFlags(flags or 1),
            extraFlags,
        )
    }
}
