/*
 * Writes an integer into shared preferences under the chat response's _id as the key, saved
 * asynchronously by apply().
 */
package unnamed

import android.content.SharedPreferences
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto

internal class PutChatIdInPrefs(
    private val chatResponse: ChatResponseDto?,
    private val prefsHolder: Lazy<*>,
) {
    /**
     * The lazy holder is forced and cast on each call, so its value must be a SharedPreferences.
     */
    operator fun invoke(value: Int) {
        (prefsHolder.value as SharedPreferences).edit()
            .putInt(chatResponse?._id, value)
            .apply()
    }
}
