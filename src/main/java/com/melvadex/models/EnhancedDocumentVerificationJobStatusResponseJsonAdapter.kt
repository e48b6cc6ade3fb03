/*
 * Converts EnhancedDocumentVerificationJobStatusResponse to and from a JSON object with Moshi,
 * mapping snake_case keys such as job_complete to the Kotlin properties. fromJson reads the object
 * in one pass and matches each key by its index in options. It collects every null or missing
 * error for the four required fields and throws them together in one JsonDataException. The
 * result, history and image_links fields may stay null. toJson writes the seven keys in a fixed
 * order, passing each value to a child adapter that the constructor obtains from the Moshi
 * instance.
 */
package com.melvadex.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.`internal`.Util

internal class EnhancedDocumentVerificationJobStatusResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EnhancedDocumentVerificationJobStatusResponse>() {
  /**
   * The order of these names sets the indices 0 to 6 that selectName returns in fromJson, so any
   * reordering must also be made in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp",
      "job_complete", "job_success", "code", "result", "history", "image_links")

  /**
   * This one adapter serves both timestamp and code.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timestamp")

  /**
   * This one adapter serves both job_complete and job_success.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "jobComplete")

  private val nullableEnhancedDocumentVerificationJobResultAdapter:
      JsonAdapter<EnhancedDocumentVerificationJobResult?> =
      moshi.adapter(EnhancedDocumentVerificationJobResult::class.java, emptySet(), "result")

  /**
   * Both the list and each of its entries may be null.
   */
  private val nullableListOfNullableEAdapter:
      JsonAdapter<List<DocumentVerificationJobResult.Entry?>?> =
      moshi.adapter(newParameterizedType(List::class.java,
      DocumentVerificationJobResult.Entry::class.java), emptySet(), "history")

  private val nullableImageLinksAdapter: JsonAdapter<ImageLinks?> =
      moshi.adapter(ImageLinks::class.java, emptySet(), "imageLinks")

  override fun fromJson(reader: JsonReader):
      EnhancedDocumentVerificationJobStatusResponse? {
    // Errors are collected so that all problems are reported together.
    var errors: Set<String?> = emptySet()
    var timestamp: String? = null
    var jobComplete: Boolean? = null
    var jobSuccess: Boolean? = null
    var code: String? = null
    var result: EnhancedDocumentVerificationJobResult? = null
    var history: List<DocumentVerificationJobResult.Entry?>? = null
    var imageLinks: ImageLinks? = null
    // These flags tell an explicit JSON null, already reported by unexpectedNull, apart from an
    // absent key, so a null field is not reported again as missing.
    var timestampWasNull = false
    var jobCompleteWasNull = false
    var jobSuccessWasNull = false
    var codeWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key that is not in options.
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            // errors is a Set, so identical messages collapse into one entry.
            errors = errors + Util.unexpectedNull("timestamp", "timestamp", reader).message
            timestampWasNull = true
          } else {
            timestamp = value
          }
        }
        1 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("jobComplete", "job_complete", reader).message
            jobCompleteWasNull = true
          } else {
            jobComplete = value
          }
        }
        2 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("jobSuccess", "job_success", reader).message
            jobSuccessWasNull = true
          } else {
            jobSuccess = value
          }
        }
        3 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("code", "code", reader).message
            codeWasNull = true
          } else {
            code = value
          }
        }
        // For optional fields, a null value and an absent key both leave the variable null, and no
        // error is recorded.
        4 -> result = nullableEnhancedDocumentVerificationJobResultAdapter.fromJson(reader)
        5 -> history = nullableListOfNullableEAdapter.fromJson(reader)
        6 -> imageLinks = nullableImageLinksAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown key and its whole value are consumed, so the loop resumes at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"job_complete":true,"code":null} gives an unexpected-null error for code and
    // missing errors for timestamp and job_success, which become three lines in the exception.
    if (!timestampWasNull && timestamp == null) {
      errors = errors + Util.missingProperty("timestamp", "timestamp", reader).message
    }
    if (!jobCompleteWasNull && jobComplete == null) {
      errors = errors + Util.missingProperty("jobComplete", "job_complete", reader).message
    }
    if (!jobSuccessWasNull && jobSuccess == null) {
      errors = errors + Util.missingProperty("jobSuccess", "job_success", reader).message
    }
    if (!codeWasNull && code == null) {
      errors = errors + Util.missingProperty("code", "code", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The !! operators cannot fail here, because an empty error set means every required variable
    // holds a non-null value.
    return EnhancedDocumentVerificationJobStatusResponse(
        timestamp = timestamp!!,
        jobComplete = jobComplete!!,
        jobSuccess = jobSuccess!!,
        code = code!!,
        result = result,
        history = history,
        imageLinks = imageLinks,
    )
  }

  override fun toJson(writer: JsonWriter, value: EnhancedDocumentVerificationJobStatusResponse?) {
    // This adapter never writes a null for the whole object; it throws instead.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timestamp")
    // The keys are written in the same order as options, and the nullable properties are passed to
    // their adapters as they are.
    stringAdapter.toJson(writer, value.timestamp)
    writer.name("job_complete")
    booleanAdapter.toJson(writer, value.jobComplete)
    writer.name("job_success")
    booleanAdapter.toJson(writer, value.jobSuccess)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("result")
    nullableEnhancedDocumentVerificationJobResultAdapter.toJson(writer, value.result)
    writer.name("history")
    nullableListOfNullableEAdapter.toJson(writer, value.history)
    writer.name("image_links")
    nullableImageLinksAdapter.toJson(writer, value.imageLinks)
    writer.endObject()
  }

  /**
   * The 82 only sets the builder's initial capacity and does not limit the text.
   */
  override fun toString(): String = buildString(82) {
      append("GeneratedJsonAdapter(").append("EnhancedDocumentVerificationJobStatusResponse")
      append(')') }
}
