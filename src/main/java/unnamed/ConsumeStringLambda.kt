package unnamed

/**
 * Wraps the text in a GetEventAttendee and hands it to the function.
 */
internal class ConsumeStringLambda(
    private val text: String,
    private val function: (GetEventAttendee) -> Unit
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        val attendee = GetEventAttendee(text)
        function(attendee)
    }

}
