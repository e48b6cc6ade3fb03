/*
 * Gives Moshi custom JSON forms. A File is written as its bare name and read back as a relative
 * File. JobResultAdapterFactory installs an EitherAdapter for each of the two job-result
 * interfaces, which peeks at the next token to choose between the Freeform and Entry cases.
 */
package com.melvadex.networking

import com.melvadex.models.EnhancedDocumentVerificationJobResult
import com.melvadex.models.SmartSelfieJobResult
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import java.io.File
import java.lang.reflect.Type

/**
 * Files cross JSON by their name only (info.json names each image as its zip entry).
 */
object FileNameAdapter {
    /**
     * Only the last path segment is kept: /x/job-1/selfie.jpg becomes "selfie.jpg".
     */
    @ToJson
    fun toJson(file: File): String = file.name

    /**
     * The result has no directory, so reading it back does not restore where the file lives.
     */
    @FromJson
    fun fromJson(name: String): File = File(name)
}

/**
 * A job result is a text until the back end has processed the upload, and an object after: this
 * reads either into the Freeform or the Entry case.
 */
object JobResultAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // A qualified use of these types is left for another factory to handle.
        if (annotations.isNotEmpty()) return null
        return when (type) {
            SmartSelfieJobResult::class.java -> EitherAdapter(
                moshi.adapter(SmartSelfieJobResult.Entry::class.java),
                SmartSelfieJobResult::Freeform,
            ) { (it as? SmartSelfieJobResult.Freeform)?.result }
            EnhancedDocumentVerificationJobResult::class.java -> EitherAdapter(
                moshi.adapter(EnhancedDocumentVerificationJobResult.Entry::class.java),
                EnhancedDocumentVerificationJobResult::Freeform,
            ) { (it as? EnhancedDocumentVerificationJobResult.Freeform)?.result }
            else -> null
        }
    }

    private class EitherAdapter<T : Any>(
        private val entry: JsonAdapter<out T>,
        private val freeform: (String) -> T,
        private val text: (T) -> String?,
    ) : JsonAdapter<T>() {
        /**
         * Peeking does not consume the token, so the chosen adapter still reads the whole value.
         */
        override fun fromJson(reader: JsonReader): T? = when (reader.peek()) {
            JsonReader.Token.NULL -> reader.nextNull()
            JsonReader.Token.STRING -> freeform(reader.nextString())
            else -> entry.fromJson(reader)
        }

        /**
         * entry is typed JsonAdapter<out T>, so it can only be handed a T after this cast.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toJson(writer: JsonWriter, value: T?) {
            when {
                value == null -> writer.nullValue()
                // A Freeform value makes text non-null, so it is written back as a plain string.
                text(value) != null -> writer.value(text(value))
                else -> (entry as JsonAdapter<T>).toJson(writer, value)
            }
        }
    }
}
