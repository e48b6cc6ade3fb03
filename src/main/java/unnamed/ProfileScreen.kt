/*
 * Builds the profile edit screen. Once, on entering composition, it fills the profile form from
 * the stored user details. Two photo pickers route their results through onPhotoPicked into
 * separate cover and profile holders. Each change of the view model's updateSuccessMsg reruns
 * ProfileSaveCoroutine. ProfileContent sits inside a modal bottom sheet layout whose sheet is
 * ProfileSheetContent, and both get the same view model, coroutine scope and sheet state.
 */
package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.ImageCompressorViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel

/**
 * Profile screen: the profile content inside a modal bottom sheet layout.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProfileScreen(
    modifier: Modifier = Modifier,
    navigator: NavigateLambda,
    profileViewModel: UpdateUserProfileViewModel = hiltViewModel(),
    userDetailsViewModel: GetUserDetailsViewModel = hiltViewModel(),
    datastoreViewModel: LocalDatastoreViewModel = hiltViewModel(),
    imageCompressorViewModel: ImageCompressorViewModel = hiltViewModel()
) {

    val scroll = rememberScrollState()
    // Not remembered, so the list is rebuilt on every recomposition; its order is the order passed
    // to ProfileContent.
    val genderOptions = arrayListOf("Male", "Female", "Other")
    val genderExpanded = remember { mutableStateOf(false) }
    val profileState = profileViewModel.profileState
    // Starts hidden, and skipHalfExpanded makes the sheet move only between hidden and fully
    // expanded.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val scope = rememberCoroutineScope()

    // The application context outlives the activity, so the save coroutine and the content can
    // keep it without holding the screen.
    val context = LocalContext.current.applicationContext

    // Read only on first composition because of remember; a user stored later is not picked up,
    // and with no stored user this stays null.
    val userId = remember { mutableStateOf(datastoreViewModel.userDetails()?.get_id()) }

    // Each photo slot has its own holder, which stays null until a picker returns a result.
    val coverPhotoShape = remember { mutableStateOf<String?>(null) }
    val profilePhotoShape = remember { mutableStateOf<String?>(null) }

    // Read again on every recomposition, unlike userId above, but only the first LaunchedEffect
    // run uses it.
    val userDetails = datastoreViewModel.userDetails()

    // The key true never changes, so the form is filled once per entry into composition and
    // recompositions do not overwrite edits.
    LaunchedEffect(true) {
        UpdateProfileFormFiller(profileViewModel, userDetails).fill()
    }

    // Launchers that pick the cover and the profile photo
    val coverPhotoLauncher = rememberLauncherForActivityResult(PickerContract(1)) { result ->
        onPhotoPicked(profileViewModel, coverPhotoShape, result)
    }
    // Same contract as the cover launcher; only the holder that receives the result differs.
    val profilePhotoLauncher = rememberLauncherForActivityResult(PickerContract(1)) { result ->
        onPhotoPicked(profileViewModel, profilePhotoShape, result)
    }

    // Runs on first composition and again whenever updateSuccessMsg changes, cancelling any run
    // still in progress for the old value.
    LaunchedEffect(profileState.value.updateSuccessMsg) {
        ProfileSaveCoroutine(profileState, context, profileViewModel, userDetailsViewModel, userId).run()
    }

    ModalBottomSheetLayout(
        sheetContent = {
            ProfileSheetContent(profileViewModel, scope, sheetState)
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetBackgroundColor = SheetBackgroundColor
    ) {
        ProfileContent(
            modifier,
            navigator,
            scroll,
            coverPhotoShape,
            profileState,
            coverPhotoLauncher,
            profilePhotoShape,
            profilePhotoLauncher,
            profileViewModel,
            scope,
            sheetState,
            genderExpanded,
            genderOptions,
            imageCompressorViewModel,
            context,
            userId
        )
    }
}
