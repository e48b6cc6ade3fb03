/*
 * Converts SmartSelfieJobStatusResponse to and from JSON with Moshi, mapping keys such as
 * job_complete and image_links to the model's properties. Reading walks the object once and sends
 * each key, by its index in the options list, to a delegate adapter for its type. Null and missing
 * required values go into one error set, which is thrown as a single exception after the object
 * ends. Writing emits all seven keys in a fixed order through the same delegates.
 */
package com.melvadex.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import unnamed.AppUtils2
import unnamed.addMissingError
import unnamed.addNullError

class SmartSelfieJobStatusResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SmartSelfieJobStatusResponse>() {
    /**
     * Key order here fixes the index selectName returns, so the when branches 0 to 6 in fromJson
     * must stay in step with it; inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "timestamp",
        "job_complete",
        "job_success",
        "code",
        "result",
        "history",
        "image_links"
    )

    /**
     * Shared by the timestamp and code properties, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "timestamp")

    /**
     * Built for the primitive boolean type and shared by jobComplete and jobSuccess.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "jobComplete")

    private val nullableSmartSelfieJobResultAdapter: JsonAdapter<SmartSelfieJobResult?> =
        moshi.adapter(SmartSelfieJobResult::class.java, emptySet(), "result")

    /**
     * Requested for a list type built from MutableList and Entry, and used only for the optional
     * history key.
     */
    private val nullableListOfNullableEAdapter:
        JsonAdapter<List<SmartSelfieJobResult.Entry?>?> =
        moshi.adapter(
            AppUtils2.newParameterizedType(
                MutableList::class.java,
                SmartSelfieJobResult.Entry::class.java
            ), emptySet(), "history"
        )

    private val nullableImageLinksAdapter: JsonAdapter<ImageLinks?> =
        moshi.adapter(ImageLinks::class.java, emptySet(), "imageLinks")

    override fun toString(): String {
        return "GeneratedJsonAdapter(SmartSelfieJobStatusResponse)"
    }

    /**
     * Required keys are timestamp, job_complete, job_success and code; result, history and
     * image_links may be absent or null and then stay null. For example, input with "timestamp":
     * null and no "code" key records a null error for timestamp and a missing error for code, then
     * throws one JsonDataException whose message joins both entries on separate lines.
     */
    override fun fromJson(reader: JsonReader): SmartSelfieJobStatusResponse {
        // Errors are collected instead of thrown at once, so one bad document reports all of its
        // problems together.
        var errors: Set<String> = emptySet()
        var timestamp: String? = null
        var jobComplete: Boolean? = null
        var jobSuccess: Boolean? = null
        var code: String? = null
        var result: SmartSelfieJobResult? = null
        var history: List<SmartSelfieJobResult.Entry?>? = null
        var imageLinks: ImageLinks? = null
        // Set when a required property was present but null, so it is not also reported as missing
        var timestampNull = false
        var jobCompleteNull = false
        var jobSuccessNull = false
        var codeNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, but a null error already recorded stays
            // in the set, so the parse still fails.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values and ignored, so extra
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    if (timestamp == null) {
                        errors = addNullError("timestamp", "timestamp", reader, errors)
                        timestampNull = true
                    }
                }
                1 -> {
                    jobComplete = booleanAdapter.fromJson(reader)
                    if (jobComplete == null) {
                        errors = addNullError("jobComplete", "job_complete", reader, errors)
                        jobCompleteNull = true
                    }
                }
                2 -> {
                    jobSuccess = booleanAdapter.fromJson(reader)
                    if (jobSuccess == null) {
                        errors = addNullError("jobSuccess", "job_success", reader, errors)
                        jobSuccessNull = true
                    }
                }
                3 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        errors = addNullError("code", "code", reader, errors)
                        codeNull = true
                    }
                }
                4 -> {
                    result = nullableSmartSelfieJobResultAdapter.fromJson(reader)

                }
                5 -> {
                    history = nullableListOfNullableEAdapter.fromJson(reader)
                }
                6 -> {
                    imageLinks = nullableImageLinksAdapter.fromJson(reader)

                }
            }
        }

        reader.endObject()
        // Missing checks run only after endObject, because a key's absence is known only once
        // every key has been seen.
        if (!timestampNull && timestamp == null) {
            errors = addMissingError("timestamp", "timestamp", reader, errors)
        }

        if (!jobCompleteNull && jobComplete == null) {
            errors = addMissingError("jobComplete", "job_complete", reader, errors)
        }

        if (!jobSuccessNull && jobSuccess == null) {
            errors = addMissingError("jobSuccess", "job_success", reader, errors)
        }

        if (!codeNull && code == null) {
            errors = addMissingError("code", "code", reader, errors)
        }

        // A single exception carries every collected error, one per line.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // The !! assertions rely on the check above having thrown for each null or absent required
        // value.
        return SmartSelfieJobStatusResponse(
            timestamp!!, jobComplete!!, jobSuccess!!, code!!, result, history, imageLinks
        )

    }

    /**
     * Keys are written under the same JSON names fromJson reads, and the nullable fields are
     * passed to their adapters even when they are null.
     */
    override fun toJson(writer: JsonWriter, value: SmartSelfieJobStatusResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("job_complete")
        booleanAdapter.toJson(writer, value.jobComplete)
        writer.name("job_success")
        booleanAdapter.toJson(writer, value.jobSuccess)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("result")
        nullableSmartSelfieJobResultAdapter.toJson(writer, value.result)
        writer.name("history")
        nullableListOfNullableEAdapter.toJson(writer, value.history)
        writer.name("image_links")
        nullableImageLinksAdapter.toJson(writer, value.imageLinks)
        writer.endObject()
    }
}
