/*
 * Checks that the checkout's payment-method choice is exclusive: selecting a PaymentOption marks
 * only that option's type as selected and clears the one chosen before. The view model is built
 * from real use cases and repositories over a Retrofit with no client or converter. The test never
 * idles the main looper; each assertion reads paymentMethods right after the call. So a selection
 * must update state synchronously for the test to pass.
 */
package com.app.tripitacaandroidapplication.features.traveller.payment

import com.app.tripitacaandroidapplication.network.data.remote.PaymentApi
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import unnamed.ApiServiceCarrier
import unnamed.ApiServiceWrapper2
import unnamed.CalculateTripPricesRepository
import unnamed.CalculateTripPricesUseCase
import unnamed.CreateAnonymousOrderRepository
import unnamed.CreateAnonymousOrderUseCase
import unnamed.CreatePartialTransactionInteractor
import unnamed.CreatePartialTransactionRepository
import unnamed.CreatePartialTransactionUseCase
import unnamed.CreatePartialTripUseCase
import unnamed.CreateTripInteractor
import unnamed.CreateTripRepository
import unnamed.CreateTripUseCase
import unnamed.PartialTransactionSender
import unnamed.PaymentAction
import unnamed.PaymentApiHolder
import unnamed.PaymentOption
import unnamed.PaymentRepository
import unnamed.TicketRepository

/** Checkout: choosing a way to pay (M-Pesa or card) selects that one only. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentMethodViewModelTest {
    /**
     * No client or converter factory is set. Retrofit's create only builds interface proxies, so
     * wiring the view model sends nothing.
     */
    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
    private val api = retrofit.create(TripitacaApiService::class.java)
    /**
     * Both APIs come from the same Retrofit instance, so they share its base URL.
     */
    private val paymentApi = retrofit.create(PaymentApi::class.java)
    private val viewModel = PaymentMethodViewModel(
        CalculateTripPricesUseCase(CalculateTripPricesRepository(api)),
        CreateTripUseCase(CreateTripRepository(api)),
        CreateTripInteractor(CreateTripRepository(api)),
        PaymentRepository(paymentApi),
        CreatePartialTransactionInteractor(CreatePartialTransactionRepository(api)),
        CreatePartialTransactionUseCase(CreatePartialTransactionRepository(api)),
        CreatePartialTripUseCase(ApiServiceCarrier(api)),
        CreateAnonymousOrderUseCase(CreateAnonymousOrderRepository(api)),
        TicketRepository(paymentApi),
        PaymentApiHolder(paymentApi),
        PartialTransactionSender(ApiServiceWrapper2(api))
    )

    /**
     * Lists the type of every option flagged isSelected, in list order. An empty list means
     * nothing is chosen, and more than one entry would show the choice is not exclusive.
     */
    private fun selected() = viewModel.paymentMethods.value.paymentMethods.filter { it.isSelected }.map { it.paymentType }

    @Test fun choosingAWayToPaySelectsThatOneOnly() {
        // Before any call, no method may start out selected.
        assertEquals(emptyList<PaymentAction>(), selected())
        viewModel.selectPaymentMethod(PaymentOption(PaymentAction.CARD))
        assertEquals(listOf(PaymentAction.CARD), selected())
        // Switching to another type must leave only the new one selected, so the earlier CARD
        // choice has to be cleared.
        viewModel.selectPaymentMethod(PaymentOption(PaymentAction.M_PESA))
        assertEquals(listOf(PaymentAction.M_PESA), selected())
    }

}
