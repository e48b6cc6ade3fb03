package unnamed

import androidx.lifecycle.ViewModel

/**
 * The view model the open-source licences route hands its screen (AppNavHostBuilder:
 * `LicensesViewModel()`), held by no file of the first commit under any name found. Its one
 * caller builds it and reads nothing from it, so it holds nothing.
 */
class LicensesViewModel : ViewModel()
