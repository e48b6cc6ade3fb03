package unnamed

import com.app.tripitacaandroidapplication.features.traveller.contact_us.ContactUsViewModel

// Collects the contact-us flow on a background dispatcher into the view model.
class ContactUsLoadCoroutine(
    val viewModel: ContactUsViewModel
) {
    suspend fun run() {
        // The fetcher receives the use case's api service directly, not the use case itself.
        val repository = viewModel.getContactDetailsUseCase.apiService
        val flow = RetrofitExtensions.dispatchedFlow(
            DispatcherProvider.background,
            ContactDetailsFetcher(repository, null)
        )
        val zq = ContactUsEventReducer(viewModel, null)
        // Suspends until the flow completes, handing each emission to the reducer.
        FlowCollectors.collectWith(flow, zq)
    }
}
