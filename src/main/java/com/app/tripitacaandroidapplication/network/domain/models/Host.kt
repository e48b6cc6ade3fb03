/*
 * Holds one host's profile, follow counts, ratings and account flags as immutable values; only
 * noOfRates may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models

import java.io.Serializable

/**
 * Being java.io.Serializable lets a Host be put into Android Intent extras or Bundles as a whole.
 */
data class Host(
    val __v: Int,
    val _id: String,
    val count: Int,
    val created: String,
    val email: String,
    val firstName: String,
    val followers: Int,
    val following: Int,
    val hasPaymentMethod: Boolean,
    val isFollowing: Boolean,
    val isPackageDue: Boolean,
    val isProfileIncomplete: Boolean,
    val lastName: String,
    val noOfRates: Int?,
    val rating: Double,
    val referralCode: String,
    val reviews: Int,
    val type: String
):Serializable
