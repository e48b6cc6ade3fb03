package unnamed

class TransactionCollectLambda(
    val viewModel: RequestViewModel
) {
    /**
     * Hands the collect scope straight to the view model.
     */
    suspend operator fun invoke(scope: CollectScope) {
        viewModel.processScope(scope)
    }
}
