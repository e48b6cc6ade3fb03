package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.event.NearbyStaysResponseDto

class NearbyStaysFetchCoroutine(
    private val repository: EventsRepository,
    private val query: String,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val response = repository.apiService.getEventNearbyStays(query)
        return with(NearbyStaysResponseDto) { response.toDomain() }
    }
}
