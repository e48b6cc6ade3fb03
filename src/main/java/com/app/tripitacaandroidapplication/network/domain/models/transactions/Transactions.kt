/*
 * Gives a mutable list of Transaction records its own named type.
 */
package com.app.tripitacaandroidapplication.network.domain.models.transactions

class Transactions : ArrayList<Transaction>()
