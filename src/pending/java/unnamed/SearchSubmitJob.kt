/*
 * Sets isSubmitting to true and runs query through runInScope, guarded by the view model's
 * mutatorMutex and tagged CallbackHolder2.UserInput. It then sets isSubmitting back to false.
 */
package unnamed

class SearchSubmitJob(
    private val viewModel: PaymentSheetHost,
    private val query: ProducerSuspendLambda,
) {
    suspend operator fun invoke() {
        viewModel.isSubmitting.value = true
        ScopeBuilders.runInScope(LockedBlockCoroutine(CallbackHolder2.UserInput, viewModel.mutatorMutex, query, viewModel.scope))
        viewModel.isSubmitting.value = false
    }
}
