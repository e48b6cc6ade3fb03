/*
 * Closed list of reasons a transaction can carry, used as the reason field of
 * SettlementRequestBodyInfo.
 */
package com.app.tripitacaandroidapplication.network.domain.models.payments

enum class TransactionReason {
    BOOKING,
    HOST_CREDIT,
    OTHER,
    REFERRAL_CREDIT,
    COMPANY_CREDIT,
    HOST_REGISTARTION_DEBIT,
    TRIP_REFUND,
    PREMIUM_PAYMENT,
    SETTLEMENT,
    PAYMENT_TO_MERCHANT,
    EMPLOYEE_SETTLEMENT
}
