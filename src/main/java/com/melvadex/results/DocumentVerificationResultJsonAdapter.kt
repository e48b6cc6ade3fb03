/*
 * Converts a DocumentVerificationResult to and from a JSON object with Moshi. It splits the five
 * fields into required ones (selfieFile, documentFrontFile, didSubmitDocumentVerificationJob),
 * which must be present and non-null, and optional ones (livenessFiles, documentBackFile), which
 * may be absent or null. fromJson collects values key by key, gathers every fault in the required
 * fields, and throws them together as one JsonDataException. toJson writes all five keys in a
 * fixed order.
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
class DocumentVerificationResultJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentVerificationResult>() {
  /**
   * Positions 0 to 4 match the when branches in fromJson, so reordering these names means
   * renumbering those branches.
   */
  private val options: Options = Options.of("selfieFile", "documentFrontFile", "livenessFiles",
      "documentBackFile", "didSubmitDocumentVerificationJob")

  /**
   * Both selfieFile and documentFrontFile are read and written through this one adapter.
   */
  private val fileAdapter: JsonAdapter<File> =
      moshi.adapter(File::class.java, emptySet(), "selfieFile")

  private val nullableListOfNullableEAdapter: JsonAdapter<List<File>?> =
      moshi.adapter(newParameterizedType(List::class.java, File::class.java), emptySet(),
          "livenessFiles")

  private val nullableFileAdapter: JsonAdapter<File?> =
      moshi.adapter(File::class.java, emptySet(), "documentBackFile")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "didSubmitDocumentVerificationJob")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("DocumentVerificationResult").append(')')
  }

  /**
   * Example: for {"selfieFile": null, "documentFrontFile": …, "documentBackFile": null,
   * "didSubmitDocumentVerificationJob": true} the result is a single null error for selfieFile.
   * The null documentBackFile and the absent livenessFiles are accepted.
   */
  override fun fromJson(reader: JsonReader): DocumentVerificationResult {
    var selfieFile: File? = null
    var documentFrontFile: File? = null
    var livenessFiles: List<File>? = null
    var documentBackFile: File? = null
    var didSubmitDocumentVerificationJob: Boolean? = null
    // Only the required fields get explicit-null flags. The optional fields have no null check and
    // no missing check.
    var selfieFile0 = false
    var documentFrontFile0 = false
    var didSubmitDocumentVerificationJob0 = false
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
          val fromJson = fileAdapter.fromJson(reader)
          if (fromJson == null) {
              documentFrontFile0 = true
              seenNulls = addNullError("documentFrontFile", "documentFrontFile", reader, seenNulls)
          } else {
            documentFrontFile = fromJson
          }
        }
        // A null or absent value leaves the local null, and that null goes straight to the
        // constructor, matching the declared defaults.
        2 -> livenessFiles = nullableListOfNullableEAdapter.fromJson(reader)
        3 -> documentBackFile = nullableFileAdapter.fromJson(reader)
        4 -> {
          val fromJson = booleanAdapter.fromJson(reader)
          if (fromJson == null) {
              didSubmitDocumentVerificationJob0 = true
              seenNulls = addNullError("didSubmitDocumentVerificationJob",
                  "didSubmitDocumentVerificationJob", reader, seenNulls)
          } else {
            didSubmitDocumentVerificationJob = fromJson
          }
        }
        -1 -> {
          // An unknown key (-1) is skipped together with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field is reported missing only if it was never assigned and was not an explicit
    // null, so each field gets at most one error line.
    if ((selfieFile == null) && !selfieFile0) {
        seenNulls = addMissingError("selfieFile", "selfieFile", reader, seenNulls)
    }
    if ((documentFrontFile == null) && !documentFrontFile0) {
        seenNulls = addMissingError("documentFrontFile", "documentFrontFile", reader, seenNulls)
    }
    if ((didSubmitDocumentVerificationJob == null) && !didSubmitDocumentVerificationJob0) {
        seenNulls = addMissingError("didSubmitDocumentVerificationJob",
            "didSubmitDocumentVerificationJob", reader, seenNulls)
    }
    // Past this check the three required locals hold values, so the !! assertions cannot throw.
    if (seenNulls.isNotEmpty()) {
      throw JsonDataException(seenNulls.joinToString(separator = "\n"))
    }
    return DocumentVerificationResult(selfieFile!!, documentFrontFile!!, livenessFiles,
        documentBackFile, didSubmitDocumentVerificationJob!!)
  }

  /**
   * A null value is refused, so callers must use nullSafe() if they need it. The optional keys are
   * named on every call, and their possibly null values go to the nullable adapters.
   */
  override fun toJson(writer: JsonWriter, `value`: DocumentVerificationResult?) {
    if (`value` == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("selfieFile")
    fileAdapter.toJson(writer, `value`.selfieFile)
    writer.name("documentFrontFile")
    fileAdapter.toJson(writer, `value`.documentFrontFile)
    writer.name("livenessFiles")
    nullableListOfNullableEAdapter.toJson(writer, `value`.livenessFiles)
    writer.name("documentBackFile")
    nullableFileAdapter.toJson(writer, `value`.documentBackFile)
    writer.name("didSubmitDocumentVerificationJob")
    booleanAdapter.toJson(writer, `value`.didSubmitDocumentVerificationJob)
    writer.endObject()
  }
}
