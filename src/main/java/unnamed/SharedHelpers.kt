package unnamed

/**
 * The view models' part of the SharedHelpers object: a form's request state, starting idle. The
 * object's Compose-side members wait in src/pending/java/unnamed/SharedHelpers.kt and join this
 * file when they come in.
 */
object SharedHelpers {

    fun createDefaultState() = ValueStateFlows.create(FormState())
}
