/*
 * Suspend block that passes the list and the ProcessOwner to TripsScreens.collectList.
 */
package unnamed

private class ListCollectLambda(private val list: List<*>): suspend (ProcessOwner) -> Unit {
    override suspend fun invoke(processOwner: ProcessOwner) {
        TripsScreens.collectList(list, processOwner)
    }
}
