/*
 * Ties one package id to its previous and next page keys, both nullable.
 */
package com.app.tripitacaandroidapplication.network.data.local.keys

data class PackagesKeys(
    val packageId: String,
    val prevKey: Int?,
    val nextKey: Int?
)
