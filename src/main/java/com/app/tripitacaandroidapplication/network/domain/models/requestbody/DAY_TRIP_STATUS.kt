/*
 * The two states a day trip can have: cancelled or active.
 */
package com.app.tripitacaandroidapplication.network.domain.models.requestbody

enum class DAY_TRIP_STATUS {
    CANCELLED,
    ACTIVE
}
