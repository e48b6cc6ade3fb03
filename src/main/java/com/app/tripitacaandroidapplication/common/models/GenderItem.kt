/*
 * Wraps a single gender label string as a list-item model.
 */
package com.app.tripitacaandroidapplication.common.models

data class GenderItem(
    val gender: String
)
