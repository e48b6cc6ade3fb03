/*
 * Composable lambda that replays a profileAvatar call with its captured arguments. It inserts the
 * Composer and derived flags between the border-color callback and $state.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ParamForwardingLambda(
    val `$user`: String,
    val `$imageUrl`: String,
    val `$modifier`: Float,
    val `$size`: Float,
    val `$borderWidth`: Float,
    val `$borderColor`: Long,
    val `$onBorderColorChange`: () -> Unit,
    val `$callbacks`: Int,
    val `$state`: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // $callbacks with bit 0 set feeds updateFlags: 2 becomes 3. The incoming changed value is
        // not used.
        val flags = ChangedFlags.updateFlags(`$callbacks` or 1)
        profileAvatar(
            `$user`,
            `$imageUrl`,
            `$modifier`,
            `$size`,
            `$borderWidth`,
            `$borderColor`,
            `$onBorderColorChange`,
            composer,
            flags,
            `$state`,
        )
    }
}
