/*
 * Holds a color, a content function and flags, and picks one of two paths by caseIndex. Case 0
 * provides the color to localContentColor itself, and any other index delegates to
 * ContentColorComposables.provideColor.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ComposableWrapperLambda2(
    val arg: Long,
    val function: Function2<Any?, Any?, Unit>,
    val changedFlags: Int,
    val caseIndex: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(param1: Any?, param2: Any?) {
        when (caseIndex) {
            0 -> {
                val composer = (param1) as Composer
                // Skips the body only when the changed bits masked with 0xb equal 2 and the
                // composer reports skipping.
                if ((((param2 as Number).toInt()) and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val provided = ContentColorLocals.localContentColor.provides(ColorValue(arg))
                    // Moves bits 7 to 9 of changedFlags down to bits 4 to 6 and sets bit 3; for
                    // example, 0x380 gives 0x78.
                    val flags = ((changedFlags shr 3) and 0x70) or 8
                    AppKit.provideLocal(provided, function, composer, flags)
                }
            }

            else -> {
                val composer = (param1) as Composer
                (param2 as Number).toInt()
                // Sets the lowest bit before mixing, as the textAction wrapper does.
                val number = (changedFlags or 1)
                val i = ChangedFlags.mixBits(number)
                ContentColorComposables.provideColor(arg, function, composer, i)
            }
        }
    }
}
