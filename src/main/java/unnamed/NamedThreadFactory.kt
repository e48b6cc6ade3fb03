package unnamed

import java.util.concurrent.ThreadFactory

/** ThreadFactory that assigns daemon status and thread name to new threads. */
class NamedThreadFactory(
  val name: String?,
  val daemon: Boolean
) : ThreadFactory {
  /**
   * Every thread gets the same name, so threads from one factory share a name.
   */
  override fun newThread(runnable: Runnable): Thread {
    val result: Thread = Thread(runnable, name)
    result.isDaemon = daemon
    return result
  }
}
