/*
 * Holds one set of captured arguments and, when invoked with a Composer, draws either
 * Fonts.labeledActions (kind 0) or BottomSheetComponents.MessageSheet (any other kind). The two
 * public constructors take the same parameters but swap the order of width and action. That order
 * alone picks kind: width first gives 1, and action first gives 0.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Because this constructor is private, kind can only be 0 or 1, as set by the public constructors.
 */
class DualModeLambda private constructor(
    val kind: Int,
    val modifier: Modifier,
    val first: Function0<*>,
    val second: Function0<*>,
    val width: Float,
    val action: SheetState,
    val label: String,
    val changedFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    constructor(
        modifier: Modifier,
        first: Function0<*>,
        second: Function0<*>,
        width: Float,
        action: SheetState,
        label: String,
        changedFlags: Int
    ) : this(1, modifier, first, second, width, action, label, changedFlags)

    constructor(
        modifier: Modifier,
        first: Function0<*>,
        second: Function0<*>,
        action: SheetState,
        width: Float,
        label: String,
        changedFlags: Int
    ) : this(0, modifier, first, second, width, action, label, changedFlags)

    /**
     * Both branches pass the same arguments in the same order. The second argument is unboxed but
     * ignored, and the changed flags get bit 0 set before mixing; for example, changedFlags 6
     * becomes 7 before TripCartComposables.mixBits.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()

                val mixed = TripCartComposables.mixBits(changedFlags or 1)
                Fonts.labeledActions(
                    width,
                    mixed,
                    composer,
                    modifier,
                    action,
                    label,
                    first,
                    second
                )
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()

                val mixed = TripCartComposables.mixBits(changedFlags or 1)
                BottomSheetComponents.MessageSheet(
                    width,
                    mixed,
                    composer,
                    modifier,
                    action,
                    label,
                    first,
                    second
                )
            }
        }
        return Unit
    }
}
