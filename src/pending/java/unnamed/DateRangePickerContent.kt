/*
 * Holds one call's worth of date range picker arguments and replays them: each invoke calls
 * DateRangePicker with the stored fields and the given Composer.
 */
package unnamed

import androidx.compose.material3.DatePickerFormatter
import kotlin.jvm.internal.Lambda
import kotlin.ranges.IntRange

/**
 * Composable wrapper that captures every picker argument so the call can be replayed later with
 * the same values.
 */
class DateRangePickerContent(
    val startDate: Long?,
    val endDate: Long?,
    val timeoutMillis: Long,
    val onConfirm: Function2<*, *, *>,
    val onCancel: Function1<*, *>,
    val colors: ColorScheme4,
    val yearRange: IntRange,
    val pickerState: DatePickerFormatter,
    val modifier: Modifier,
    val contentPadding: Modifier,
    val flags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The changed argument is not read; the stored flags stand in for it.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Flags go through mixBits with bit 0 set, so flags of 4 become 5 before mixing.
        DateRangePicker(
            startDate = startDate,
            endDate = endDate,
            timeoutMillis = timeoutMillis,
            onConfirm = onConfirm,
            onCancel = onCancel,
            colors = colors,
            yearRange = yearRange,
            pickerState = pickerState,
            modifier = modifier,
            contentPadding = contentPadding,
            composer, mixBits(flags or 1)
        )
    }
}
