/*
 * Declares a ViewModel subclass with no fields, methods or state of its own.
 */
package com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel

import androidx.lifecycle.ViewModel

class GetHostSpecialOffersViewModel :
    ViewModel()
