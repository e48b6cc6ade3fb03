/*
 * Enumerates search kinds, each with a string form; LISTING is the only one.
 */
package com.app.tripitacaandroidapplication.network.domain.models.listings

enum class SearchType(val type : String) {
    LISTING("LISTING") ;



}
