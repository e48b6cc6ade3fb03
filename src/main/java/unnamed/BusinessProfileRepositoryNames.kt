package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

// Names that the profile files use for things the build holds under another name.

/** BusinessProfileLambda reads the repository's API service as its remote source. */
val BookingInfoRepository.remoteSource: TripitacaApiService get() = apiService
