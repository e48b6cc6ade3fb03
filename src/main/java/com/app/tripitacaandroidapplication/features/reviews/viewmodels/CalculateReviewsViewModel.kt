/*
 * Keeps five states, each made by Card.doubleState starting from 0.0 and each published through a
 * public property.
 */
package com.app.tripitacaandroidapplication.features.reviews.viewmodels

import androidx.lifecycle.ViewModel
import unnamed.Card

class CalculateReviewsViewModel : ViewModel() {
    private val _ratingFirst = Card.doubleState(0.0)
    /**
     * The public property holds the same object as _ratingFirst, so callers can change it.
     */
    val ratingFirst = _ratingFirst

    private val _ratingSecond = Card.doubleState(0.0)
    val ratingSecond = _ratingSecond

    private val _ratingThird = Card.doubleState(0.0)
    val ratingThird = _ratingThird

    private val _ratingFourth = Card.doubleState(0.0)
    val ratingFourth = _ratingFourth

    private val _ratingFifth = Card.doubleState(0.0)
    val ratingFifth = _ratingFifth
}
