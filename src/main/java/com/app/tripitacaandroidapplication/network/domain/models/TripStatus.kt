/*
 * Lists three trip states; ordinals follow declaration order, so reordering changes each ordinal.
 */
package com.app.tripitacaandroidapplication.network.domain.models

enum class TripStatus {
    ACTIVE_PENDING_APPROVAL,
    ACTIVE_PENDING_KYC,
    ACTIVE,
}
