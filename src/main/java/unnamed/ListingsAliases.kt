package unnamed

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel

/** The listings view model's members under the names its screens' handlers call them (written by 4D). */
fun GetListingsViewModel.setListingId(id: String) = setSelectedListingId(id)
fun GetListingsViewModel.loadListingDetails(listingId: String, query: String?) = getListingDetails(listingId, query)
