package com.app.tripitacaandroidapplication.features.traveller.viewmodels

import unnamed.BaseViewModel

/**
 * Empty subclass with no behaviour beyond BaseViewModel.
 */
class ImageCompressorViewModelOrignal : BaseViewModel()
