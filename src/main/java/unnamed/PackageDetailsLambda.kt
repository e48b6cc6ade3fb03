/*
 * Stores every argument for StringUtils2.PackageHeader and repeats that call each time it is
 * invoked with a composer, then returns Unit.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse

class PackageDetailsLambda(
    val modifier: Modifier,
    val title: String,
    val ratio: Float,
    val subtitle: String,
    val count: Int,
    val onSelect: Function1<*, *>,
    val selected: Boolean,
    val onToggle: Function1<*, *>,
    val details: UserDetails,
    val response: GetPackageResponse,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val handle = composer as Composer
        // Bit 0 is forced on in the stored changed flags before both flag values go through
        // ChangedFlags.updateChangedFlags. For example, stored flags of 4 are passed in as 5.
        val flags = ChangedFlags.updateChangedFlags(changedFlags or 1)
        val defaults = ChangedFlags.updateChangedFlags(defaultFlags)
        StringUtils2.PackageHeader(
            modifier, title, ratio, subtitle, count, onSelect, selected, onToggle,
            details, response, handle, flags, defaults
        )
        return Unit
    }
}
