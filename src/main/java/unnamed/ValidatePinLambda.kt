package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.pin.GenericPinResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.pin.request.SetPinRequestBody

// Filename: ValidatePinLambda
class ValidatePinLambda(
    @JvmField val repository: PinRemoteDataSource,
    @JvmField val body: SetPinRequestBody,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val pinAuthenticationApi = repository.pinAuthenticationApi
        // Errors from the API call propagate; only a returned response is mapped to the domain
        // model.
        return with(GenericPinResponseDto) { pinAuthenticationApi.validateOtp(body).toDomain() }
    }
}
