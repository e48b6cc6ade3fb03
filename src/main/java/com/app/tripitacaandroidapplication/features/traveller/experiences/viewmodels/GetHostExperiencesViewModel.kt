/*
 * Declares a ViewModel with no state or methods.
 */
package com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels

import androidx.lifecycle.ViewModel

class GetHostExperiencesViewModel:ViewModel() {
}
