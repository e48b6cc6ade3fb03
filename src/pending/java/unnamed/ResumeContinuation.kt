/*
 * Loads through the given AuthRepository, passing null to load.
 */
package unnamed

suspend fun ResumeContinuation(it: AuthRepository) = it.load(null)
