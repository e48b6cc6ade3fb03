/*
 * Pairs a bank's display name with a code string kept alongside it.
 */
package com.app.tripitacaandroidapplication.common.models

data class BankItem(
    val bankName: String,
    val flutterWaveCode: String
)
