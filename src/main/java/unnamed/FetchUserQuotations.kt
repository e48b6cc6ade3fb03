/*
 * Fetches the current user's quotations from the API and maps the response DTO to the domain
 * model.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.QuotationsResponseDto

public class FetchUserQuotations(private val apiHolder: TourOperatorApiHolder) : suspend () -> Any? {

    public override suspend fun invoke(): Any? {
        // The signed-in user's id, from the app's session store.
        val userId: String = SessionManager.instance().store?.getUserDetails()?._id.orEmpty()
        // With no stored user, the id is an empty string and the request is still sent.
        val remoteDto: QuotationsResponseDto = this.apiHolder.apiService.getUserQuotations(userId)
        return QuotationsResponseDto.toDomain(remoteDto)
    }
}
