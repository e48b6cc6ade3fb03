/*
 * ViewModel that only exposes the SavedStateHandle given to its constructor.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SavedStateHandleHolder(val handle: SavedStateHandle) : ViewModel()
