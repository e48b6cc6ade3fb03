/*
 * Runs execute, then calls state.update with two nulls if execute returns normally.
 */
package unnamed

suspend fun runAndNotify(
    execute: () -> Unit,
    state: ExperienceState
) {
    execute()
    state.update(null, null)
}
