/*
 * A suspend effect that returns Choreographer.getInstance() for the thread running it and ignores
 * the scope.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.CoroutineScope

class FetchChoreographerEffect : suspend (CoroutineScope) -> Choreographer {
    override suspend fun invoke(scope: CoroutineScope): Choreographer {
        return Choreographer.getInstance()
    }
}
