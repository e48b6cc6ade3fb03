/*
 * Fixed set of three recipient kinds that a SettlementRecipient can take.
 */
package com.app.tripitacaandroidapplication.network.domain.models.payments

enum class SettlementType {
    PHONE_NUMBER,
    TILL_NUMBER,
    PAYBILL_NUMBER
}
