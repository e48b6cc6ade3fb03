package com.app.tripitacaandroidapplication.features.traveller.contact_us

import unnamed.BaseViewModel
import unnamed.CanvasRestorer
import unnamed.GetContactDetailsUseCase
import unnamed.ReadOnlyState

class ContactUsViewModel(
    private val getContactDetailsUseCase: GetContactDetailsUseCase
) : BaseViewModel() {

    /**
     * Starts as a new state flow. Outside code reads it only through contactDetails.
     */
    private val _contactDetailsState = CanvasRestorer.newStateFlow()
    val contactDetails = ReadOnlyState(_contactDetailsState)
}
