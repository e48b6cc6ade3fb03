/*
 * Converts SubmitBvnTotpResponse objects to and from JSON with Moshi's streaming API, using one
 * String adapter for message, signature and timestamp and a Boolean adapter for success. Reading
 * collects an error message for each null value and, after the object ends, for each of the four
 * properties that never appeared. It then throws all of them together as one JsonDataException.
 * All four properties are required, so a successful read calls the primary constructor directly.
 */
package com.melvadex.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class SubmitBvnTotpResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubmitBvnTotpResponse>() {
    /**
     * The indexes 0 to 3 returned by selectName follow this order and match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("message", "signature", "success", "timestamp")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "message"
    )
    /**
     * Looked up by the primitive boolean type because success is a non-null Boolean; "success" is
     * only the property name given to Moshi.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "success"
    )

    override fun fromJson(reader: JsonReader): SubmitBvnTotpResponse {
        // Problems are collected and reported together once the whole object has been read
        var errors: Set<String?> = emptySet()
        var message: String? = null
        var signature: String? = null
        var success: Boolean? = null
        var timestamp: String? = null
        // Each flag records that a null was already reported for its property, so the
        // missing-property checks after the loop skip it and a key sent as null gives one message,
        // not two.
        var messageWasNull = false
        var signatureWasNull = false
        var successWasNull = false
        var timestampWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside options are skipped together with their value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                            "message",
                            "message", reader
                        ).message
                        messageWasNull = true
                    } else {
                        message = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                            "signature",
                            "signature", reader
                        ).message
                        signatureWasNull = true
                    } else {
                        signature = value
                    }
                }
                2 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                            "success",
                            "success", reader
                        ).message
                        successWasNull = true
                    } else {
                        success = value
                    }
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                            "timestamp",
                            "timestamp", reader
                        ).message
                        timestampWasNull = true
                    } else {
                        timestamp = value
                    }
                }
            }
        }
        reader.endObject()

        // Example: {"message":"ok","success":true} leaves signature and timestamp null with their
        // flags false, so two missing-property messages are added.
        if (!messageWasNull && message == null) {
            errors = errors + Util.missingProperty(
                "message", "message",
                reader
            ).message
        }
        if (!signatureWasNull && signature == null) {
            errors = errors + Util.missingProperty(
                "signature", "signature",
                reader
            ).message
        }
        if (!successWasNull && success == null) {
            errors = errors + Util.missingProperty(
                "success", "success",
                reader
            ).message
        }
        if (!timestampWasNull && timestamp == null) {
            errors = errors + Util.missingProperty(
                "timestamp", "timestamp",
                reader
            ).message
        }
        // Joining with newlines puts every collected problem in one exception; the set drops exact
        // duplicate messages.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The non-null assertions hold here because each property either received a value or
        // produced a message that threw above.
        return SubmitBvnTotpResponse(
            message!!,
            signature!!,
            success!!,
            timestamp!!
        )
    }

    /**
     * Writes the four names in options order; a null argument throws rather than writing JSON
     * null, so nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SubmitBvnTotpResponse?) {
        if (value == null) {
            throw KotlinNullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("signature")
        stringAdapter.toJson(writer, value.signature)
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }

    override fun toString(): String {
        // 49 is just the builder's starting capacity, not a required length.
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("SubmitBvnTotpResponse").append(')')
        }
    }
}
