package com.app.tripitacaandroidapplication.network.data.remote

import com.app.tripitacaandroidapplication.network.data.remote.dto.paystack.PayStackResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.paystack.request.PayStackRequestBody
import com.app.tripitacaandroidapplication.network.domain.models.upgrade_ticket_transaction.request.UpgradeTicketTransactionRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service interface for handling payment transactions via PayStack integration.
 *
 * This interface defines endpoints for initializing transactions and upgrading ticket transactions.
 *
 * Annotated with [Suppress] to ignore unused and naming convention warnings.
 */
@Suppress("unused", "kotlin:S100")
interface PaymentApi {

    /**
     * Initializes a standard PayStack transaction.
     *
     * @param payStackRequestBody The [PayStackRequestBody] describing the payment.
     * @return A [PayStackResponseDto] with the transaction response.
     */
    @POST("/payment/paystack/initialize_transaction")
    suspend fun initializePayStackTransaction(
        @Body payStackRequestBody: PayStackRequestBody
    ): PayStackResponseDto

    /**
     * Initializes a PayStack order transaction.
     *
     * @param payStackRequestBody The [PayStackRequestBody] describing the order payment.
     * @return A [PayStackResponseDto] with the transaction response.
     */
    @POST("/cart/paystack/initialize_order_transaction")
    suspend fun initializePayStackOrderTransaction(
        @Body payStackRequestBody: PayStackRequestBody
    ): PayStackResponseDto

    /**
     * Upgrades a ticket card.
     *
     * @param upgradeBody The [UpgradeTicketTransactionRequest] containing the upgrade details.
     * @return A [PayStackResponseDto] indicating the result of the upgrade transaction.
     */
    @POST("payment/transaction/upgrade")
    suspend fun upgradeTicketCard(
        @Body upgradeBody: UpgradeTicketTransactionRequest
    ): PayStackResponseDto
}
