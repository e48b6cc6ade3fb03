/*
 * Suspending callback that passes details._id to onUserId when both details and its _id are
 * non-null, and otherwise does nothing.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class UserIdCallbackSuspend(
    private val details: UserDetails?,
    private val onUserId: ValueCallback,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (details?._id != null) {
      onUserId.invoke(details._id)
    }
  }
}
