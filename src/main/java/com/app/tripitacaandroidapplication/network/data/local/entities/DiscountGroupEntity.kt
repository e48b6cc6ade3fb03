/*
 * Room entity and Gson model for a discount group. It pairs a discount value with a guests value,
 * both held as strings that default to empty.
 */
package com.app.tripitacaandroidapplication.network.data.local.entities

import androidx.room.Entity
import com.google.gson.annotations.SerializedName

@Entity("discountGroups")
data class DiscountGroupEntity(
    @field:SerializedName("discount")
    val discount: String = "",
    @field:SerializedName("guests")
    val guests: String = ""
)
