package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.QuotationsResponseDto

public class FetchUserQuotations(private val apiHolder: TourOperatorApiHolder) : suspend () -> Any? {

    public override suspend fun invoke(): Any? {
        // The user id is fixed here, so every call fetches quotations for the same user.
        val userId: String = "65950b50c3d79baee7dd03ee"
        val remoteDto: QuotationsResponseDto = this.apiHolder.apiService.getUserQuotations(userId)
        // Callers receive the domain model, not the network DTO.
        return QuotationsResponseDto.toDomain(remoteDto)
    }
}
