/*
 * When invoked, it gathers file locations from a FormState and passes the result to a callback.
 * The constructor argument order selects the mode. With (type, dataHolder), data is treated as
 * ChatFiles and their file paths are flattened into a string list. With (dataHolder, type),
 * QuotationItem2 photo URLs are wrapped in a ListingImagesModel.
 */
package unnamed

import com.app.tripitacaandroidapplication.common.models.ListingImagesModel
import com.app.tripitacaandroidapplication.network.domain.models.chat_files.ChatFiles
import com.app.tripitacaandroidapplication.network.domain.models.quote.QuotationItem2

class FileUrlCollector private constructor(
    private val NO_BINDING: Int,
    private val dataHolder: FormState,
    private val type: (Any) -> Unit,
) : () -> Unit {

    constructor(dataHolder: FormState, type: (Any) -> Unit) : this(1, dataHolder, type)

    constructor(type: (Any) -> Unit, dataHolder: FormState) : this(0, dataHolder, type)

    override fun invoke() {
       val collectFileUrlsFromFormState = when(this.NO_BINDING){
           // Both data and each entry's files are asserted non-null. Null paths and URLs become
           // empty strings, so list length matches the source count.
           0-> (dataHolder.data!! as Iterable<ChatFiles>).flatMap { it.files!! }.map { it?.filePath ?: "" }
           else-> ListingImagesModel((dataHolder.data as QuotationItem2?)?.photos?.map { it.url ?: "" } ?: listOf())
        }

        type(collectFileUrlsFromFormState)
    }
}
