/*
 * A view model class with no state, members or behavior.
 */
package com.app.tripitacaandroidapplication.features.traveller.viewmodels

import androidx.lifecycle.ViewModel

class ImageCompressorViewModelOrignal : ViewModel()
