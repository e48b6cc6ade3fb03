package com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels

import unnamed.BaseViewModel

/**
 * Has no state or behaviour of its own.
 */
class GetHostExperiencesViewModel:BaseViewModel() {
}
