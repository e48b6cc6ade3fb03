/*
 * Declares a view model with no state or methods.
 */
package com.app.tripitacaandroidapplication.features.auth

import androidx.lifecycle.ViewModel

class GetAccessTokenViewModel : ViewModel()
