/*
 * Converts SuspectUser objects to and from a JSON object with reason and user_id strings. Reading
 * skips unknown names and gathers a message for every null or absent property. It throws one
 * JsonDataException with all of these messages before building the object. Writing emits both
 * names in a fixed order.
 */
package com.melvadex.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class SuspectUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuspectUser>() {
    /**
     * selectName returns 0 for reason, 1 for user_id and -1 for anything else, which matches the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reason", "user_id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "reason"
    )

    override fun fromJson(reader: JsonReader): SuspectUser {
        // Problems are collected and reported together once the whole object has been read
        var errors: Set<String?> = emptySet()
        var reason: String? = null
        var userId: String? = null
        // Set when a property arrived as JSON null, so the later missing check does not report the
        // same property twice.
        var reasonWasNull = false
        var userIdWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                            "reason",
                            "reason", reader
                        ).message
                        reasonWasNull = true
                    } else {
                        reason = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                            "userId",
                            "user_id", reader
                        ).message
                        userIdWasNull = true
                    } else {
                        userId = value
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"reason":"spam"} leaves userId null with userIdWasNull false, so only userId
        // is reported as missing and the read throws.
        if (!reasonWasNull && reason == null) {
            errors = errors + Util.missingProperty("reason", "reason", reader).message
        }
        if (!userIdWasNull && userId == null) {
            errors = errors + Util.missingProperty("userId", "user_id", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Both assertions hold because a null or absent property has already caused a throw above.
        return SuspectUser(
            reason = reason!!,
            userId = userId!!
        )
    }

    /**
     * A null argument throws instead of writing JSON null; wrap the adapter with nullSafe() to
     * allow it.
     */
    override fun toJson(writer: JsonWriter, value: SuspectUser?) {
        if (value == null) {
            throw KotlinNullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("reason")
        stringAdapter.toJson(writer, value.reason)
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    override fun toString(): String {
        // 39 is only the builder's starting capacity.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("SuspectUser").append(')')
        }
    }
}
