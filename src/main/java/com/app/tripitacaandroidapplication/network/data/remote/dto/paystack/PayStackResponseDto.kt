/*
 * Carries a payment-start response from the network and maps it to the domain PayStackResponse,
 * converting any nested transaction with toTransactionResponse.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.paystack

import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.paystack.PayStackResponse

import unnamed.toTransactionResponse
import com.google.gson.annotations.SerializedName

data class PayStackResponseDto(
    @field:SerializedName("access_code") val accessCode: String?,
    val checkOutUrl: String?,
    val reference: String?,
    val transaction: TransactionResponseDto? = null
){
    companion object{
        /**
         * As an extension declared in the companion, it is callable only where companion members
         * are in scope; a null transaction stays null.
         */
        fun PayStackResponseDto.toDomain() : PayStackResponse{
            return PayStackResponse(
                accessCode = this.accessCode,
                checkOutUrl = this.checkOutUrl,
                reference = this.reference,
                transaction = transaction?.toTransactionResponse()
            )
        }
    }
}
