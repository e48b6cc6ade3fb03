/*
 * Holds a details state flow and an event flow of BaseEventState next to the accept use case. No
 * method here writes either one.
 */
package com.app.tripitacaandroidapplication.features.traveller.events.views.complementary_ticket

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AcceptComplementaryUseCase
import unnamed.BaseEventState
import unnamed.MutableEventFlow
import unnamed.UseDetailsState

class ComplementaryViewModel(val acceptComplementaryUseCase: AcceptComplementaryUseCase):ViewModel() {
    private val complementaryState = MutableStateFlow(UseDetailsState())
    /**
     * This exposes the MutableStateFlow itself rather than a read-only view, so callers can set
     * the details.
     */
    val complementaryStateFlow = complementaryState

    private val acceptingState = MutableEventFlow<BaseEventState>()
    val acceptingStateFlow = acceptingState.asStateFlow()


}
