/*
 * Reads and writes SmartSelfieResponse as a JSON object with ten snake_case keys. It uses Moshi
 * adapters built once in the constructor for strings, JobType, a string-to-string map and
 * SmartSelfieStatus. fromJson matches each key by its position in options, stores the decoded
 * value or records a null error, and skips unknown keys. After the object ends, it records a
 * missing error for each field that never got a value, then throws all collected errors together
 * as one JsonDataException so a caller sees every bad field at once. toJson writes all ten fields
 * in a fixed order and rejects a null response.
 */
package com.melvadex.models.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import unnamed.addMissingError
import unnamed.addNullError

class SmartSelfieResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SmartSelfieResponse>() {
  /**
   * Positions in this list are the indices matched by fromJson's when branches, so reordering or
   * inserting a name here requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "created_at",
      "job_id",
      "job_type",
      "message",
      "partner_id",
      "partner_params",
      "status",
      "updated_at",
      "user_id")

  /**
   * One String adapter serves all eight string fields, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "code")

  private val jobTypeAdapter: JsonAdapter<JobType> =
      moshi.adapter(JobType::class.java, emptySet(), "jobType")

  /**
   * The Kotlin type allows null keys and values inside the map; only a null map as a whole is
   * reported as an error below.
   */
  private val mapOfNullableKNullableVAdapter: JsonAdapter<Map<String?, String?>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
          String::class.java), emptySet(), "partnerParams")

  private val smartSelfieStatusAdapter: JsonAdapter<SmartSelfieStatus> =
      moshi.adapter(SmartSelfieStatus::class.java, emptySet(), "status")

  public override fun fromJson(reader: JsonReader): SmartSelfieResponse {
    // Errors are collected and reported together once the object has been read.
    var errors: Set<String> = emptySet()
    var code: String? = null
    var createdAt: String? = null
    var jobId: String? = null
    var jobType: JobType? = null
    var message: String? = null
    var partnerId: String? = null
    var partnerParams: Map<String?, String?>? = null
    var status: SmartSelfieStatus? = null
    var updatedAt: String? = null
    var userId: String? = null
    // These flags separate an explicit JSON null from an absent key, so a field that was null gets
    // only its null error and not also a missing error after the loop.
    var codeWasNull = false
    var createdAtWasNull = false
    var jobIdWasNull = false
    var jobTypeWasNull = false
    var messageWasNull = false
    var partnerIdWasNull = false
    var partnerParamsWasNull = false
    var statusWasNull = false
    var updatedAtWasNull = false
    var userIdWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching name in options, or -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = addNullError("code", "code", reader, errors)
            codeWasNull = true
          } else {
            code = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = addNullError("createdAt", "created_at", reader, errors)
            createdAtWasNull = true
          } else {
            createdAt = value
          }
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = addNullError("jobId", "job_id", reader, errors)
            jobIdWasNull = true
          } else {
            jobId = value
          }
        }
        3 -> {
          val value = jobTypeAdapter.fromJson(reader)
          if (value == null) {
            errors = addNullError("jobType", "job_type", reader, errors)
            jobTypeWasNull = true
          } else {
            jobType = value
          }
        }
        4 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = addNullError("message", "message", reader, errors)
            messageWasNull = true
          } else {
            message = value
          }
        }
        5 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = addNullError("partnerId", "partner_id", reader, errors)
            partnerIdWasNull = true
          } else {
            partnerId = value
          }
        }
        6 -> {
          val value = mapOfNullableKNullableVAdapter.fromJson(reader)
          if (value == null) {
            errors = addNullError("partnerParams", "partner_params", reader, errors)
            partnerParamsWasNull = true
          } else {
            partnerParams = value
          }
        }
        7 -> {
          val value = smartSelfieStatusAdapter.fromJson(reader)
          if (value == null) {
            errors = addNullError("status", "status", reader, errors)
            statusWasNull = true
          } else {
            status = value
          }
        }
        8 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = addNullError("updatedAt", "updated_at", reader, errors)
            updatedAtWasNull = true
          } else {
            updatedAt = value
          }
        }
        9 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = addNullError("userId", "user_id", reader, errors)
            userIdWasNull = true
          } else {
            userId = value
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so reading
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if code was read as null, codeWasNull is true and this check is skipped; if job_id
    // was absent, jobIdWasNull stays false and jobId is null, so a missing error is added for it
    // below.
    if (!codeWasNull && code == null) {
      errors = addMissingError("code", "code", reader, errors)
    }
    if (!createdAtWasNull && createdAt == null) {
      errors = addMissingError("createdAt", "created_at", reader, errors)
    }
    if (!jobIdWasNull && jobId == null) {
      errors = addMissingError("jobId", "job_id", reader, errors)
    }
    if (!jobTypeWasNull && jobType == null) {
      errors = addMissingError("jobType", "job_type", reader, errors)
    }
    if (!messageWasNull && message == null) {
      errors = addMissingError("message", "message", reader, errors)
    }
    if (!partnerIdWasNull && partnerId == null) {
      errors = addMissingError("partnerId", "partner_id", reader, errors)
    }
    if (!partnerParamsWasNull && partnerParams == null) {
      errors = addMissingError("partnerParams", "partner_params", reader, errors)
    }
    if (!statusWasNull && status == null) {
      errors = addMissingError("status", "status", reader, errors)
    }
    if (!updatedAtWasNull && updatedAt == null) {
      errors = addMissingError("updatedAt", "updated_at", reader, errors)
    }
    if (!userIdWasNull && userId == null) {
      errors = addMissingError("userId", "user_id", reader, errors)
    }
    // Any null or missing field aborts the read here, with the messages joined one per line.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The !! assertions rely on every field left null having added an entry to errors above, which
    // the empty-set check has just ruled out.
    var result = SmartSelfieResponse(
        code = code!!,
        createdAt = createdAt!!,
        jobId = jobId!!,
        jobType = jobType!!,
        message = message!!,
        partnerId = partnerId!!,
        partnerParams = partnerParams!!,
        status = status!!,
        updatedAt = updatedAt!!,
        userId = userId!!
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, value: SmartSelfieResponse?) {
    // A null response is rejected instead of being written as JSON null.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written with the same spelling as options, so an object written here reads back
    // through fromJson with every field present.
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("created_at")
    stringAdapter.toJson(writer, value.createdAt)
    writer.name("job_id")
    stringAdapter.toJson(writer, value.jobId)
    writer.name("job_type")
    jobTypeAdapter.toJson(writer, value.jobType)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("partner_id")
    stringAdapter.toJson(writer, value.partnerId)
    writer.name("partner_params")
    mapOfNullableKNullableVAdapter.toJson(writer, value.partnerParams)
    writer.name("status")
    smartSelfieStatusAdapter.toJson(writer, value.status)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value.updatedAt)
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(SmartSelfieResponse)"
}
