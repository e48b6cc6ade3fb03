/*
 * Suspend function object that, when a coroutine runs it, forwards its captured values to
 * ComposeComponents.recalculatePrice with kind as text; the scope argument is not used.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto

class CalculatePriceUpdateCoroutine(
    val kind: Int,
    val model: CalculateTripPricesViewModel,
    val dto: ExperiencesResultDto,
    val first: MutableState<Any?>,
    val index: Int,
    val state: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = kind.toString()
        // The state is read when the coroutine runs, not at construction; a non-String value
        // throws ClassCastException.
        val stateValue = state.value as String?
        ComposeComponents.recalculatePrice(model, stateValue, dto, first, index, value)
    }
}
