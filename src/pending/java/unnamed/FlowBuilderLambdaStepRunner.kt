/*
 * Runs block with a new StepRunner wrapping the scope and selectInstance.
 */
package unnamed

class FlowBuilderLambdaStepRunner(val selectInstance: SelectInstanceUtils, val block: suspend StepRunner.() -> kotlin.Unit) {
    suspend fun invoke(scope: CoroutineScope) {
        block(StepRunner(scope, selectInstance))
    }
}
