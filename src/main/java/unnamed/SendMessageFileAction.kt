/*
 * Sends a message with attachments as one multipart request. Sender, recipient, text, chat and
 * file type each become a text part. Each file becomes a part named "files[]", built by the image,
 * video or document builder according to the body's file type.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.MultiPartBodyUtil
import com.app.tripitacaandroidapplication.network.domain.models.messaging.request.MessageFileTypes
import com.app.tripitacaandroidapplication.network.domain.models.messaging.request.SendMessageFileBody

class SendMessageFileAction(
    private val repository: MessagingDependencies,
    private val body: SendMessageFileBody,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        repository.apiService.sendMessageFiles(
            MultiPartBodyUtil.getMultiPartBody(body.from),
            MultiPartBodyUtil.getMultiPartBody(body.to),
            MultiPartBodyUtil.getMultiPartBody(body.text),
            MultiPartBodyUtil.getMultiPartBody(body.chat),
            files = body.files?.map { file ->
                if ( body.fileType == MessageFileTypes.Image.fileTypeName)
                    // Any file type other than Image or Video falls back to the document builder;
                    // a null file list sends null files, and an empty list sends no file parts.
                    MultiPartBodyUtil.getMultiPartBodyImage(file, "files[]")
                else if ( body.fileType == MessageFileTypes.Video.fileTypeName)
                    MultiPartBodyUtil.getMultiPartBodyVideo(file, "files[]")
                else MultiPartBodyUtil.getMultiPartBodyDocument(file, "files[]")
            },
            fileType = MultiPartBodyUtil.getMultiPartBody(body.fileType),
        )
    }
}
