/*
 * Converts SubmitBvnTotpRequest objects to and from JSON objects with eight string properties,
 * using Moshi's streaming reader and writer. When reading, each name is matched against a fixed
 * options table and each value is read through one shared String adapter. Nulls and absences are
 * recorded as messages in a set instead of failing at once. After the object closes, missing
 * required properties are added, and any collected message aborts the read with a single
 * JsonDataException. The result is then built either through the primary constructor or, when a
 * defaultable property was absent, reflectively through the default-arguments constructor with a
 * bit mask.
 */
package com.melvadex.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class SubmitBvnTotpRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubmitBvnTotpRequest>() {
    /**
     * The order of these names fixes the indexes that selectName returns, and the when branches in
     * fromJson rely on those indexes; reordering here without renumbering the branches would put
     * values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "country",
        "id_number",
        "id_type",
        "otp",
        "session_id",
        "partner_id",
        "timestamp",
        "signature"
    )
    /**
     * One String adapter serves all eight properties for both reading and writing; "country" is
     * only the property name handed to Moshi for this lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "country"
    )

    /**
     * Reads one JSON object and either returns a SubmitBvnTotpRequest or throws a
     * JsonDataException that lists every problem found; the reader must be positioned at the start
     * of an object.
     */
    override fun fromJson(reader: JsonReader): SubmitBvnTotpRequest {
        // Problems are collected and reported together once the whole object has been read
        var errors: Set<String?> = emptySet()
        var country: String? = null
        var idNumber: String? = null
        var idType: String? = null
        var otp: String? = null
        var sessionId: String? = null
        var partnerId: String? = null
        var timestamp: String? = null
        var signature: String? = null
        reader.beginObject()
        // A set bit marks a parameter that takes its default value
        var _mask0 = -1
        // Set to 1 once a null was reported for idNumber, otp and sessionId respectively
        var _mask1 = 0
        var _mask2 = 0
        var _mask3 = 0
        while (reader.hasNext()) {
            // selectName returns the index of a known name in options, or -1 for any other name;
            // because each branch assigns, a name that appears twice keeps its last non-null
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown properties are skipped along with their whole value, so extra fields
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    // A JSON null is reported but not stored, and because errors is a Set an
                    // identical message is kept only once.
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                            "country",
                            "country", reader
                        ).message
                    } else {
                        country = value
                    }
                    // The bit is cleared even when the value was null, because the collected null
                    // error already makes the call throw before the mask is used.
                    _mask0 = _mask0 and 0x01.inv()
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                            "idNumber",
                            "id_number", reader
                        ).message
                        _mask1 = 0x01
                    } else {
                        idNumber = value
                    }
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                            "idType",
                            "id_type", reader
                        ).message
                    } else {
                        idType = value
                    }
                    _mask0 = _mask0 and 0x04.inv()
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                            "otp", "otp",
                            reader
                        ).message
                        _mask2 = 0x01
                    } else {
                        otp = value
                    }
                }
                4 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                            "sessionId",
                            "session_id", reader
                        ).message
                        _mask3 = 0x01
                    } else {
                        sessionId = value
                    }
                }
                5 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                            "partnerId",
                            "partner_id", reader
                        ).message
                    } else {
                        partnerId = value
                    }
                    _mask0 = _mask0 and 0x20.inv()
                }
                6 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                            "timestamp",
                            "timestamp", reader
                        ).message
                    } else {
                        timestamp = value
                    }
                    // If "timestamp" never appears, bit 0x40 stays set; with the other four
                    // defaultable names present, _mask0 ends as -1 - 165 = -166 rather than -230,
                    // so construction takes the reflective branch with that bit set in the mask it
                    // passes.
                    _mask0 = _mask0 and 0x40.inv()
                }
                7 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                            "signature",
                            "signature", reader
                        ).message
                    } else {
                        signature = value
                    }
                    _mask0 = _mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()

        // idNumber, otp and sessionId never clear a mask bit, so they are required: an absent key
        // adds a missing-property message, while {"id_number": null} yields only the
        // unexpected-null message because _mask1 is 1.
        if (_mask1 == 0 && idNumber == null) {
            errors = errors + Util.missingProperty(
                "idNumber", "id_number",
                reader
            ).message
        }
        if (_mask2 == 0 && otp == null) {
            errors = errors + Util.missingProperty("otp", "otp", reader).message
        }
        if (_mask3 == 0 && sessionId == null) {
            errors = errors + Util.missingProperty(
                "sessionId", "session_id",
                reader
            ).message
        }
        // All messages are joined with newlines into one exception, so a body that lacks otp and
        // has a null country reports both problems at once.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // -230 means every property with a default value was present
        if (_mask0 == -230) {
            // The bits cleared in the loop total 0x01+0x04+0x20+0x40+0x80 = 229, and -1 - 229 =
            // -230, so this branch runs only when country, idType, partnerId, timestamp and
            // signature all appeared; the non-null assertions cannot fail, because any null among
            // them already threw above.
            return SubmitBvnTotpRequest(
                country!!,
                idNumber!!,
                idType!!,
                otp!!,
                sessionId!!,
                partnerId!!,
                timestamp!!,
                signature!!
            )
        } else {
            // Absent properties take their defaults through the synthetic constructor
            return SubmitBvnTotpRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).newInstance(
                country,
                idNumber,
                idType,
                otp,
                sessionId,
                partnerId,
                timestamp,
                signature,
                _mask0,
                null
            )
        }

    }

    /**
     * Writes every property in the same order as options through the shared String adapter; a null
     * argument throws instead of writing JSON null, so callers that need null support wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SubmitBvnTotpRequest?) {
        if (value == null) {
            throw KotlinNullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("id_number")
        stringAdapter.toJson(writer, value.idNumber)
        writer.name("id_type")
        stringAdapter.toJson(writer, value.idType)
        writer.name("otp")
        stringAdapter.toJson(writer, value.otp)
        writer.name("session_id")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("partner_id")
        stringAdapter.toJson(writer, value.partnerId)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("signature")
        stringAdapter.toJson(writer, value.signature)
        writer.endObject()
    }

    override fun toString(): String {
        // 49 is only the builder's starting capacity; the produced text is
        // GeneratedJsonAdapter(SubmitBvnTotpRequest).
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("SubmitBvnTotpRequest").append(')')
        }
    }
}
