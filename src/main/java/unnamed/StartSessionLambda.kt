/*
 * Starts the session object owned by the presenter's host.
 */
package unnamed

class StartSessionLambda(
    val presenter: SessionPresenter
) {
    suspend fun run() {
        val host = presenter.host
        host.session.startSession()
    }
}
