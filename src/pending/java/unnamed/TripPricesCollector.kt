/*
 * Applies each price-calculation Resource event to the view model's flows and value holders.
 * Success stores the response and its amounts. Loading marks both flows busy. Error clears
 * loading, records the message and falls back to a price computed from the request body.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.CalculateTripPricesBodyInfo
import kotlinx.coroutines.flow.update

class TripPricesCollector(
    private val model: CalculateTripPricesViewModel,
    private val info: CalculateTripPricesBodyInfo
) {
    suspend fun collect(event: Resource<*>) {
        when (event) {
            is Resource.Success -> {
                // On success both flows leave loading, and the result flow also sets isSuccess and
                // clears any earlier error.
                model.cartMutableFlow.update { current ->
                    current.copy(isLoading = false, data = event.data)
                }

                model.resultMutableFlow.update { current ->
                    current.copy(isLoading = false, successCreatingEvent = event.data, isSuccess = true, error = null)
                }

                AppLogger.log("THE PRICES ARE ${event.data}")
                // A missing response or amount gives 0.0.
                model.taxesValue.value = event.data?.price?.amount ?: 0.0
                model.serviceFeeValue.value = event.data?.serviceFee?.amount ?: 0.0
                model.priceValue.value = event.data?.total?.amount ?: 0.0
                model.isLoading.value = false
            }

            is Resource.Loading -> {
                AppLogger.log("THE PRICES ARE error ")
                model.isLoading.value = true
                // Loading keeps the previous cart data, so the last prices stay in the state while
                // the request runs.
                model.cartMutableFlow.update { current ->
                    current.copy(isLoading = true, data = current.data)
                }
                model.resultMutableFlow.update { current ->
                    current.copy(isLoading = true)
                }
            }

            is Resource.Error -> {
                model.isLoading.value = false
                model.cartMutableFlow.update { current ->
                    current.copy(isLoading = false, data = current.data)
                }
                model.resultMutableFlow.update { current ->
                    PriceStateHelpers.copyState(current, false, null, false, event.message)
                }

                AppLogger.logError(event.message.toString())
                AppLogger.log("THE PRICES ARE error  ${event.message.toString()}")
                // The fallback uses the request body's price. For 100.0, taxes get 100.0, the
                // service fee 8.0 and the total 108.0. A null price or amount gives 0.0 for all
                // three.
                val price = info.price?.amount ?: 0.0
                model.taxesValue.value = price
                model.serviceFeeValue.value = price * 0.08
                model.priceValue.value = price + (price * 0.08)
            }
        }
    }
}
