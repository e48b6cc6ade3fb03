/*
 * Converts a BiometricKycResult to and from a JSON object with Moshi, using three child adapters
 * that the constructor gets once from the Moshi instance. fromJson reads the object's keys and
 * hands each known key to its adapter. It then checks that all three fields arrived and throws one
 * JsonDataException that lists every null or missing field. toJson writes the three keys in a
 * fixed order and refuses a null result.
 */
package com.melvadex.results

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import java.io.File
import unnamed.addMissingError
import unnamed.addNullError

@Suppress("unused", "ClassName")
class BiometricKycResultJsonAdapter(moshi: Moshi) : JsonAdapter<BiometricKycResult>() {
  /**
   * The index order is what the when branches in fromJson rely on: 0 is selfieFile, 1 is
   * livenessFiles and 2 is didSubmitBiometricKycJob.
   */
  private val options: Options =
      Options.of("selfieFile", "livenessFiles", "didSubmitBiometricKycJob")

  private val fileAdapter: JsonAdapter<File> =
      moshi.adapter(File::class.java, emptySet(), "selfieFile")

  private val listOfNullableEAdapter: JsonAdapter<List<File>> =
      moshi.adapter(newParameterizedType(List::class.java, File::class.java), emptySet(),
          "livenessFiles")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "didSubmitBiometricKycJob")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("BiometricKycResult").append(')')
  }

  /**
   * The reader must be positioned at a JSON object. Errors build up in seenNulls instead of
   * stopping at the first one, so {"selfieFile": null, "livenessFiles": []} produces two lines: a
   * null error for selfieFile and a missing error for didSubmitBiometricKycJob.
   */
  override fun fromJson(reader: JsonReader): BiometricKycResult {
    var selfieFile: File? = null
    var livenessFiles: List<File>? = null
    var didSubmitBiometricKycJob: Boolean? = null
    // Each flag marks a key that was present with an explicit null, so the missing-field checks
    // after the loop do not report the same field a second time.
    var selfieFile0 = false
    var livenessFiles0 = false
    var didSubmitBiometricKycJob0 = false
    var seenNulls: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val fromJson = fileAdapter.fromJson(reader)
          if (fromJson == null) {
              selfieFile0 = true
              seenNulls = addNullError("selfieFile", "selfieFile", reader, seenNulls)
          } else {
            selfieFile = fromJson
          }
        }
        1 -> {
          val fromJson = listOfNullableEAdapter.fromJson(reader)
          if (fromJson == null) {
              livenessFiles0 = true
              seenNulls = addNullError("livenessFiles", "livenessFiles", reader, seenNulls)
          } else {
            livenessFiles = fromJson
          }
        }
        2 -> {
          val fromJson = booleanAdapter.fromJson(reader)
          if (fromJson == null) {
              didSubmitBiometricKycJob0 = true
              seenNulls = addNullError("didSubmitBiometricKycJob", "didSubmitBiometricKycJob",
                  reader, seenNulls)
          } else {
            didSubmitBiometricKycJob = fromJson
          }
        }
        -1 -> {
          // selectName returned -1 for a key outside options, so both the name and its value are
          // skipped and extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if ((selfieFile == null) && !selfieFile0) {
        seenNulls = addMissingError("selfieFile", "selfieFile", reader, seenNulls)
    }
    if ((livenessFiles == null) && !livenessFiles0) {
        seenNulls = addMissingError("livenessFiles", "livenessFiles", reader, seenNulls)
    }
    if ((didSubmitBiometricKycJob == null) && !didSubmitBiometricKycJob0) {
        seenNulls = addMissingError("didSubmitBiometricKycJob", "didSubmitBiometricKycJob",
            reader, seenNulls)
    }
    // Past this check every local holds a value, so the !! assertions below cannot throw.
    if (seenNulls.isNotEmpty()) {
      throw JsonDataException(seenNulls.joinToString(separator = "\n"))
    }
    return BiometricKycResult(selfieFile!!, livenessFiles!!, didSubmitBiometricKycJob!!)
  }

  /**
   * Null is refused rather than written. A caller that needs JSON null must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: BiometricKycResult?): Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("selfieFile")
    fileAdapter.toJson(writer, value.selfieFile)
    writer.name("livenessFiles")
    listOfNullableEAdapter.toJson(writer, value.livenessFiles)
    writer.name("didSubmitBiometricKycJob")
    booleanAdapter.toJson(writer, value.didSubmitBiometricKycJob)
    writer.endObject()
  }
}
