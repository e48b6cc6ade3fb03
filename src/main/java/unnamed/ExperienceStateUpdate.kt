/*
 * Copies a fetched experience into the payment view model's form state, setting the inventory type
 * to EXPERIENCE and the host to the experience user's id; a null response leaves the form state
 * untouched.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentViewModel
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse

class ExperienceStateUpdate(
    private val response: GetExperiencesResponse?,
    private val viewModel: PaymentViewModel
) {
    operator fun invoke() {
        response?.let { resp ->
            viewModel.mutableFormState.value = viewModel.mutableFormState.value.copy(
                experience = resp,
                inventoryType = InventoryType.EXPERIENCE,
                host = resp.user?._id
            )
        }
    }
}
