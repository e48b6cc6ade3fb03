/*
 * Holds the arguments of one of four composable calls and replays that call when invoked with a
 * composer. Each constructor packs its arguments into the same shared fields, so a field's meaning
 * depends on the mode set with it. invoke then casts the fields back to the types its branch
 * expects.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.ranges.ClosedFloatingPointRange

// Restart lambda for a composable; [mode] selects which composable is invoked again.
class ActionLambda10 : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    /**
     * Mode 0 calls AppKit.itemRow, 1 calls HorizontalItems.item, 2 calls
     * VerticalItems.item, and any other value calls RangeSliders.rangeSlider.
     */
    val mode: Int
    /**
     * Holds the scope, the item state or the current slider range, depending on which constructor
     * filled it.
     */
    val owner: Any?
    val enabled: Boolean
    /**
     * The only field besides mode and enabled that every constructor fills with the same kind of
     * value.
     */
    val modifier: Modifier
    /**
     * Holds a ContentStyle, the ItemCallbacks or the slider's change callback, depending on the
     * constructor.
     */
    val config: Any?
    val content: Any?
    val extra: Any?
    val trailing: Any?
    val flags: Int
    /**
     * For modes 0 to 2 this is forwarded as the trailing defaults argument. The slider constructor
     * stores its changed bits here, while flags holds the step count.
     */
    val extraFlags: Int

    /**
     * The caller supplies the mode, which is meant to be 1 or 2 so that invoke reads owner as the
     * matching layout scope and trailing as a Color.
     */
    constructor(
        scope: LayoutScope,
        modifier: Modifier,
        style: ContentStyle,
        content: Function2<*, *, *>,
        extra: Function2<*, *, *>,
        enabled: Boolean,
        colors: Color,
        flags: Int,
        extraFlags: Int,
        mode: Int
    ) : super(2) {
        this.mode = mode
        this.owner = scope
        this.modifier = modifier
        this.config = style
        this.content = content
        this.extra = extra
        this.enabled = enabled
        this.trailing = colors
        this.flags = flags
        this.extraFlags = extraFlags
    }

    /**
     * Always sets mode 0, so invoke calls AppKit.itemRow with these arguments in their original
     * order.
     */
    constructor(
        state: ItemState,
        enabled: Boolean,
        modifier: Modifier,
        callbacks: ItemCallbacks,
        style: ItemStyle,
        text: String,
        trailing: Function3<*, *, *, *>,
        flags: Int,
        extraFlags: Int
    ) : super(2) {
        this.mode = 0
        this.owner = state
        this.enabled = enabled
        this.modifier = modifier
        this.config = callbacks
        this.content = style
        this.extra = text
        this.trailing = trailing
        this.flags = flags
        this.extraFlags = extraFlags
    }

    /**
     * Fixes mode 3, so invoke takes the final branch. steps goes into flags and changed goes into
     * extraFlags, the reverse of how the other constructors use those two fields.
     */
    constructor(
        range: ClosedFloatingPointRange<*>,
        onChange: Function1<*, *>,
        modifier: Modifier,
        enabled: Boolean,
        bounds: ClosedFloatingPointRange<*>,
        steps: Int,
        onFinished: Function0<*>,
        palette: SliderPalette,
        changed: Int
    ) : super(2) {
        this.mode = 3
        this.owner = range
        this.config = onChange
        this.modifier = modifier
        this.enabled = enabled
        this.content = bounds
        this.flags = steps
        this.extra = onFinished
        this.trailing = palette
        this.extraFlags = changed
    }

    /**
     * The second argument is ignored. A field holding a type other than the one its branch casts
     * to throws ClassCastException.
     */
    override fun invoke(composer: Any?, n: Any?): Unit {
        when (this.mode) {
            0 -> {
                val handle = composer as Composer
                // Bit 1 is forced on in the stored flags before ChangedFlags.mixBits derives the
                // changed value passed to the call.
                val changed = ChangedFlags.mixBits(this.flags or 1)
                val style = this.content as ItemStyle
                val defaults = this.extraFlags
                AppKit.itemRow(
                    this.owner as ItemState,
                    this.enabled,
                    this.modifier,
                    this.config as ItemCallbacks,
                    style,
                    this.extra as String,
                    this.trailing as Function3<*, *, *, *>,
                    handle,
                    changed,
                    defaults
                )
            }
            1 -> {
                val handle = composer as Composer
                val changed = ChangedFlags.mixBits(this.flags or 1)
                val second = this.extra as Function2<*, *, *>
                val defaults = this.extraFlags
                HorizontalItems.item(
                    this.owner as HorizontalLayoutScope,
                    this.modifier,
                    this.config as ContentStyle,
                    this.content as Function2<*, *, *>,
                    second,
                    this.enabled,
                    this.trailing as Color,
                    handle,
                    changed,
                    defaults
                )
            }
            2 -> {
                val handle = composer as Composer
                val changed = ChangedFlags.mixBits(this.flags or 1)
                val second = this.extra as Function2<*, *, *>
                val defaults = this.extraFlags
                VerticalItems.item(
                    this.owner as VerticalLayoutScope,
                    this.modifier,
                    this.config as ContentStyle,
                    this.content as Function2<*, *, *>,
                    second,
                    this.enabled,
                    this.trailing as Color,
                    handle,
                    changed,
                    defaults
                )
            }
            else -> {
                val handle = composer as Composer
                // The slider branch derives its changed value from extraFlags, because flags holds
                // the step count in this mode.
                val changed = ChangedFlags.mixBits(this.extraFlags or 1)
                val bounds = this.content as ClosedFloatingPointRange<*>
                val steps = this.flags
                RangeSliders.rangeSlider(
                    this.owner as ClosedFloatingPointRange<*>,
                    this.config as Function1<*, *>,
                    this.modifier,
                    this.enabled,
                    bounds,
                    steps,
                    this.extra as Function0<*>,
                    this.trailing as SliderPalette,
                    handle,
                    changed
                )
            }
        }
    }
}
