package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The kind of launcher shortcut the app was opened from (the intent's "shortcut_id"). */
enum class ShortcutType { STATIC, PINNED, DYNAMIC }

/** MainActivity's view model of the launcher shortcut it was last opened from (written from MainActivity). */
class ShortcutViewModel : ViewModel() {
    /** The shortcut's kind; unset until an intent names one. */
    val shortcutType = MutableLiveData<ShortcutType>()
}
