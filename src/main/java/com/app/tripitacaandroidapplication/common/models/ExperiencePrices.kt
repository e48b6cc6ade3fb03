/*
 * Groups adult and child prices with their minimum and maximum bounds under one currency.
 */
package com.app.tripitacaandroidapplication.common.models

data class ExperiencePrices(
    val adultPrice: Int,
    val adultMin: Int,
    val childPrice: Int,
    val childMax: Int,
    val childMin: Int,
    val currency: String
)
