/*
 * A view model with no state or methods, marked deprecated.
 */
package com.app.tripitacaandroidapplication.features.traveller.viewmodels

import androidx.lifecycle.ViewModel

@Deprecated("")
class BookListingViewModel: ViewModel() {
}
