package com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash

/**
 * A withdrawal is sent as the payments package's settlement request, to the payments package's
 * recipient.
 */
typealias SettlementRequestBodyInfo = com.app.tripitacaandroidapplication.network.domain.models.payments.SettlementRequestBodyInfo
typealias SettlementRecipient = com.app.tripitacaandroidapplication.network.domain.models.payments.SettlementRecipient
