/*
 * Room entity and Gson-mapped Serializable model for emergency booking settings. It records
 * whether booking is allowed, a description, a discount percentage and self check-in. Every field
 * is nullable and has no default.
 */
package com.app.tripitacaandroidapplication.network.data.local.entities

import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity("emergency_bookings")
data class EmergencyBookingEntity(

    @field:SerializedName("bookable")
    val bookable: Boolean?,
    @field:SerializedName("descripition")
    val descripition: String?,

    @field:SerializedName("discountPercentage")
    val discountPercentage: Int?,

    @field:SerializedName("selfCheckin")
    val selfCheckin: Boolean?
) : Serializable
