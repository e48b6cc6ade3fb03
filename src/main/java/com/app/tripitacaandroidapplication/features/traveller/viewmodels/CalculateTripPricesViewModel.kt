package com.app.tripitacaandroidapplication.features.traveller.viewmodels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.TripPricesResponse as SpecialOfferPrices
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.CalculateTripPricesBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import unnamed.AppUtils
import unnamed.InitialStateFlows
import unnamed.CartState
import unnamed.TripPricesState
import androidx.lifecycle.ViewModel
import unnamed.CalculateTripPricesUseCase

/**
 * Builds a price request from cart, user and listing data and publishes the use case result on
 * resultFlow.
 */
class CalculateTripPricesViewModel(
    private val calculateTripPricesUseCase: CalculateTripPricesUseCase
): ViewModel(){

    /**
     * These Compose states are exposed as the mutable objects themselves, so callers can write to
     * them as well as read.
     */
    private val _priceState = mutableStateOf(0.0)
    val priceValue = _priceState
    private val _serviceFeeState = mutableStateOf(0.0)
    val serviceFeeValue = _serviceFeeState
    private val _taxesState = mutableStateOf(0.0)
    val taxesValue = _taxesState
    private val _isLoadingState = mutableStateOf(false)
    val isLoadingValue = _isLoadingState
    /**
     * Starts as TripPricesState(false, null) and is never updated in this class.
     */
    private val cartMutableFlow: MutableStateFlow<TripPricesState> =
        MutableStateFlow(TripPricesState(false, null))
    private val cartFlow: StateFlow<TripPricesState> =
        cartMutableFlow.asStateFlow()
    private val resultMutableFlow = InitialStateFlows.createResultFlow()
    val resultFlow = resultMutableFlow.asStateFlow()

    /** A special offer's total for its dates and guests (0.0 until a request answers), and whether one is running. */
    val totalValue = mutableStateOf(0.0)
    val isLoading = isLoadingValue
    /** The installment the back end asks first, from the last price request's answer (0.0 unless it asked for installments). */
    val installmentAmount = mutableStateOf(0.0)

    /** A special offer's prices for the dates and guests picked, into priceValue, taxesValue and totalValue. */
    fun calculateTripPrices(
        checkIn: String,
        checkOut: String,
        offer: SpecialOffersResultDto?,
        userDetails: UserDetails?,
        guests: GuestsViewModel
    ) {
        val info = CalculateTripPricesBodyInfo(
            checkInDate = checkIn,
            checkOutDate = checkOut,
            guests = guests.adultCount.value,
            children = guests.childCount.value,
            host = offer?.user?._id,
            offerId = offer?._id,
            type = "SPECIAL_OFFER",
            user = userDetails?._id
        )
        calculateOfferPrices(info)
    }

    /** A special offer's price request, built by its caller (CheckoutSummaryScreen's), into priceValue, taxesValue and totalValue. */
    fun calculateOfferPrices(info: CalculateTripPricesBodyInfo) {
        _isLoadingState.value = true
        viewModelScope.launch {
            val result = calculateTripPricesUseCase(info)
            resultMutableFlow.value = result
            (result.data as? SpecialOfferPrices)?.let {
                priceValue.value = it.price?.amount ?: 0.0
                taxesValue.value = it.serviceFee?.amount ?: 0.0
                totalValue.value = it.total?.amount ?: 0.0
            }
            _isLoadingState.value = false
        }
    }




    /**
     * Null user or listing gives null tourist, property and host ids; the request is still sent
     * with them.
     */
    fun calculatePrices(
        cartState: CartState,
        userDetails: UserDetails?,
        listingData: ListingsResult2?
    ) {
        // Both dates go through AppUtils.formatShortDate before they reach the request body.
        val checkInDate = AppUtils.formatShortDate(cartState.checkInDate)
        val checkOutDate = AppUtils.formatShortDate(cartState.checkOutDate)
        val numberOfAdults = cartState.adults
        val numberOfChildren = cartState.children
        val touristId = userDetails?._id
        val propertyId = listingData?._id
        val hostId = listingData?.user?._id
        val calculatePricesInfo = CalculateTripPricesBodyInfo(
            checkInDate = checkInDate,
            checkOutDate = checkOutDate,
            guests = numberOfAdults,
            children = numberOfChildren,
            host = hostId,
            hotel = propertyId,
            type = "BOOKING",
            user = touristId
        )

        fetchTripPrices(calculatePricesInfo)

    }

    fun getTaxesState() = taxesValue

    fun getPriceState() = priceValue

    fun getLoadingState() = isLoadingValue

    /** The running price request of fetchTripPrices or calculateExperiencePrices: a new one cancels it, so the prices shown are the last request's. */
    private var pricesJob: kotlinx.coroutines.Job? = null

    private fun launchPrices(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) {
        pricesJob?.cancel()
        pricesJob = viewModelScope.launch(block = block)
    }

    fun fetchTripPrices(bodyInfo: CalculateTripPricesBodyInfo) {
        _isLoadingState.value = true
        launchPrices {
            val result = calculateTripPricesUseCase(bodyInfo)
            resultMutableFlow.value = result
            // The prices into the view model's values, as the first commit's collector of this
            // request (TripPricesCollector, a second copy of these lines, pending) puts them: a
            // missing amount gives 0.0; on a failure, the request's own price and 8% on it.
            val prices = result.data as? SpecialOfferPrices
            if (result.isValid) {
                taxesValue.value = prices?.price?.amount ?: 0.0
                serviceFeeValue.value = prices?.serviceFee?.amount ?: 0.0
                priceValue.value = prices?.total?.amount ?: 0.0
            } else {
                val price = bodyInfo.price?.amount?.toDouble() ?: 0.0
                taxesValue.value = price
                serviceFeeValue.value = price * 0.08
                priceValue.value = price + (price * 0.08)
            }
            // The total also under the name an offer's details read it (OfferDetailsContent).
            totalValue.value = priceValue.value
            installmentAmount.value = prices?.payInInstallment?.initialAmount?.amount ?: 0.0
            _isLoadingState.value = false
        }
    }

    /**
     * An experience's price before fees, from the last experience price request (0.0 until it answers), and the total
     * the last price request answered: priceValue, where fetchTripPrices puts a day trip's or a stay's total.
     */
    val basePrice = mutableStateOf(0.0)
    val totalPrice = priceValue
    /** The last experience price request: its date and guests are what the booking adds to the cart. */
    var experiencePricesRequest: CalculateTripPricesBodyInfo? = null

    /** An experience's prices for the request's date and guests, into basePrice and totalPrice; the last request's answer wins. */
    fun calculateExperiencePrices(info: CalculateTripPricesBodyInfo) {
        experiencePricesRequest = info
        launchPrices {
            val result = calculateTripPricesUseCase(info)
            resultMutableFlow.value = result
            (result.data as? SpecialOfferPrices)?.let {
                basePrice.value = it.price?.amount ?: 0.0
                totalPrice.value = it.total?.amount ?: 0.0
            }
        }
    }

    /** A request already built by its caller (a day trip's prices), sent as it is. */
    fun calculatePrices(info: CalculateTripPricesBodyInfo) = fetchTripPrices(info)
}
