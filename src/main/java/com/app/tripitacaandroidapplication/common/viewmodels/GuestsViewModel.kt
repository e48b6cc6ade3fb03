package com.app.tripitacaandroidapplication.common.viewmodels

import androidx.lifecycle.ViewModel
import unnamed.EmptyFontValue
import unnamed.GuestsState
import unnamed.SnapshotStateFactory

class GuestsViewModel : ViewModel() {
    /**
     * Starts at one room with no adults or children; the guest summary carries its defaults as
     * strings, not the integer counters below.
     */
    val guestInfo = SnapshotStateFactory.createMutableState(GuestsState("0", "1", "0", "1"), EmptyFontValue.DEFAULT)
    val roomCount = SnapshotStateFactory.createMutableState(1, EmptyFontValue.DEFAULT)
    val adultCount = SnapshotStateFactory.createMutableState(0, EmptyFontValue.DEFAULT)
    val childCount = SnapshotStateFactory.createMutableState(0, EmptyFontValue.DEFAULT)

    init {
        SnapshotStateFactory.createIntState(1)
    }

}
