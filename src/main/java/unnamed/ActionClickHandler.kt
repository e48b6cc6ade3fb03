/*
 * Switches a bottom sheet and its flag together according to the selected tab.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal fun ActionClickHandler(
    scope: CoroutineScope,
    flag: MutableState<Boolean>,
    sheetState: SheetState,
    tab: Int
) {
    // Tabs 0 and 1 clear the flag and hide the sheet, and any other tab, such as 2, sets it and
    // expands the sheet; the sheet calls suspend, so each runs in a coroutine launched on scope.
    when (tab) {
        0 -> {
            flag.value = false
            scope.launch { sheetState.hide() }
        }
        1 -> {
            flag.value = false
            scope.launch { sheetState.hide() }
        }
        else -> {
            flag.value = true
            scope.launch { sheetState.expand() }
        }
    }
}
