/*
 * Sends the cart body through the repository's API service, then converts the returned DTO with
 * toAddToCartResponse and returns it untyped.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.add_to_cart_response.AddToCartResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo

suspend fun AddToCartCall(repository: AddToCartRepository, info: AddToCartBodyInfo): Any? {
    val response: AddToCartResponseDto = repository.apiService.addToCart(info)
    return response.toAddToCartResponse()
}
