/*
 * Suspend function object that wraps the stored text in a GetEventAttendee and passes it to the
 * stored callback.
 */
package unnamed

internal class ConsumeStringLambda(
    private val text: String,
    private val function: (GetEventAttendee) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val attendee = GetEventAttendee(text)
        function(attendee)
    }

}
