/*
 * Room entity and Gson model for an experience type, keyed by _id. When Kotlin code builds one
 * without passing _id, the default fills it with a random UUID string, so each such instance gets
 * a distinct primary key.
 */
package com.app.tripitacaandroidapplication.network.data.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.UUID
import java.io.Serializable

@Entity("experienceTypes")
data class ExperienceTypeDtoEntity(

@PrimaryKey
    @field:SerializedName("_id")
    val _id: String? = UUID.randomUUID().toString(),

    @field:SerializedName("created")
    val created: String?,

    @field:SerializedName("description")
    val description: String?,

    @field:SerializedName("name")
    val name: String?,

    @field:SerializedName("timeStamp")
    val timeStamp: Long?
) : Serializable
