/*
 * Holds the arguments of one of two render calls and replays that call when invoked with a
 * composer, so the same object can be handed back for later recomposition. Each constructor fixes
 * mode and stores its arguments in shared fields. invoke uses mode to pick
 * PaymentStatusPoller.render for mode 0 or ZeroLayoutsKt.render otherwise, and casts the shared
 * fields back to the types that constructor accepted.
 */
package unnamed

import kotlin.Function
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

class ContentSlotLambda4 : Function2<Any?, Any?, Unit> {
    /**
     * Set only by the constructors: 0 for the Function0-based call and 1 for the Function3-based
     * call; invoke sends any value other than 0 down the mode 1 path.
     */
    val mode: Int
    val density: Int
    val modifier: Modifier
    val color: Long
    val contentColor: Long
    /**
     * Holds a Function0 in mode 0 and a Function3 in mode 1. value and shape also change type with
     * mode, so they must only be read through the matching cast in invoke.
     */
    val content: Function<*>?
    val value: Any?
    val shape: Any?
    val changed: Int
    val changedMask: Int

    override fun invoke(composer: Any?, changedArg: Any?) {
        when (mode) {
            0 -> {
                val composerInstance = composer as Composer
                // The lowest bit is ORed into the stored changed value before conversion, while
                // changedMask is passed on unchanged.
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                PaymentStatusPoller.render(
                    modifier,
                    content as Function0<*>?,
                    color,
                    density,
                    value as Int?,
                    shape as SlotStyle?,
                    contentColor,
                    composerInstance,
                    flags,
                    changedMask
                )
            }
            else -> {
                val composerInstance = composer as Composer
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                val slot = shape as ContentSlot?
                ZeroLayoutsKt.render(
                    density,
                    modifier,
                    color,
                    contentColor,
                    content as Function3<*, *, *, *>?,
                    value as Function2<*, *, *>?,
                    slot,
                    composerInstance,
                    flags,
                    changedMask
                )
            }
        }
    }

    constructor(
        density: Int,
        modifier: Modifier,
        color: Long,
        contentColor: Long,
        content: Function3<*, *, *, *>?,
        secondaryContent: Function2<*, *, *>?,
        shape: ContentSlot?,
        changed: Int,
        changedMask: Int
    ) {
        this.mode = 1
        this.density = density
        this.modifier = modifier
        this.color = color
        this.contentColor = contentColor
        this.content = content
        this.value = secondaryContent
        this.shape = shape
        this.changed = changed
        this.changedMask = changedMask
    }

    constructor(
        modifier: Modifier,
        action: Function0<*>?,
        color: Long,
        density: Int,
        optionalValue: Int?,
        shape: SlotStyle?,
        contentColor: Long,
        changed: Int,
        changedMask: Int
    ) {
        this.mode = 0
        this.modifier = modifier
        this.content = action
        this.color = color
        this.density = density
        this.value = optionalValue
        this.shape = shape
        this.contentColor = contentColor
        this.changed = changed
        this.changedMask = changedMask
    }
}
