package com.app.tripitacaandroidapplication.network.data.remote

import android.webkit.MimeTypeMap
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object MultiPartBodyUtil {

    /**
     * Converts a String to a RequestBody for multipart form data.
     *
     * @param someString The string to convert.
     * @return RequestBody containing the string data or null if the string is null.
     */
    fun getMultiPartBody(someString: String?): RequestBody? {
        // A null string gives a null part, so the field is left out rather than sent empty.
        return someString?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
    }

    /**
     * Converts a required String to a non-nullable RequestBody.
     *
     * @param string The string to convert.
     * @return Non-nullable RequestBody containing the string data.
     * @throws NullPointerException if the string is null.
     */
    fun getMultiPartBodyRequired(string: String?): RequestBody {
        // A null here throws NullPointerException at once instead of sending a missing field.
        return string!!
            .toRequestBody("multipart/form-data".toMediaTypeOrNull())
    }

    /**
     * Prepares a MultipartBody.Part for an image file.
     *
     * @param file The image file to include in the request.
     * @param partName The reference name for the file in the request.
     * @return MultipartBody.Part representing the image.
     * @throws IllegalArgumentException if the file is null.
     */
    fun getMultiPartBodyImage(file: File?, partName: String): MultipartBody.Part {
        // A null file yields a null body, which is rejected just below.
        val requestFile = file?.let { f ->
            f.asRequestBody(getMimeType(f)?.toMediaTypeOrNull())
        }

        if (requestFile == null) {
            // Unlike the video and document helpers, a missing image throws instead of returning
            // null.
            throw IllegalArgumentException("File or RequestBody is null")
        }

        // By this point the file is non-null, so orEmpty never applies.
        return MultipartBody.Part.createFormData(partName, file.name.orEmpty(), requestFile)
    }

    /**
     * Creates a MultipartBody.Part from a video file.
     *
     * @param attachment The video file to include in the request.
     * @param partName The reference name for the file in the request.
     * @return MultipartBody.Part representing the video or null if the file does not exist.
     */
    fun getMultiPartBodyVideo(attachment: File?, partName: String): MultipartBody.Part? {
        // A null or missing file returns null, so callers must handle an absent part.
        if (attachment != null && attachment.exists()) {
            val mimeType = getMimeType(attachment) ?: "video/*"
            val attachmentBody = attachment.asRequestBody(mimeType.toMediaTypeOrNull())
            return MultipartBody.Part.createFormData(partName, attachment.name, attachmentBody)
        }
        return null
    }

    /**
     * Creates a MultipartBody.Part from a document file.
     *
     * @param attachment The document file to include in the request.
     * @param partName The reference name for the file in the request.
     * @return MultipartBody.Part representing the document or null if the file does not exist.
     */
    fun getMultiPartBodyDocument(attachment: File?, partName: String): MultipartBody.Part? {
        if (attachment != null && attachment.exists()) {
            // Unknown extensions are sent as plain binary.
            val mimeType = getMimeType(attachment) ?: "application/octet-stream"
            val attachmentBody = attachment.asRequestBody(mimeType.toMediaTypeOrNull())
            return MultipartBody.Part.createFormData(partName, attachment.name, attachmentBody)
        }
        return null
    }

    /**
     * Retrieves the MIME type of a file based on its extension.
     *
     * @param file The file to determine the MIME type for.
     * @return String containing the MIME type or null if the file is invalid.
     */
    private fun getMimeType(file: File?): String? {
        // Lowercasing lets "MP4" and "mp4" match the same entry; a file with no extension gives an
        // empty string, which reaches the platform lookup.
        return file?.extension?.lowercase()?.let { extension ->
            when (extension) {
                "mp4" -> "video/mp4"
                "mov" -> "video/quicktime"
                "avi" -> "video/x-msvideo"
                "mkv" -> "video/x-matroska"
                "webm" -> "video/webm"
                else -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            }
        }
    }

    /**
     * Converts a Double to a RequestBody for multipart form data.
     *
     * @param someDouble The double to convert.
     * @return RequestBody containing the double data.
     */
    fun getMultiPartBodyDouble(someDouble: Double?): RequestBody {
        // A null Double becomes the text "null", not an absent field.
        return someDouble.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
    }

    /**
     * Converts an Integer to a RequestBody for multipart form data.
     *
     * @param someNumber The integer to convert.
     * @return RequestBody containing the integer data.
     */
    fun getMultiPartBodyNumber(someNumber: Int?): RequestBody {
        // A null Int is likewise sent as the text "null".
        return someNumber.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
    }
}
