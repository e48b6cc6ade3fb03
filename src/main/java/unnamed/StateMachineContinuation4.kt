/*
 * Resumes a SuspendingUseCase by calling process with all five arguments null.
 */
package unnamed

public suspend fun SuspendingUseCase.resume() {
    process(null, null, null, null, null)
}
