/*
 * Turns loading, error and account-deletion resources into new contact-details state held by the
 * view model. Loading only sets the loading flag, while an error or a deletion message goes
 * through ContactUsStateMapper.withResult.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.contact_us.ContactUsViewModel
import kotlinx.coroutines.flow.update

/**
 * Holds no state of its own; each result is written into the view model's contactDetailsState.
 */
internal class ContactUsEventReducer(
    private val viewModel: ContactUsViewModel
) {

    /**
     * Every event rewrites the state inside update, so concurrent changes are retried rather than
     * lost.
     */
    fun reduce(event: Resource<*>) {
        // The when yields the new state and has no else, so these three branches must cover every
        // Resource subtype.
        viewModel.contactDetailsState.update { s ->
            when (event) {

                is Loading ->
                    s.copy(isLoading = true)

                is Resource.Error ->
                    ContactUsStateMapper.withResult(
                        s,
                        false,
                        event.error,
                        true,
                        null
                    )

                is AccountDeleted ->
                    ContactUsStateMapper.withResult(
                        s,
                        false,
                        null,
                        false,
                        event.message
                    )
            }
        }
    }
}
