/*
 * Holds an optional date list, date type and range allowance, all defaulting to null.
 */
package com.app.tripitacaandroidapplication.network.domain.models

data class DateFilter(
    val dates: List<String>? = null,
    val dateType: String? = null,
    val dateRangeAllowance: Int? = null
)
