/*
 * Reads and writes SmileIDException.Details as a JSON object with keys code and error, where error
 * maps to the message property. Reading keeps code optional and nullable, but requires error to be
 * present and non-null. Either kind of failure goes into an error set, which is thrown as one
 * JsonDataException after the object ends. Unknown keys are skipped.
 */
package com.melvadex.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import unnamed.addMissingError
import unnamed.addNullError

class SmileIDException_DetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<SmileIDException.Details>() {
    /**
     * Index 0 is code and index 1 is error, and the when branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "error"
    )

    /**
     * Separate String adapters serve code, which may be null, and message, which must not be.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String {
        return "GeneratedJsonAdapter(SmileIDException.Details)"
    }

    override fun fromJson(reader: JsonReader): SmileIDException.Details {
        var errors: Set<String> = emptySet()
        var code: String? = null
        var message: String? = null
        // Set when "error" was present but null, so it is not also reported as missing
        var messageNull = false
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are consumed and dropped so that reading can
                    // continue with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)

                }
                1 -> {
                    // The JSON key error fills message, so each error entry names both the
                    // property and the key.
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        errors = addNullError("message", "error", reader, errors)
                        messageNull = true
                    }
                }
            }
        }

        reader.endObject()
        // Absence is judged only after the whole object is read; with neither flag nor value set,
        // the key never appeared.
        if (!messageNull && message == null) {
            errors = addMissingError("message", "error", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // The message!! assertion relies on the throw above having fired for a null or absent
        // error value.
        return SmileIDException.Details(
            code = code,
            message = message!!,
        )
    }

    /**
     * Writes code even when it is null, then writes the message under the error key, mirroring the
     * names fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value: SmileIDException.Details?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {

            writer.beginObject()
            writer.name("code")
            nullableStringAdapter.toJson(writer, value.code)
            writer.name("error")
            stringAdapter.toJson(writer, value.message)
            writer.endObject()
        }
    }
}
