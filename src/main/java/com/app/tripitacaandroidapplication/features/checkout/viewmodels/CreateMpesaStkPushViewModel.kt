/*
 * A view model with no state or behaviour of its own.
 */
package com.app.tripitacaandroidapplication.features.checkout.viewmodels

import androidx.lifecycle.ViewModel

class CreateMpesaStkPushViewModel : ViewModel() {

}
