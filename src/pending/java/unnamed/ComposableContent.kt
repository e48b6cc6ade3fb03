/*
 * Holds the arguments for one of three composable calls and runs the one chosen by variant when
 * invoked as a two-argument function. The three public constructors fix the variant: 0 and 1 take
 * a label string, 2 takes a click callback, and content stores whichever was given. On invoke,
 * composer is cast to Composer, a changed value is rebuilt through refreshChangedFlags with bit 0
 * set, and the fields are forwarded to screenIconLabel, screenLabelIcon or ModifierCallback. The
 * changed argument is ignored and the result is always Unit.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class ComposableContent private constructor(
    @JvmField val variant: Int,
    @JvmField val modifier: Modifier,
    @JvmField val number: Int,
    @JvmField val content: Any?,
    @JvmField val weight: Float,
    @JvmField val flags: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * These two overloads differ only in the order of the Int and String parameters: number before
     * text selects variant 1, text before number selects variant 0.
     */
    constructor(modifier: Modifier, number: Int, text: String, weight: Float, flags: Int) :
        this(1, modifier, number, text, weight, flags)

    constructor(modifier: Modifier, text: String, number: Int, weight: Float, flags: Int) :
        this(0, modifier, number, text, weight, flags)

    /**
     * The callback goes into content, which invoke casts back to a Function0 for variant 2.
     */
    constructor(modifier: Modifier, onClick: Function0<*>, weight: Float, number: Int, flags: Int) :
        this(2, modifier, number, onClick, weight, flags)

    /**
     * Variants 0 and 1 forward the same fields in the same order and differ only in the function
     * they call; flags ORed with 1 feeds refreshChangedFlags, so flags 4 becomes 5 before that
     * call.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (this.variant) {
            0 -> {
                val composeContext = composer as Composer
                val changedFlags = refreshChangedFlags(this.flags or 1)
                screenIconLabel(
                    this.weight,
                    this.number,
                    changedFlags,
                    composeContext,
                    this.modifier,
                    this.content as String,
                )
            }
            1 -> {
                val composeContext = composer as Composer
                val changedFlags = refreshChangedFlags(this.flags or 1)
                screenLabelIcon(
                    this.weight,
                    this.number,
                    changedFlags,
                    composeContext,
                    this.modifier,
                    this.content as String,
                )
            }
            else -> {
                val composeContext = composer as Composer
                // Here the value ORed with 1 comes from number, while flags is passed through
                // unchanged as the last argument.
                val changedFlags = refreshChangedFlags(this.number or 1)
                ModifierCallback(
                    this.modifier,
                    this.content as Function0<Unit>,
                    this.weight,
                    composeContext,
                    changedFlags,
                    this.flags,
                )
            }
        }
        return Unit
    }
}
