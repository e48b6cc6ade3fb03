/*
 * Builds an experience order from the loaded experience, the current user and two trimmed text
 * fields, then adds it to a cart. Kind decides whether the order goes to a cart view model or a
 * pay-now view model, and so which concrete type viewModel must be.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo

class ExperienceCartAction(
    private val sessionId:    NewExperiencesState,
    private val hostId:       Int,
    private val publicOnline: UserDetails?,
    private val stepState:    MutableState<String>,
    private val secondState:  MutableState<String>,
    private val capacity:     Int,
    private val viewModel:    AppViewModel,
    private val kind:         Int
) : Function0<Unit> {

    override fun invoke() {
        val experience = sessionId.singleExperiences
        val experienceId = experience?._id ?: ""
        val experienceUser = experience?.user
        // A zero count becomes null, so quantity is left out rather than sent as 0.
        val guests = hostId.takeIf { it != 0 }
        // Holds the user's ID; it is sent as userId, not as the event ID.
        val eventId = publicOnline?._id ?: ""

        val stepValue   = trimmed(stepState.value)
        val secondValue = trimmed(secondState.value)

        // Kind 0 adds the experience to the cart, any other kind to the pay-now flow.
        when (kind) {
            // Kind 0 needs a CartViewModel and any other kind a PayNowViewModel; a mismatch makes
            // the cast throw ClassCastException.
            0 -> {
                val addToCartBodyInfo = AddToCartBodyInfo(
                    affiliateId = stepValue,
                    affiliateName = secondValue,
                    eventCapacity = capacity,
                    eventId = experienceId,
                    hostId = experienceUser?._id,
                    order = "EXPERIENCE",
                    userId = eventId,
                    quantity = guests,
                )
                (viewModel as CartViewModel).addToCart(addToCartBodyInfo)
            }
            else -> {
                // Unlike kind 0, a missing host ID is sent here as an empty string rather than
                // null.
                val addToCartBodyInfo = AddToCartBodyInfo(
                    affiliateId = stepValue,
                    affiliateName = secondValue,
                    eventCapacity = capacity,
                    eventId = experienceId,
                    hostId = experienceUser?._id ?: "",
                    order = "EXPERIENCE",
                    userId = eventId,
                    quantity = guests,
                )
                (viewModel as PayNowViewModel).addToCart(addToCartBodyInfo)
            }
        }
    }
}
