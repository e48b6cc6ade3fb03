package unnamed

import android.content.Context

// Helper class to resolve strings from resources with placeholders
class StringResolver(val context: Context) {
    /**
     * Passing no args returns the resource string as it stands.
     */
    fun getFormattedString(resId: Int, vararg args: Any?): String {
        return context.getString(resId, *args)
    }
}
