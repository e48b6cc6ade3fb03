/*
 * Holds an href with its method and rel, all nullable strings.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Link(
    val href: String?,
    val method: String?,
    val rel: String?
)
