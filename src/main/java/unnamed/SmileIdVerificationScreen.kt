package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavController
import com.melvadex.SmileID
import com.melvadex.compose.SmartSelfieEnrollment
import java.util.UUID

/**
 * The app's verification route ("Smile_id_verification_screen"): the KYC SmartSelfie enrollment,
 * under a KYC user id of its own ("user-" and a random UUID, kept across recreation, as the KYC
 * SDK makes one); when the flow ends, done or failed, it goes back to the screen that opened it.
 */
@Composable
fun Smile_id_verification_screen(navController: NavController) {
    val userId = rememberSaveable { "user-" + UUID.randomUUID() }
    SmileID.SmartSelfieEnrollment(userId) { navController.popBackStack() }
}
