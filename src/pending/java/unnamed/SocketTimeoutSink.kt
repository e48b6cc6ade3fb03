/*
 * Handles socket timeouts for an AsyncTimeout. When the timeout fires, it closes the socket and
 * supplies the exception type callers see.
 */
package unnamed

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

class SocketTimeoutSink(val socket: Socket) : AsyncTimeout() {
  public override fun newTimeoutException(cause: IOException?): IOException {
    // The cause is attached only when there is one, so a timeout without a cause gets a bare
    // exception.
    return SocketTimeoutException("timeout").apply {
      if (cause != null) {
        initCause(cause)
      }
    }
  }

  public override fun timedOut() {
    try {
      // Closing the socket makes threads blocked in I/O on it fail.
      socket.close()
    } catch (e: Exception) {
      IoLogging.logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
    } catch (e: AssertionError) {
      // An AssertionError is logged like other failures only when ViewModelScopes accepts it as
      // ignorable. Any other AssertionError propagates.
      if (ViewModelScopes.isIgnorableAssertion(e)) {
        IoLogging.logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
      } else {
        throw e
      }
    }
  }
}
