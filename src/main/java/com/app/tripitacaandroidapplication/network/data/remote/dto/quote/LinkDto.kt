/*
 * Carries a link's href, method and rel and copies them unchanged, nulls included, into the domain
 * Link.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

import com.app.tripitacaandroidapplication.network.domain.models.quote.Link

data class LinkDto(
    val href: String?,
    val method: String?,
    val rel: String?
){
    companion object {
        fun toDomain(dto: LinkDto) = Link(
            href = dto.href,
            method = dto.method,
            rel = dto.rel
        )
    }
}
