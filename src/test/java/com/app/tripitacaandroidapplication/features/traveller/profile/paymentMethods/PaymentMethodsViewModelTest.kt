/*
 * Checks that a payment method set up through one PaymentMethodsViewModel is listed by a second,
 * fresh one, so the listing must come from BackendServer and not from view-model state.
 * applyPaymentMethod sends an MPESA method with a phone number for user u1. Once the server holds
 * it and the first model has stopped loading, a new model calls loadPaymentMethods for u1 and must
 * list exactly that method. runUntil idles the main looper between steps, with a five-second
 * limit.
 */
package com.app.tripitacaandroidapplication.features.traveller.profile.paymentMethods

import android.os.Looper.getMainLooper
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.domain.models.payment_methods.PaymentMethods
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.BackendServer
import unnamed.CreateFlutterWavePremiumMpesaUseCase
import unnamed.DeletePaymentMethodUseCase
import unnamed.GetBanksRepository
import unnamed.GetBanksUseCase
import unnamed.GetHostWithdrawalsRepository
import unnamed.GetHostWithdrawalsUseCase
import unnamed.GetSettlementRecipientsRepository
import unnamed.GetSettlementRecipientsUseCase
import unnamed.GetTransactionsUseCase
import unnamed.GetWalletBalanceRepository
import unnamed.GetWalletBalanceUseCase
import unnamed.MakePaymentMethodDefaultUseCase
import unnamed.PaymentMethodsRepository
import unnamed.PaymentMethodsUseCase
import unnamed.SetUpPaymentMethodRepository
import unnamed.SetUpPaymentMethodUseCase
import unnamed.WithdrawCashRepository
import unnamed.WithdrawCashUseCase

/** Payment methods (profile): a method set up is kept on the back end and listed when the methods load. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentMethodsViewModelTest {
    private val server = BackendServer().start()
    /**
     * The trailing slash is needed because Retrofit requires a base URL that ends in "/".
     */
    private val api = Retrofit.Builder().baseUrl(server.url + "/").addConverterFactory(GsonConverterFactory.create())
        .build().create(TripitacaApiService::class.java)
    /**
     * A function rather than a field, so each call yields a view model with its own state over the
     * same api.
     */
    private fun newViewModel() = PaymentMethodsViewModel(
        PaymentMethodsUseCase(PaymentMethodsRepository(api)),
        DeletePaymentMethodUseCase(),
        MakePaymentMethodDefaultUseCase(),
        SetUpPaymentMethodUseCase(SetUpPaymentMethodRepository(api)),
        GetWalletBalanceUseCase(GetWalletBalanceRepository(api)),
        CreateFlutterWavePremiumMpesaUseCase(),
        GetBanksUseCase(GetBanksRepository(api)),
        GetTransactionsUseCase(),
        GetHostWithdrawalsUseCase(GetHostWithdrawalsRepository(api)),
        WithdrawCashUseCase(WithdrawCashRepository(api)),
        GetSettlementRecipientsUseCase(GetSettlementRecipientsRepository(api)),
    )

    /**
     * Closes the server after every test.
     */
    @After fun stop() = server.close()

    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        // When the deadline passes, the loop exits without failing, and the assertion that follows
        // reports the problem.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test fun aMethodSetUpIsListedWhenTheMethodsLoad() {
        val setUp = newViewModel()
        // The arguments are positional. Only the true flag, the method "MPESA" and the phone
        // number are set, and every other field is null.
        setUp.applyPaymentMethod(PaymentMethods(null, null, null, null, null, null, null, true, "MPESA", null,
            "254700000001", null, null, null), "u1")
        // Waits for both the server record and isLoading to be false, so the set-up call has
        // finished before the second model loads.
        runUntil { server.paymentMethods["u1"] != null && !setUp.paymentMethodsState.value.isLoading }
        val viewModel = newViewModel()
        viewModel.loadPaymentMethods("u1")
        // methods may be null, hence orEmpty. Waiting also for isLoading to be false means the
        // load has settled.
        runUntil { viewModel.paymentMethodsState.value.methods.orEmpty().isNotEmpty() && !viewModel.paymentMethodsState.value.isLoading }
        // single() also fails if the server returned more than one method for u1.
        val method = viewModel.paymentMethodsState.value.methods.orEmpty().single()
        assertEquals("254700000001", method?.phoneNumber)
        assertEquals("MPESA", method?.method)
    }
}
