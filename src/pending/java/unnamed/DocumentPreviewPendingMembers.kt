/*
 * Shows a picked document as one row, with its name, size and type icon at the start and a
 * clickable page card at the end. DocumentPreview lays out the row. ShowDocumentInfo queries the
 * content resolver for the display name and size on every composition and turns the MIME type into
 * a type label. DocumentInfoRow then picks an icon from that label and leaves out any text line
 * whose value is null.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/*
 * The members of DocumentPreview.kt that wait, moved here unchanged: PdfPageCard needs the composables
 * `ClickableCard` and `PdfPageCardContent` and the card's click holder `PdfPage`; DocumentInfoRow needs the
 * icons `getPdfIcon`, `createDocIcon`, `getGenericFileIcon` and `IconTint`, the composable `TitleText`,
 * `TextStyleProvider` (its `captionStyle`) and `Dimens.horizontalSpacing`/`verticalSpacing` (a screen's
 * pieces no file holds); ShowDocumentInfo calls DocumentInfoRow, and DocumentPreview calls PdfPageCard,
 * ShowDocumentInfo and `PdfPage`. Uri.getMimeType is in the build (DocumentPreview.kt).
 */

@Composable
fun PdfPageCard(modifier: Modifier = Modifier, page: PdfPage) {
    // The page object itself is the card's click handler, and the caller's modifier reaches the
    // card content rather than the card.
    ClickableCard(onClick = page) {
        PdfPageCardContent(modifier)
    }
}

@Composable
fun ShowDocumentInfo(uri: Uri?) {
    // A null URI renders nothing at all, so no queries run and no row appears.
    if (uri == null) return
    val context = LocalContext.current
    val mime = uri.getMimeType(context)
    // The name stays null if the query fails or the row or column is empty, and the title line is
    // then omitted.
    var name: String? = null
    try {
        // A null cursor fails like any other query error and is logged
        context.contentResolver
            .query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)!!
            .use { c ->
                if (c.moveToFirst() && !c.isNull(0)) name = c.getString(0)
            }
    } catch (e: Exception) {
        Log.w("DocumentFile", "Failed query: $e")
    }
    // This is a second, unprojected query whose SIZE column may be absent (index -1) or null, and
    // either case gives a null size. Integer division by 1024 truncates, so 1536 bytes shows as 1
    // and 500 bytes as 0.
    val sizeKb = context.contentResolver.query(uri, null, null, null, null)?.use { c ->
        if (c.moveToFirst()) {
            val idx = c.getColumnIndex(OpenableColumns.SIZE)
            if (idx >= 0 && !c.isNull(idx)) c.getLong(idx) else null
        } else null
    }?.div(1024)

    val docType = when (mime) {
        "application/pdf" -> "PDF"
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> "WORD"

        else -> "WORD"
    }

    if (docType == "PDF") {
        try {
            context.contentResolver.openFileDescriptor(uri, "r")?.use { pfd ->
                val r = PdfRenderer(pfd)
                try {
                    val page = r.openPage(0)
                    try {
                        val b = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                        page.render(b, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    } finally {
                        page.close()
                    }
                } finally {
                    r.close()
                }
            }
        } catch (e: Exception) {
            Log.w("DocumentFile", "Failed render: $e")
        }
    }

    // A null title or size is passed through unchanged, and DocumentInfoRow drops the matching
    // text line.
    DocumentInfoRow(
        title = name,
        sizeKb = sizeKb,
        type = docType
    )
}

/**
 * Draws a 35 dp type icon next to a column holding the title and the size in Kb. The type string
 * picks the icon: "PDF" and "WORD" have their own icons, and any other value gets the generic file
 * icon. The modifier sizes the icon only, not the row.
 */
@Composable
fun DocumentInfoRow(
    modifier: Modifier = Modifier,
    title: String?,
    sizeKb: Long?,
    type: String = "PDF"
) {
    val icon = when (type) {
        "PDF" -> getPdfIcon()
        "WORD" -> createDocIcon()
        else -> getGenericFileIcon()
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(Dimens.current.horizontalSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = modifier.size(35.dp),
            tint = IconTint
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.current.verticalSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            title?.let { TitleText(text = it, modifier = androidx.compose.foundation.a.d(modifier)) }
            // For example, a sizeKb of 3 shows as "3 Kb" in the caption style.
            sizeKb?.let { Text(text = "$it Kb", style = TextStyleProvider.current.captionStyle) }
        }
    }
}

/**
 * Puts the document info at the start and the page card at the end, with the row padded only on
 * its start side.
 */
@Composable
fun DocumentPreview(modifier: Modifier = Modifier, uri: Uri?, function: (Uri?) -> Unit) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = Dimens.current.horizontalSpacing),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ShowDocumentInfo(uri)
        // The card's click holder bundles the caller's callback with the same URI the info row
        // describes.
        PdfPageCard(page = PdfPage(
            function,
            uri
        ))
    }
}
