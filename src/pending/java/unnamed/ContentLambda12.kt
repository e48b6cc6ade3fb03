/*
 * Captures every argument of one of two composable calls, a review list or a labeled input field,
 * so the call can be made later with a composer. Each public constructor fixes the kind and packs
 * its typed arguments into the shared untyped fields in its own order. invoke then casts each
 * field back to the type that constructor stored. Before each call, the stored changed mask gets
 * its lowest bit set and is passed through ChangedFlags.update.
 */
package unnamed

import java.io.Serializable

// Recomposes one of two screens with its captured arguments; kind selects the screen.
class ContentLambda12 private constructor(
    val kind: Int,
    val text: String?,
    val payload: Any?,
    val number: Int,
    val primaryArgument: Any?,
    val secondaryArgument: Serializable?,
    val extraArgument: Any?,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val modifier: Modifier1,
    val changed: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * Kind 1: payload holds the value-change callback, and the three argument fields hold style,
     * label and options.
     */
    constructor(
        text: String?,
        onValueChange: (String) -> Unit,
        number: Int,
        style: FieldStyle,
        label: String?,
        options: InputOptions,
        firstFlag: Boolean,
        secondFlag: Boolean,
        modifier: Modifier1,
        changed: Int,
    ) : this(1, text, onValueChange, number, style, label, options, firstFlag, secondFlag, modifier, changed)

    /**
     * Kind 0: payload holds the review list, and the argument fields hold both actions and the
     * selected position.
     */
    constructor(
        reviews: List<*>,
        modifier: Modifier1,
        text: String?,
        firstFlag: Boolean,
        number: Int,
        firstAction: ActionLambda2,
        secondAction: ActionLambda2,
        selectedPosition: PositionState,
        secondFlag: Boolean,
        changed: Int,
    ) : this(0, text, reviews, number, firstAction, secondAction, selectedPosition, firstFlag, secondFlag, modifier, changed)

    override operator fun invoke(p0: Any?, p1: Any?) {
        when (kind) {
            0 -> {
                val composer = p0 as Composer
                // Bit 0 is set before the update, e.g. a changed value of 6 becomes 7.
                val flags = ChangedFlags.update(changed or 1)
                VideoScreens.reviewList(
                    payload as List<*>,
                    modifier,
                    text,
                    firstFlag,
                    number,
                    primaryArgument as ActionLambda2,
                    secondaryArgument as ActionLambda2,
                    extraArgument as PositionState,
                    secondFlag,
                    composer,
                    flags
                )
            }

            else -> {
                // Any kind other than 0 lands here, so these casts depend on fields filled by the
                // labeled-input constructor.
                val composer = p0 as Composer
                val flags = ChangedFlags.update(changed or 1)
                InputFields.labeledInput(
                    text,
                    payload as (String) -> Unit,
                    number,
                    primaryArgument as FieldStyle,
                    secondaryArgument as String?,
                    extraArgument as InputOptions,
                    firstFlag,
                    secondFlag,
                    modifier,
                    composer,
                    flags
                )
            }
        }
    }
}
