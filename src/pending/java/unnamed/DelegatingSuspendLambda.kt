/*
 * Calls settle on the given owner and suspends until it returns.
 */
package unnamed

public suspend fun delegateToSheet(owner: av5) {
    owner.settle()
}
