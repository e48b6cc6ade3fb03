/*
 * Holds every argument of one DatePickerContent call so the call can be replayed as a two-argument
 * function of a Composer and an Int. The Int argument is not read. Both change masks come from the
 * stored startFlags and endFlags, each passed through TripCartComposables.mixBits, so replaying
 * with the same stored state gives the same masks each time.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.util.Locale
import kotlin.jvm.internal.Lambda

class DatePickerContentLambda(
    private val modifier: Modifier,
    private val initialDateMillis: Long?,
    private val onDateSelected: Function1<*,*>,
    private val colors: ColorScheme4,
    private val startSlot: DateSlotContent,
    private val endSlot: DateSlotContent,
    private val flags: Int,
    private val pickerState: DatePickerModel,
    private val stateHolder: DateStateHolder,
    private val locale: Locale,
    private val dateFormat: Modifier,
    private val startFlags: Int,
    private val endFlags: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    // Re-runs the picker content with the stored arguments and updated change flags.
    override fun invoke(composer: Composer, it: Int) {
        // Only the first mask has its lowest bit forced on before mixBits. For example, startFlags
        // 4 becomes 5, while endFlags goes into mixBits exactly as stored.
        DatePickerComponents.DatePickerContent(
            modifier = modifier,
            initialDateMillis = initialDateMillis,
            onDateSelected = onDateSelected,
            colors = colors,
            startSlot = startSlot,
            endSlot = endSlot,
            flags = flags,
            pickerState = pickerState,
            stateHolder = stateHolder,
            locale = locale,
            dateFormat = dateFormat,
            composer = composer,
            changed = TripCartComposables.mixBits(startFlags or 1),
            changed1 = TripCartComposables.mixBits(endFlags)
        )
    }
}
