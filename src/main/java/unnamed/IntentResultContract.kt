/*
 * Describes how a typed input becomes an Intent and how a result code plus optional Intent become
 * an output.
 */
package unnamed

import android.content.Context
import android.content.Intent

public abstract class IntentResultContract<I, O> {
    /**
     * Returns null unless a subclass overrides it.
     */
    public open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? {
        return null
    }

    public abstract fun createIntent(context: Context, input: I): Intent

    public abstract fun parseResult(resultCode: Int, intent: Intent?): O
}
