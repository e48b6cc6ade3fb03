/*
 * Wraps one of three composables as a two-argument Compose lambda and picks it by kind: 0 calls
 * ValueSelector, 1 calls LabeledValue, and any other kind calls DetailRow. Each public constructor
 * fixes kind and packs its differently typed arguments into primary and secondary. invoke casts
 * them back before the call, so primary and secondary must match the constructor that set kind.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class IconTitleContentHost private constructor(
    @JvmField val kind: Int,
    @JvmField val modifier: Modifier,
    @JvmField val value: Long,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val changed: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Kind 2: primary holds the title and secondary the subtitle.
     */
    constructor(value: Long, title: String, subtitle: String, modifier: Modifier, changed: Int) :
        this(2, modifier, value, title, subtitle, changed)

    /**
     * Kind 0: primary holds the change callback and secondary the content lambda.
     */
    constructor(modifier: Modifier, value: Long, onValueChange: Function1<*, *>, content: Function2<*, *, *>, changed: Int) :
        this(0, modifier, value, onValueChange, content, changed)

    /**
     * Kind 1: primary holds the icon and secondary the label.
     */
    constructor(modifier: Modifier, icon: LabelIcon, label: String, value: Long, changed: Int) :
        this(1, modifier, value, icon, label, changed)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Each branch builds its flags from the stored changed value with bit 1 set, not
                // from the second invoke argument.
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                ValueSelectorViews.ValueSelector(modifier, value, primary as Function1<*, *>, secondary as Function2<*, *, *>, composer, flags)
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                val icon = primary as LabelIcon
                LabeledValueViews.LabeledValue(modifier, icon, secondary as String, value, composer, flags)
                return Unit
            }

            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                DetailRowViews.DetailRow(value, primary as String, secondary as String, modifier, composer, flags)
                return Unit
            }
        }
    }
}
