/*
 * Compose callback shared by two screens. The public constructor that is used sets variant, and
 * variant decides whether invoke draws FieldComposables.field or
 * RegisterComposables.registerContent. Both constructors pack their arguments into the same
 * untyped slots, and invoke casts them back, so each constructor's slot order must match its
 * branch. In both branches changed gets its lowest bit set before mixBits, and defaults passes
 * through unchanged.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel

class RegisterScreenLambda private constructor(
    private val variant: Int,
    private val modifier: Modifier,
    private val primary: Any?,
    private val secondary: Any?,
    private val weight: Float,
    private val firstAction: Any?,
    private val secondAction: Any?,
    private val text: String,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Variant 1: primary holds the view model, secondary holds the RegisterState2, and the two
     * action slots hold the callbacks.
     */
    constructor(
        modifier: Modifier,
        model: RegisterViewModel,
        uiState: RegisterState2,
        weight: Float,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        text: String,
        changed: Int,
        defaults: Int,
    ) : this(1, modifier, model, uiState, weight, onFirst, onSecond, text, changed, defaults)

    /**
     * Variant 0: primary holds the field model, secondary the style, firstAction the action and
     * secondAction the decoration; the field call takes text before modifier.
     */
    constructor(
        fieldModel: FieldModel,
        text: String,
        modifier: Modifier,
        style: FieldStyle,
        action: FieldAction,
        weight: Float,
        decoration: FieldDecoration,
        changed: Int,
        defaults: Int,
    ) : this(0, modifier, fieldModel, style, weight, action, decoration, text, changed, defaults)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // Any variant other than 0 takes the register branch; a slot holding the wrong type fails
        // at these casts with ClassCastException.
        when (variant) {
            0 -> {
                val result = TripCartComposables.mixBits(changed or 1)
                FieldComposables.field(
                    primary as FieldModel, text, modifier, secondary as FieldStyle, firstAction as FieldAction,
                    weight, secondAction as FieldDecoration, p1, result, defaults
                )
            }
            else -> {
                val result = TripCartComposables.mixBits(changed or 1)
                RegisterComposables.registerContent(
                    modifier, primary as RegisterViewModel, secondary as RegisterState2, weight,
                    firstAction as () -> Unit, secondAction as () -> Unit, text, p1, result, defaults
                )
            }
        }
    }

}
