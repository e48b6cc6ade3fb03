package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.QuotationItemDto2
import com.app.tripitacaandroidapplication.network.data.remote.dto.quote.toDomain

/** Suspend lambda that fetches a quotation by id from the repository and maps it to a domain model. */
class QuotationFetchLambda2(
    val repository: TourOperatorApiHolder,
    val quotationId: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val companion = QuotationItemDto2.Companion
        // This call suspends; the resulting DTO is mapped by the QuotationItemDto2 companion
        // before being returned.
        val dto = repository.apiService.getQuotationById(quotationId)
        return companion.toDomain(dto)
    }
}
