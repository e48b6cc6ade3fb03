package unnamed

/**
 * A suspend block that always fails with a [NullPointerException] when invoked.
 */
class ResumeStepLambda() : suspend () -> Unit {

    override suspend fun invoke() {
        throw NullPointerException()
    }
}
