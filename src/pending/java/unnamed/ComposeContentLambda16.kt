/*
 * Composable content lambda whose two public constructors fix a mode: mode 0 renders a content
 * card around a three-argument content lambda, mode 1 renders a text string, both with the same
 * modifier and two long values. invoke forwards the composer and passes flags, with its lowest bit
 * set, through mixBits.
 */
package unnamed

class ComposeContentLambda16 private constructor(
    private val mode: Int,
    private val modifier: Modifier,
    private val startValue: Long,
    private val endValue: Long,
    private val content: Any?,
    private val flags: Int,
    private val extraFlags: Int
) : Function2<Any?, Any?, Unit> {

    constructor(modifier: Modifier, startValue: Long, endValue: Long, content: Function3<*, *, *, *>, flags: Int, extraFlags: Int) :
            this(0, modifier, startValue, endValue, content, flags, extraFlags)
    constructor(modifier: Modifier, text: String, startValue: Long, endValue: Long, flags: Int, extraFlags: Int) :
            this(1, modifier, startValue, endValue, text, flags, extraFlags)
    override fun invoke(composer: Any?, changed: Any?) {
        when (mode) {
            // A composer that is not a Composer throws ClassCastException; since the primary
            // constructor is private, each public constructor pairs its content type with its
            // mode, so the content cast holds.
            0 -> ComposeLayouts.ContentCard(modifier, startValue, endValue, content as Function3<*, *, *, *>, composer as Composer, TripCartComposables.mixBits(flags or 1), extraFlags)

            else -> LayoutUtils.renderText(
                modifier,
                content as String,
                startValue,
                endValue,
                composer as Composer,
                TripCartComposables.mixBits(flags or 1),
                extraFlags
            )
        }
    }
}
