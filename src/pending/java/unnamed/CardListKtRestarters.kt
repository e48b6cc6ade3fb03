package unnamed

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.RectF
import android.os.Binder
import android.os.Build
import android.text.Layout
import android.util.AttributeSet
import android.util.Xml
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.PathInterpolator
import androidx.compose.foundation.layout.HorizontalAlignElement
import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel
import com.app.tripitacaandroidapplication.network.domain.models.quote.Transport
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.Objects
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import retrofit2.Call
import androidx.compose.ui.Alignment

// The restart blocks of the composables in CardListKt.kt: each re-calls its composable with the
// arguments it captured and the changed flags marked as forced (updateChangedFlags(changed | 1)),
// as the compiled code's restart lambdas do; the tag picks the composable where one name serves several.

/** The restart block of dateSelectionCard. */
fun DateCardRestart(currentModifier: Modifier?, dialogState: MutableState<Any?>?, checkInDate: MutableState<Any?>, checkOutDate: MutableState<Any?>?, title: Int, radius: Float, contentColor: Long, strokeColor: Long, accentColor: Long, changed: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> dateSelectionCard(currentModifier, dialogState, checkInDate, checkOutDate, title, radius, contentColor, strokeColor, accentColor, composer, updateChangedFlags(changed or 1), defaults) }

/** The restart block of dateRangeDialog. */
fun DateRangeDialogRestart(dialogState: MutableState<Any?>, checkInDate: MutableState<Any?>, checkOutDate: MutableState<Any?>, onDatesSelected: Function1<*, *>?, rangeState: MutableState<Any?>?, isEnabled: Boolean, visibleState: MutableState<Any?>?, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> dateRangeDialog(dialogState, checkInDate, checkOutDate, onDatesSelected, rangeState, isEnabled, visibleState, composer, updateChangedFlags(changed or 1)) }

/** The restart block of horizontalRadioGroup. */
fun HorizontalRadioGroupRestart(radioOptions: List<*>, selectedItem: MutableState<Any?>, fontSize: Long, onSelected: Function1<*, *>?, color: Long, family: FontFamily?, style: TextStyle?, padding: Float, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> horizontalRadioGroup(radioOptions, selectedItem, fontSize, onSelected, color, family, style, padding, composer, updateChangedFlags(changed or 1)) }

/** The restart block of transportDetails. */
fun TransportDetailsRestart(root: Modifier?, transport: Transport?, expanded: Boolean, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> transportDetails(root, transport, expanded, composer, updateChangedFlags(changed or 1)) }

/** The restart block of searchForm. */
fun SearchFormRestart(root: Modifier?, model: LocationViewModel?, model1: GuestsViewModel?, resetter: SearchResetter?, recentSearches: RecentSearchesState, launcher: SearchLauncher?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> searchForm(root, model, model1, resetter, recentSearches, launcher, composer, updateChangedFlags(changed or 1)) }

/** The restart block of stopInfo. */
fun StopInfoRestart(changed: Int, tag: Int, modifier: Modifier?, alignment: Alignment.Horizontal?, time: String?, name: String?): (Composer, Int) -> Unit =
    { composer, _ -> stopInfo(modifier, alignment, time, name, composer, updateChangedFlags(changed or 1)) }

/** The restart block of transportIcon. */
fun TransportIconRestart(modifier: Modifier?, icon: ImageVector?, iconTint: Long, iconSize: Float, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> transportIcon(modifier, icon, iconTint, iconSize, composer, updateChangedFlags(changed or 1)) }

/** The restart block of transportCard. */
fun TransportCardRestart(modifier: Modifier?, transport: Transport?, changed: Int, tag: Int): (Composer, Int) -> Unit =
    { composer, _ -> transportCard(modifier, transport, composer, updateChangedFlags(changed or 1)) }
