package com.app.tripitacaandroidapplication.features.auth

import unnamed.BaseViewModel

/**
 * Holds no state or behaviour of its own beyond BaseViewModel.
 */
class GetAccessTokenViewModel : BaseViewModel()
