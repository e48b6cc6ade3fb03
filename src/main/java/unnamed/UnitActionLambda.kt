/*
 * Calls the held action once, and every classId takes that same path.
 */
package unnamed

internal class UnitActionLambda(
    private val action: ViewPagerActionLambda,
    private val classId: Int
) : Function0<Unit> {
  override fun invoke() {
    when (classId) {
      0 -> {
        action.invoke()
      }
      else -> {
        action.invoke()
      }
    }
  }
}
