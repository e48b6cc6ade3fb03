/*
 * Wraps one nullable Duration, so a null Scheduling and a null duration are separate absences.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class Scheduling(
    val duration: Duration?
)
