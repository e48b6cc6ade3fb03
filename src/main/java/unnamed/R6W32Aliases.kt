package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse

/**
 * Names that the code calls for things the build holds under another name.
 */

/**
 * The back end's transaction reply mapped to its domain form, as the upgrade and pay-link requests
 * call it (`TransactionMapper.toDomain(dto)`): DtoMappers' `TransactionResponseDto.toTransactionResponse`.
 */
object TransactionMapper {
    fun toDomain(dto: TransactionResponseDto): TransactionResponse = dto.toTransactionResponse()
}
