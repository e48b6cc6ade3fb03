/*
 * Suspends for the given duration through the owner's delay helper.
 */
package unnamed

suspend fun DelayLambda(owner: SearchHost, duration: Long) {
    owner.delayHelper.delay(duration)
}
