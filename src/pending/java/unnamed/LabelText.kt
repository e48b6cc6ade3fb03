/*
 * Declares shared top-level values and one composable. Two integer arrays list Android framework
 * attribute ids for vector and path elements. Two objects are created once, when the file's class
 * loads. LabelText shows a label through ResourceText in the bundled poppins_regular font. The
 * values share no state with each other.
 */
package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.ImageCompressorViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import java.text.SimpleDateFormat
import java.util.Locale

@JvmField
val VECTOR_ATTRS = intArrayOf(
    android.R.attr.name,
    android.R.attr.tint,
    android.R.attr.height,
    android.R.attr.width,
    android.R.attr.alpha,
    android.R.attr.autoMirrored,
    android.R.attr.tintMode,
    android.R.attr.viewportWidth,
    android.R.attr.viewportHeight
)

/**
 * The same index rule applies: name is at 0 and pathData at 1.
 */
@JvmField
val PATH_ATTRS = intArrayOf(
    android.R.attr.name,
    android.R.attr.pathData
)

/**
 * Built once with the label "CLOSED_EMPTY" and the value 8, so every reader shares this one
 * instance.
 */
@JvmField
val CLOSED_EMPTY = NamedSymbol("CLOSED_EMPTY", 8)

/**
 * A single PointerIconType constructed with 1000, shared by every caller of this top-level
 * property.
 */
@JvmField
val cache = PointerIconType(1000)

/**
 * Forwards labelRes unchanged as ResourceText's textRes and sets only the font family, which is
 * rebuilt from the poppins_regular resource on each composition.
 */
@Composable
fun LabelText(labelRes: Int) {
    ResourceText(textRes = labelRes, fontFamily = FontFamily(Font(R.font.poppins_regular)))
}
