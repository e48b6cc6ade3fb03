/*
 * Suspend call that sends the stored SetPinRequestBody through the remote data source's PIN API.
 * It returns only the response status and drops the rest of the GenericPinResponseDto.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.PinAuthenticationApi
import com.app.tripitacaandroidapplication.network.data.remote.dto.pin.GenericPinResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.pin.request.SetPinRequestBody

class SetPinLambda(
    private val remote: PinRemoteDataSource,
    private val body: SetPinRequestBody,
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? {
        val api: PinAuthenticationApi = remote.pinAuthenticationApi
        val result: GenericPinResponseDto = api.setPin(body)
        return result.status
    }

}
