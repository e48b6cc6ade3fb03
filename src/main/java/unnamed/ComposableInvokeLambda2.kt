/*
 * Stores the arguments of an AppKit.textAction call and replays that call when invoked with a
 * composer as the first argument.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ComposableInvokeLambda2(
    val arg: Modifier,
    val function: () -> Unit,
    val intValue: Int,
    val longValue: Long,
    val str: String,
    val enabled: Boolean,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(param1: Any?, param2: Any?) {
        val composer = (param1) as Composer
        (param2 as Number).toInt()
        // Sets the lowest bit of the stored changed flags before mixing them; for example, 4
        // becomes 5.
        val i = ChangedFlags.mixBits(changedFlags or 1)
        AppKit.textAction(
            arg,
            function,
            intValue,
            longValue,
            str,
            enabled,
            composer, i, defaultFlags
        )
    }
}
