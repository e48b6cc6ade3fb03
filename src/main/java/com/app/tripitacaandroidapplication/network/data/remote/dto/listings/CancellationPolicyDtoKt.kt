/*
 * Converts CancellationPolicyDto to CancellationPolicy and back, copying amount and from
 * unchanged, so nulls and text formats pass through without parsing.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.listings

import com.app.tripitacaandroidapplication.network.domain.models.listings.CancellationPolicy

internal fun CancellationPolicyDto.toDomain(): CancellationPolicy =
    CancellationPolicy(
        amount = amount,
        from = from
    )

internal fun CancellationPolicy.toDto(): CancellationPolicyDto =
    CancellationPolicyDto(
        amount = amount,
        from = from
    )
