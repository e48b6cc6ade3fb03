/*
 * Registered with Retrofit, this factory claims only UploadRequest bodies. Its a method builds the
 * whole zip in memory and sends it as application/zip.
 */
package com.melvadex.networking

import com.melvadex.SmileID
import com.melvadex.models.UploadRequest
import java.io.ByteArrayOutputStream
import java.lang.reflect.Type
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Turns an UploadRequest into the zip the back end reads: info.json (the request itself, naming
 * each image by its file name) and every image under that name.
 */
class UploadRequestConverterFactory : Converter.Factory() {
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? {
        // Returning null lets other converters handle every other body type.
        if (type != UploadRequest::class.java) return null
        return Converter<UploadRequest, RequestBody> { a(it) }
    }

    companion object {
        @JvmStatic
        fun a(request: UploadRequest): RequestBody {
            val bytes = ByteArrayOutputStream()
            // use finishes and closes the zip even when copying an image fails.
            ZipOutputStream(bytes).use { zip ->
                zip.putNextEntry(ZipEntry("info.json"))
                // info.json is written first, so it becomes the first entry in the zip.
                zip.write(SmileID.moshi.adapter(UploadRequest::class.java).toJson(request).toByteArray())
                zip.closeEntry()
                for (info in request.images) {
                    // Entries use the bare file name, so two images with the same name make
                    // ZipOutputStream throw a duplicate-entry error.
                    zip.putNextEntry(ZipEntry(info.image.name))
                    // Each file is streamed into the open entry and closed right after.
                    info.image.inputStream().use { it.copyTo(zip) }
                    zip.closeEntry()
                }
            }
            // The zip is finished at this point, because use closed it above.
            return bytes.toByteArray().toRequestBody("application/zip".toMediaType())
        }
    }
}
