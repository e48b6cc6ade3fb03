/*
 * Saved-state provider with two modes set by the constructor. Wrapping a saved-state-aware object
 * yields an empty bundle. The registry form registers itself under a restarter key and saves a set
 * of class names under "classes_to_restore".
 */
package unnamed

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import java.util.LinkedHashSet

public class SavedStateRestorerProvider : SavedStateRegistry.SavedStateProvider {
    private val kind: Int
    private val source: Any

    public constructor(savedStateAware: SavedStateAware) {
        kind = 0
        source = savedStateAware
    }

    public constructor(registry: SavedStateRegistry) {
        kind = 1
        // Insertion-ordered set, so names keep their first-added order and duplicates collapse.
        source = LinkedHashSet<String>()
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    override fun saveState(): Bundle {
        return when (kind) {
            0 -> {
                Bundle().apply {
                    // The delegate adds nothing to the bundle
                    (source as SavedStateAware).delegate
                }
            }
            else -> {
                Bundle().apply {
                    // The set is copied into an ArrayList because the bundle stores array lists,
                    // not sets.
                    putStringArrayList("classes_to_restore", ArrayList(source as LinkedHashSet<String>))
                }
            }
        }
    }
}
