/*
 * Holds mutable state for guest selection. A GuestsState is built from four strings, and separate
 * room, adult and child counters start at 1, 0 and 0.
 */
package com.app.tripitacaandroidapplication.common.viewmodels

import androidx.lifecycle.ViewModel
import unnamed.StructuralPolicy
import unnamed.GuestsState
import unnamed.SnapshotStateFactory

class GuestsViewModel : ViewModel() {
    /**
     * GuestsState takes its values as strings, while the three counters below hold Ints.
     */
    val guestInfo = SnapshotStateFactory.createMutableState(GuestsState("0", "1", "0", "1"), StructuralPolicy.DEFAULT)
    val roomCount = SnapshotStateFactory.createMutableState(1, StructuralPolicy.DEFAULT)
    val adultCount = SnapshotStateFactory.createMutableState(0, StructuralPolicy.DEFAULT)
    val childCount = SnapshotStateFactory.createMutableState(0, StructuralPolicy.DEFAULT)

    init {
        SnapshotStateFactory.createIntState(1)
    }

}
