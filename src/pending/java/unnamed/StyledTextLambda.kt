/*
 * Keeps a modifier, a size, a text and two untyped slots. On invoke, it calls drawLabeledBox for
 * type 0 or occupancyDetails for type 1 with the Composer from the first argument, and ignores the
 * second. The private constructor means only the two public constructors set lambdaType, and each
 * fills first and second with the types its branch casts them to.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Recomposition callback that calls one of two composables again with the captured arguments.
 */
class StyledTextLambda private constructor(
    @JvmField val lambdaType: Int,
    @JvmField val modifier: Modifier,
    @JvmField val size: Float,
    @JvmField val text: String,
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val code: Int,
    @JvmField val flags: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Selects type 1, storing label as first and value as second.
     */
    constructor(
        modifier: Modifier,
        size: Float,
        text: String,
        label: String,
        value: String,
        code: Int,
        flags: Int
    ) : this(1, modifier, size, text, label, value, code, flags)

    /**
     * Selects type 0, storing the two callbacks as first and second; text and size come in the
     * reverse order of the other constructor.
     */
    constructor(
        modifier: Modifier,
        onFirst: Function0<*>,
        onSecond: Function0<*>,
        text: String,
        size: Float,
        code: Int,
        flags: Int
    ) : this(0, modifier, size, text, onFirst, onSecond, code, flags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (lambdaType) {
            0 -> {
                val composer = p1 as Composer
                // Type 0 sets the low bit of code and passes flags as is; for example, code 8
                // becomes 9.
                val updated = ChangedFlags.updateChangedFlags(code or 1)
                LabeledBoxes.drawLabeledBox(
                    modifier,
                    first as (() -> Unit),
                    second as (() -> Unit),
                    text,
                    size,
                    composer,
                    updated,
                    flags
                )
            }

            else -> {
                val composer = p1 as Composer
                // Type 1 sets the low bit of flags instead and passes code unchanged, ahead of the
                // composer.
                val updated = ChangedFlags.updateChangedFlags(flags or 1)
                ContentRenderer.occupancyDetails(
                    modifier,
                    size,
                    text,
                    first as String,
                    second as String,
                    code,
                    composer,
                    updated
                )
            }
        }
    }
}
