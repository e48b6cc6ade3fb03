/*
 * Each constructor only stores its arguments, in a different parameter order, into the shared
 * fields target, value, number and flags. invoke then switches on kind and casts target and value
 * back to the types its branch expects. A kind that does not match those types fails with a cast
 * exception at invoke time, not at construction.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.internal.ComposableLambda
import com.app.tripitacaandroidapplication.common.models.FilterItem
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.quote.QuotationItem2
import com.app.tripitacaandroidapplication.network.domain.models.quote.Requirement
import com.app.tripitacaandroidapplication.network.domain.models.quote.VisaRequirement
import kotlin.jvm.internal.Lambda

// Recomposition lambda shared by several composables; `kind` selects which one is re-invoked
// with the captured arguments.
class LambdaDispatch : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Branches 0 to 13 are matched explicitly, and any other value, negatives included, falls
     * through to the VisaRequirementCard branch.
     */
    val kind: Int
    val number: Int
    val target: Any?
    val value: Any?
    val flags: Int

    /**
     * The lambda and FilterItem are widened to Any? on storage, so the branch picked by kind must
     * cast them back.
     */
    constructor(number: Int, lambda: Lambda<*>, item: FilterItem, flags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.number = number
        this.target = lambda
        this.value = item
        this.flags = flags
    }

    /**
     * Assigns the same fields as the next constructor and differs from it only in the order of
     * number and value.
     */
    constructor(target: Any?, number: Int, value: Any?, flags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.target = target
        this.number = number
        this.value = value
        this.flags = flags
    }

    constructor(target: Any?, value: Any?, number: Int, flags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.target = target
        this.value = value
        this.number = number
        this.flags = flags
    }

    /**
     * Fixes kind to 12, whose branch reads value first and target second as the two strings.
     */
    constructor(value: String, target: String, number: Int, flags: Int) : super(2) {
        this.kind = 12
        this.value = value
        this.target = target
        this.number = number
        this.flags = flags
    }

    /**
     * Outside branch 9, the incoming changed argument is ignored and the stored flags or number
     * are passed on with bit 0 set by "or 1", e.g. flags 4 becomes 5.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> ActionButton(target as () -> Unit, value as String, number, composer, updateChangedFlags(flags or 1))
            1 -> (target as ContentBlock).Content(value as Modifier, composer, number, updateChangedFlags(flags or 1))
            2 -> ItemFilterHeader(target as GuestsViewModel, value as Modifier, number, composer, updateChangedFlags(flags or 1))
            3 -> BusinessScreens.FilterItemRow(number, target as FilterSelection, value as FilterItem, composer, updateChangedFlags(flags or 1))
            4 -> BusinessScreens.FilterItemChip(number, target as FilterSelection, value as FilterItem, composer, updateChangedFlags(flags or 1))
            5 -> (target as LazyItemContentProvider).c(number, value, composer, updateChangedFlags(flags or 1))
            6 -> (target as LazyItemProvider2).c(number, value, composer, updateChangedFlags(flags or 1))
            7 -> (target as LazyItemProvider).c(number, value, composer, updateChangedFlags(flags or 1))
            // In branches 8, 10 and 12, number supplies the changed bits and flags is passed as
            // the extra trailing argument.
            8 -> QuotationDetails(target as Modifier, value as QuotationItem2, composer, updateChangedFlags(number or 1), flags)
            9 -> {
                // Skips the content when nothing changed and the composer allows skipping
                if ((changed and 0xb) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (target as ComposableLambda).invoke(value as RowScope, composer, (number and 0xe) or ((flags shr 24) and 0x70))
                }
            }
            10 -> FlagUtils.FlagRow(target as Modifier, value as Function2<Int, Int, Unit>, composer, updateChangedFlags(number or 1), flags)
            11 -> TabRow(target as ArrayList<TabContentItem>, number, value as (Int) -> Unit, composer, updateChangedFlags(flags or 1))
            12 -> showLabeledDetail(value as String, target as String, composer, updateChangedFlags(number or 1), flags)
            13 -> RequirementCard(target as Modifier, value as Requirement, number, composer, updateChangedFlags(flags or 1))
            else -> VisaRequirementCard(target as Modifier, value as VisaRequirement, number, composer, updateChangedFlags(flags or 1))
        }
    }
}
