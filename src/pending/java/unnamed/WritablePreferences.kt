/*
 * Holds preference values in a map that can be changed until it is marked committed. Every change
 * goes through write, which checks the flag first: null removes the key, sets are stored as
 * unmodifiable copies, and other values are stored as given. Equality, hash and text form depend
 * only on the map.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

class WritablePreferences(
  private val preferences: MutableMap<Preferences.Key<*>, Any>,
   committed: Boolean
) : PreferenceValues() {
  /**
   * An AtomicBoolean lets a write on one thread see a commit flag set on another thread.
   */
  private val committed: AtomicBoolean;

  init {
    this.committed = (AtomicBoolean(committed));
 }

  override operator fun <T> get(key: Preferences.Key<T>): T? {
      return preferences.get(key) as T?;
   }

  fun checkMutable() {
     if (committed.get()) {
         throw IllegalStateException("Do mutate preferences once returned to DataStore.".toString());
     };
  }

  public operator fun <T> set(key: Preferences.Key<T>, value: T) {
      write(key, value);
   }

  fun <T> write(key: Preferences.Key<T>, value: T) {
     checkMutable();
     if (value == null) {
         checkMutable();
         preferences.remove(key);
     } else if (value is Set<*>) {
         // Copying the set first means later changes to the caller's set do not reach the stored
         // value.
         preferences.put(key, Collections.unmodifiableSet(value.toSet()));
     } else {
         preferences.put(key, value);
     };
  }

  override fun equals(other: Any?): Boolean {
      // The committed flag is not compared, so a committed and an uncommitted instance with the
      // same entries are equal.
      return if (other !is WritablePreferences) {
         false;
      } else {
          preferences == other.preferences;
      };
   }

  override fun hashCode(): Int {
      return preferences.hashCode();
   }

  override fun toString(): String {
      return this.preferences.entries.joinToString(",\n", "{\n", "\n}", transform = PreferenceEntryFormat.entryText);
   }

  /**
   * Starts empty, and a LinkedHashMap keeps insertion order, so toString lists entries in the
   * order they were written.
   */
  constructor(committed: Boolean) : this(LinkedHashMap(), committed)
}
