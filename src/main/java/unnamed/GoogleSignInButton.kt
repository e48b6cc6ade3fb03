/*
 * Lays out a full-width row with a white, circular sign-in button that runs the caller's onClick
 * and shows the label from the given string resource. A second button can follow it, which starts
 * the Facebook login launcher with an empty permission list. That button and its spacer depend on
 * a remembered flag that starts false, so the row normally shows the sign-in button alone.
 */
package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.facebook.CallbackManager

/**
 * Shows the Google sign-in button and, behind a flag, a Facebook button that starts the given
 * Facebook launcher with no extra permissions.
 */
@Composable
fun GoogleSignInButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    launcher: ManagedActivityResultLauncher<Collection<String>, CallbackManager.ActivityResultParameters>,
    text: Int = R.string.login_with_google,
) {
    // The side inset comes from appDimensions().spacing instead of a fixed value.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = appDimensions().spacing)
    ) {
        // Never switched on here, so the Facebook button stays hidden
        val showFacebookButton = remember { mutableStateOf(false) }
        // Both buttons share this white container, so they look alike when shown together.
        val containerColor = Color.White

        // weight(1f) lets this button fill the row while alone and take half of it beside the
        // second button.
        Button(
            onClick = onClick,
            modifier = Modifier.weight(1f, fill = true),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(containerColor = containerColor),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
            border = BorderStroke(0.9.dp, AppColors.buttonBorder),
        ) {
            Text(stringResource(text))
        }
        // Reading .value here makes the row recompose if the flag ever changes.
        if (showFacebookButton.value) {
            Spacer(modifier = Modifier.width(32.dp))
            // Unlike the first button, this one has 6 percent rounded corners, a 1 dp elevation
            // and no border.
            Button(
                onClick = { launcher.launch(emptyList()) },
                modifier = Modifier.weight(1f, fill = true),
                shape = RoundedCornerShape(6),
                colors = ButtonDefaults.buttonColors(containerColor = containerColor),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 1.dp),
            ) {
                Text("Facebook")
            }
        }
    }
}
