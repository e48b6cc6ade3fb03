package unnamed

import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Project code that the listings' waiting files call and no file holds, written from those calls.

/**
 * The block that experienceIdSuspend launches in the experiences view model's scope: that
 * experience's details fetched (the view model's fetchExperience; the caller names no user).
 */
@Suppress("UNUSED_PARAMETER")
fun FetchExperience(viewModel: GetExperiencesViewModel, id: String, completion: Any?): suspend CoroutineScope.() -> Unit =
    { viewModel.fetchExperience(id, null) }

/** fetchExperiencesCollector's collector: each experience the use case emits into the view model's state, as fetchExperience stores it. */
@Suppress("UNUSED_PARAMETER")
fun ExperienceCollector(viewModel: GetExperiencesViewModel, completion: Any?): suspend (ExperiencesResultDto?) -> Unit = {
    viewModel.searchState.value = viewModel.searchState.value.copy(experiencesDetails = it)
}

/** SearchPackagesLambda2's request: the package of that id from the back end, as the domain's package. */
@Suppress("UNUSED_PARAMETER")
fun PackageLoader(repository: SearchPackagesRepository, id: String, completion: Any?): suspend () -> Any? =
    { repository.apiService.getPackageById(id).toGetPackageResponse() }

/** SearchPackagesLambda2's collector: each result of the request into the package details (SearchPackagesStateReducer). */
@Suppress("UNUSED_PARAMETER")
fun PackageStateCollector(viewModel: SearchPackagesViewModel, completion: Any?): FlowCollector<Any?> {
    val reducer = SearchPackagesStateReducer(viewModel)
    return FlowCollector { reducer(it as Resource<*>) }
}

/** The block that searchPackagesSuspend launches in the packages view model's scope: SearchPackagesLambda2's request. */
@Suppress("UNUSED_PARAMETER")
fun SearchPackagesWork(viewModel: SearchPackagesViewModel, id: String, completion: Any?): suspend CoroutineScope.() -> Unit =
    { SearchPackagesLambda2(viewModel, id)() }

/** The experience transaction's request (CreateExperienceTransactionLambda) as a flow of its results: loading, the transaction, or the error. */
operator fun CreateExperienceTransactionUseCase.invoke(body: com.app.tripitacaandroidapplication.network.domain.models.requestbody.PartialTransactionBody): Flow<Any?> =
    NetworkUtils.collectDeferred(DispatcherProvider.io) { CreateExperienceTransactionLambda(repository, body)() }

/** BookExperienceAction2's collector: each result of the experience transaction into the booking state. */
@Suppress("UNUSED_PARAMETER")
fun BookExperienceTransactionCoroutine(
    viewModel: com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.BookExperienceViewModel,
    completion: Any?,
): suspend (Resource<*>) -> Unit = { event ->
    val state = viewModel._bookingState
    state.value = when (event) {
        is Resource.Loading -> state.value.copy(isLoading = true, errorMessage = null)
        is Resource.Success -> state.value.copy(isLoading = false, transaction = event.data, errorMessage = null)
        is Resource.Error -> state.value.copy(isLoading = false, errorMessage = event.message)
    }
}

/** The sub-experiences' request (LoadSubExperiencesLambda) as a flow of its results. */
operator fun GetSubExperiencesUseCase.invoke(experienceId: String): Flow<Any?> =
    NetworkUtils.collectDeferred(DispatcherProvider.io) { LoadSubExperiencesLambda(repository, experienceId)() }

/** The block CartItemLoadLambda launches for the cart item's experience: fetchExperiencesCollector. */
@Suppress("UNUSED_PARAMETER")
fun FetchExperiencesCollector(viewModel: GetExperiencesViewModel, experienceId: String, second: String, completion: Any?): suspend CoroutineScope.() -> Unit =
    { fetchExperiencesCollector(viewModel, experienceId, second) }

/** The block CartItemLoadLambda launches for the cart item's experience's sub-experiences, into the experiences state (SubExperienceCollector). */
@Suppress("UNUSED_PARAMETER")
fun LoadExperienceLambda(viewModel: GetExperiencesViewModel, experienceId: String, completion: Any?): suspend CoroutineScope.() -> Unit = {
    val collector = SubExperienceCollector(viewModel)
    FlowCollectors.collectWith<Resource<*>>(viewModel.getSubExperienceUseCase(experienceId)) { collector.run(it) }
}
