/*
 * Settlement recipient typed by SettlementType; subIdentifier defaults to null, so callers may
 * omit it.
 */
package com.app.tripitacaandroidapplication.network.domain.models.payments

data class SettlementRecipient(
    val type: SettlementType,
    val identifier: String,
    val subIdentifier: String ?= null,
    val name: String?,
    val save: Boolean
)
