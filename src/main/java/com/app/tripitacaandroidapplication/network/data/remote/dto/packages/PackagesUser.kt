/*
 * Immutable user record holding identity, contact details, follower and review counts, rating, and
 * account-status flags such as isPackageDue and hasPaymentMethod.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.packages

/**
 * `package` needs backticks because it is a Kotlin keyword; profilePictureURL is the only field
 * that may be null.
 */
data class PackagesUser(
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
    val noOfRates: Int,
    val `package`: String,
    val profilePictureURL: String?,
    val rating: Int,
    val referralCode: String,
    val reviews: Int,
    val type: String
)
