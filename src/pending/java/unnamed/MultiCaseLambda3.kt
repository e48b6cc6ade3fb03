/*
 * Stores a color, three untyped slots and two ints, and on invoke sends them to one of four field
 * or label composables, chosen by lambdaType. The Composer comes from the first argument, and the
 * second is ignored. The meaning of target, content and extra depends on the branch: each branch
 * casts them to the types its callee needs, so a mismatched constructor call fails only when
 * invoked. The branches also differ in which of code and flags gets the low bit and where each is
 * placed in the call.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Lambda

/**
 * Recomposition callback that calls one of four composables again with the captured arguments.
 */
class MultiCaseLambda3 private constructor(
    @JvmField val lambdaType: Int,
    @JvmField val color: Long,
    @JvmField val target: Any,
    @JvmField val content: Any,
    @JvmField val extra: Any,
    @JvmField val code: Int,
    @JvmField val flags: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * This takes lambdaType explicitly. Any value outside 0-2 reaches the last branch, which needs
     * target to be a TextStyle, content a Float? and function a (Float, Float) -> Unit.
     */
    constructor(
        color: Long,
        target: Any,
        content: Any,
        function: Function<*>,
        code: Int,
        flags: Int,
        lambdaType: Int
    ) : this(lambdaType, color, target, content, function, code, flags)

    /**
     * Selects type 1: target is the modifier, content the text and extra the label.
     */
    constructor(
        modifier: Modifier,
        text: String,
        label: String,
        color: Long,
        code: Int,
        flags: Int
    ) : this(1, color, modifier, text, label, code, flags)

    /**
     * Selects type 2. onValueChange is cast to FunctionReferenceImpl here, so passing a plain
     * lambda throws at construction instead of at invoke.
     */
    constructor(
        text: String,
        onValueChange: Function1<*, *>,
        modifier: Modifier,
        color: Long,
        code: Int,
        flags: Int
    ) : this(2, color, modifier, text, onValueChange as FunctionReferenceImpl, code, flags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (lambdaType) {
            0 -> {
                val composer = p1 as Composer
                // Types 0 and 2 set the low bit of flags and pass code unchanged as the first
                // argument; for example, flags 4 becomes 5.
                val updated = ChangedFlags.updateChangedFlags(flags or 1)
                BusinessScreens.PriceField(
                    code,
                    updated,
                    color,
                    composer,
                    target as Modifier,
                    content as String,
                    extra as (Double) -> Unit
                )
            }

            1 -> {
                val composer = p1 as Composer
                // Type 1 and the default branch do the opposite: code gets the low bit, and flags
                // passes through untouched as the last argument.
                val updated = ChangedFlags.updateChangedFlags(code or 1)
                ContentRenderer.priceLabel(
                    target as Modifier,
                    content as String,
                    extra as String,
                    color,
                    composer,
                    updated,
                    flags
                )
            }

            2 -> {
                val composer = p1 as Composer
                val updated = ChangedFlags.updateChangedFlags(flags or 1)
                // This repeats the constructor's cast before the reference is used as a (String)
                // -> Unit callback.
                val reference = extra as FunctionReferenceImpl
                CompositeSearchField.PasswordFieldWithDefaults(
                    code,
                    updated,
                    color,
                    composer,
                    target as Modifier,
                    content as String,
                    reference as (String) -> Unit
                )
            }

            else -> {
                val composer = p1 as Composer
                val updated = ChangedFlags.updateChangedFlags(code or 1)
                // Here color comes first and content is read as a Float?, unlike the String
                // content of the other branches.
                TextFieldMeasureUtils.measureTextField(
                    color,
                    target as TextStyle,
                    content as Float?,
                    extra as (Float, Float) -> Unit,
                    composer,
                    updated,
                    flags
                )
            }
        }

    }
}
