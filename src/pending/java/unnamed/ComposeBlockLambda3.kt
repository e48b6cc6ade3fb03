/*
 * Re-invokes one of several composables with stored arguments. Each constructor packs its own
 * argument list into the shared slots first, second, third and size. invoke switches on variant
 * and casts the slots back to that composable's parameter types. The slot order differs per
 * variant, so the constructor used and the casts in invoke must agree, or invoke throws
 * ClassCastException.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.app.tripitacaandroidapplication.network.domain.models.quote.QuotationItem2

/**
 * Calls one of several composables again with the arguments it was first called with;
 * [variant] selects which one.
 */
class ComposeBlockLambda3 private constructor(
    val variant: Int,
    val first: Any?,
    val second: Any?,
    val size: Float,
    val third: Any?,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {

    /**
     * Maps extra to third, so for variant 1 it must be a Painter.
     */
    constructor(
        modifier: Modifier, text: String, size: Float, extra: Any?, changed: Int, defaults: Int, variant: Int
    ) : this(variant, modifier, text, size, extra, changed, defaults)

    /**
     * Always variant 0. modifier goes to first, text to second, onClick to third and cornerRadius
     * to size.
     */
    constructor(
        modifier: Modifier, onClick: () -> Unit, text: String, cornerRadius: Float, changed: Int, defaults: Int
    ) : this(0, modifier, text, cornerRadius, onClick, changed, defaults)

    /**
     * Arguments arrive in first, third, size, second order and are rearranged into the slots.
     * Variant 3 expects a List in first, the others a Modifier.
     */
    constructor(
        first: Any?, third: Any?, size: Float, second: Any?, changed: Int, defaults: Int, variant: Int
    ) : this(variant, first, second, size, third, changed, defaults)

    /**
     * Always variant 4. modifier goes to first, while title and content go to second and third,
     * which CardList then reads in title, content, modifier order.
     */
    constructor(
        title: String, content: String, modifier: Modifier, contentPadding: Float, changed: Int, defaults: Int
    ) : this(4, modifier, title, contentPadding, content, changed, defaults)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // Any variant outside 0 to 4 falls through to TitledInputField.
        when (variant) {
            0 -> ExperienceButton(
                first as Modifier, third as () -> Unit, second as String, size,
                composer, updateChangedFlags(changed or 1), defaults
            )
            1 -> IconLabel(
                first as Modifier, second as String, size, third as Painter,
                composer, updateChangedFlags(changed or 1), defaults
            )
            2 -> QuotationCard(
                first as Modifier, third as () -> Unit, size, second as QuotationItem2,
                composer, updateChangedFlags(changed or 1), defaults
            )
            3 -> ItemList(
                first as List<*>, third as ListItemState, size, second as (Any?) -> Unit,
                composer, updateChangedFlags(changed or 1), defaults
            )
            4 -> CardList(
                second as String, third as String, first as Modifier, size,
                composer, updateChangedFlags(changed or 1), defaults
            )
            else -> TitledInputField(
                first as Modifier, second as String, size, third as (Any?) -> Unit,
                composer, updateChangedFlags(changed or 1), defaults
            )
        }
    }
}
