/*
 * Holds a contact and matches it against search text.
 */
package com.app.tripitacaandroidapplication.network.domain.models

data class ContactItem(
    val id: String,
    val name: String,
    val phoneNumber: String
) {
    fun matchesSearchQuery(query: String): Boolean {
        val matchingCombinations = listOf(name, phoneNumber)
        // Case-insensitive substring test on the name or phone number, never the id; an empty
        // query matches every contact.
        return matchingCombinations.any { it.contains(query, ignoreCase = true) }
    }
}
