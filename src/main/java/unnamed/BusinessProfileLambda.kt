package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.business.toDomain

class BusinessProfileLambda(private val repository: BookingInfoRepository, private val businessId: String) : suspend () -> Any? {
    /**
     * Each call goes to the remote source, and the result is not cached here.
     */
    override suspend fun invoke(): Any? =
        repository.remoteSource.getBusinessProfile(businessId).toDomain()
}
