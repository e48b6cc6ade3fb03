/*
 * Stores the captured flag in a preferences edit under ContentRenderer.enabledKey.
 */
package unnamed

class FlagCollectorLambda(private val enabled: Boolean) {
    suspend operator fun invoke(time: Any?) {
        val p0 = time as MutablePreferences
        p0.set(ContentRenderer.enabledKey, enabled) // Preferences.Key<Boolean>
    }
}
