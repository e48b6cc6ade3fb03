/*
 * Moves the service's range three places past its current position index.
 */
package unnamed

suspend fun delayedRetry(
    service: RangeUpdater
) {
    RangeUpdater.moveTo(
        service,
        service.state.position.getIndex() + 3
    )
}
