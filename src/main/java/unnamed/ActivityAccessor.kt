/*
 * Supplies one of a MainActivity's objects when invoked: the "Screen_prefs" SharedPreferences, or
 * the activity's view-model factory, store or creation extras, chosen by mode.
 */
package unnamed

import com.app.tripitacaandroidapplication.activity.MainActivity

internal class ActivityAccessor(
    private val activity: MainActivity,
    private val mode: Int
): () -> Any? {
    override fun invoke(): Any? {
        // Several modes share a branch; 3, 6, 9 and any other unlisted value, negatives included,
        // get the creation extras.
        return when (mode) {
            0 -> activity.getSharedPreferences("Screen_prefs", 0)
            1, 4, 7, 10 -> activity.defaultViewModelProviderFactory
            2, 5, 8, 11 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
