/*
 * Converts UploadImageInfo objects to and from JSON, reading image_type_id through an ImageType
 * adapter and file_name through a File adapter, both obtained from the given Moshi. Both
 * properties are required: a null value or an absent name each adds a message. All messages are
 * thrown together as one JsonDataException after the object closes. Writing passes each value to
 * the same adapters, so those adapters alone decide how an ImageType or a File appears in JSON.
 */
package com.melvadex.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException
import java.io.File

class UploadImageInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadImageInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image_type_id", "file_name")
    /**
     * Both adapters are looked up once, when this adapter is constructed, so the Moshi instance
     * must be able to provide adapters for ImageType and File at that point.
     */
    private val imageTypeAdapter: JsonAdapter<ImageType> = moshi.adapter<ImageType>(
        ImageType::class.java,
        emptySet(), "imageTypeId"
    )
    private val fileAdapter: JsonAdapter<File> = moshi.adapter<File>(
        File::class.java,
        emptySet(), "image"
    )

    override fun fromJson(reader: JsonReader): UploadImageInfo {
        // Problems are collected and reported together once the whole object has been read
        var errors: Set<String?> = emptySet()
        var imageTypeId: ImageType? = null
        var image: File? = null
        // These flags mark a property already reported as null so that it is not also reported as
        // missing.
        var imageTypeIdWasNull = false
        var imageWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = imageTypeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                            "imageTypeId",
                            "image_type_id", reader
                        ).message
                        imageTypeIdWasNull = true
                    } else {
                        imageTypeId = value
                    }
                }
                1 -> {
                    // The image property is read from the JSON name file_name, which is why the
                    // error messages pair those two names.
                    val value = fileAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                            "image", "file_name",
                            reader
                        ).message
                        imageWasNull = true
                    } else {
                        image = value
                    }
                }
            }
        }
        reader.endObject()
        if (!imageTypeIdWasNull && imageTypeId == null) {
            errors = errors + Util.missingProperty(
                "imageTypeId",
                "image_type_id", reader
            ).message
        }
        // When image_type_id is present but file_name is absent, only the missing-property message
        // for image is added, and the read then throws.
        if (!imageWasNull && image == null) {
            errors = errors + Util.missingProperty("image", "file_name", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return UploadImageInfo(
            imageTypeId = imageTypeId!!,
            image = image!!
        )
    }

    /**
     * Writes both names in options order; a null argument throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: UploadImageInfo?) {
        if (value == null) {
            throw KotlinNullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("image_type_id")
        imageTypeAdapter.toJson(writer, value.imageTypeId)
        writer.name("file_name")
        fileAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("UploadImageInfo").append(')')
        }
    }
}
