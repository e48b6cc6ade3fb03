/*
 * Returns a suspend block that launches SearchQueryTask with the query in
 * viewModelScope(viewModel).
 */
package unnamed

fun ViewModelLaunchLambda(
    viewModel: AccountDetailsViewModel,
    query: String
): suspend CoroutineScope.() -> Unit = {
    launch(viewModelScope(viewModel), null, null, SearchQueryTask(viewModel, query, null), 3)
}
