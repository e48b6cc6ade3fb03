package unnamed

/**
 * A named unit of work that can be placed on a [TaskQueue].
 */
abstract class NamedTask(val name: String, val repeatable: Boolean) {
  /** The task queue which contains this task, or null. */
  var queue: TaskQueue? = null

  /** The next time this task will run, or -1 until it is set. */
  var nextExecuteNanoTime = -1L

  abstract fun getNextTime(): Long

  /**
   * Final so subclasses cannot change it; a task always prints as its name.
   */
  final override fun toString() = name
}
