/*
 * Four ticket states; declaration order fixes each ordinal and compareTo result.
 */
package com.app.tripitacaandroidapplication.network.domain.models.event

enum class TICKETSTATUS{
    CLOSED,
    UPCOMING,
    LIVE,
    SOLD_OUT
}
