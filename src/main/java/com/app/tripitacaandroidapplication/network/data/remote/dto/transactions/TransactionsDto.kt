/*
 * Names a list type for TransactionsDtoItem entries, with all ArrayList behaviour.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.transactions

class TransactionsDto : ArrayList<TransactionsDtoItem>()
