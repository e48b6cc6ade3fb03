/*
 * Bundles the arguments for one of two composable calls into a single (Composer, Int) -> Unit
 * object: kind 0 calls DatePickerBody, kind 1 calls MonthView. The two public constructors set
 * kind and place their differently typed arguments into shared untyped slots, and invoke casts
 * them back by kind before forwarding the composer.
 */
package unnamed

import kotlin.ranges.IntRange

class SearchResultsContent private constructor(
    private val kind: Int,
    private val itemId: Long?,
    private val timeMillis: Long,
    private val onClick: Function1<*, *>,
    private val onAction: Any?,
    private val options: Any?,
    private val range: Any?,
    private val state: DateFormat,
    private val modifier: DateSelectionRule,
    private val callbacks: PickerColors,
    private val flags: Int
) : (Composer, Int) -> Unit {

    /**
     * Kind 0: onAction, options and range hold a Function1, a CalendarSource and an IntRange, the
     * types invoke casts them to for DatePickerBody.
     */
    constructor(
        itemId: Long?,
        timeMillis: Long,
        onClick: Function1<*, *>,
        onAction: Function1<*, *>,
        options: CalendarSource,
        range: IntRange,
        state: DateFormat,
        modifier: DateSelectionRule,
        callbacks: PickerColors,
        flags: Int
    ) : this(0, itemId, timeMillis, onClick, onAction, options, range, state, modifier, callbacks, flags)

    /**
     * Kind 1: the month goes into the onAction slot, endMillis into options and rangeInfo into
     * range, matching MonthView's argument order in invoke.
     */
    constructor(
        month: MonthData,
        onClick: Function1<*, *>,
        timeMillis: Long,
        itemId: Long?,
        endMillis: Long?,
        rangeInfo: RangeInfo?,
        state: DateFormat,
        modifier: DateSelectionRule,
        callbacks: PickerColors,
        flags: Int
    ) : this(1, itemId, timeMillis, onClick, month, endMillis, rangeInfo, state, modifier, callbacks, flags)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The stored flags go out with their lowest bit set, passed through mixBits; the
                // incoming changed value is not used.
                val updatedFlags = TripCartComposables.mixBits(this.flags or 1)
                DatePickerBody(
                    this.itemId,
                    this.timeMillis,
                    this.onClick,
                    this.onAction as Function1<*, *>,
                    this.options as CalendarSource,
                    this.range as IntRange,
                    this.state,
                    this.modifier,
                    this.callbacks,
                    composer,
                    updatedFlags
                )
            }
            else -> {
                val updatedFlags = TripCartComposables.mixBits(this.flags or 1)
                MonthView(
                    this.onAction as MonthData,
                    this.onClick,
                    this.timeMillis,
                    this.itemId,
                    this.options as Long?,
                    this.range as RangeInfo?,
                    this.state,
                    this.modifier,
                    this.callbacks,
                    composer,
                    updatedFlags
                )
            }
        }
    }
}
