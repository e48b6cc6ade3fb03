/*
 * Suspends to read the auth token value from the repository, returned as a Result.
 */
package unnamed

suspend fun SuspendResultContinuation2(
    repository: PreferencesRepository
): Result<Any?> =
    repository.getAuthTokenValue()
