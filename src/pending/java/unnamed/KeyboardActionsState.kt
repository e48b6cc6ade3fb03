package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

// Holds the keyboard actions and focus manager used when an IME action is triggered.
class KeyboardActionsState(val keyboardController: SoftwareKeyboardController?) : KeyboardActionHandler {

    /**
     * Both must be assigned before an IME action reads them, or a lateinit access throws.
     */
    lateinit var keyboardActions: KeyboardActions

    lateinit var focusManager: FocusManager
}
