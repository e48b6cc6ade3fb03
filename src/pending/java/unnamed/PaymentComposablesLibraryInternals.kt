/*
 * Two independent static helpers with no shared state, marked @JvmStatic so Java callers reach
 * them as static methods on the object. The first decides whether a text-selection handle lies
 * inside the visible part of its layout. The second turns a standard-library SetBuilder into the
 * Set it has built. Neither calls the other, and there is no required call order.
 */
package unnamed

import android.os.Trace
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PartialBookingViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.ResetPasswordViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Collections
import kotlin.collections.builders.SetBuilder

// Members of PaymentComposables' companion (PaymentComposables.kt) that are library code the shrinker
// merged into the grab bag and that reach library internals source cannot reach; no public call does the
// same, and nothing in the tree calls them, so they stay out (README, "Left out"): isHandleInVisibleBounds
// is compose-foundation's internal selection-handle visibility test (its SelectionManager and bounds
// helpers); buildSetOrEmpty builds through the standard library's internal SetBuilder.
object PaymentComposablesLibraryInternals {

        /**
         * Returns false at once when the controller has no state, or when that state yields no
         * layout coordinates, because the elvis on the next line exits early. Otherwise the answer
         * is whatever BoundsUtils.containsInclusive reports for the visible bounds of those
         * coordinates and the chosen handle's position. isStartHandle only selects which handle
         * position is asked for. Nothing here caches the bounds, so each call re-reads the
         * coordinates and the position.
         */
        @JvmStatic
        fun isHandleInVisibleBounds(manager: SelectionController, isStartHandle: Boolean): Boolean {
            // Both a null state and a null result from layoutCoordinates() end in the same false,
            // so a caller cannot tell the two cases apart.
            val coordinates = manager.state?.layoutCoordinates() ?: return false
            // The handle position is read after the bounds, and both come from the same controller
            // within one call, so they describe the same layout pass.
            return BoundsUtils.containsInclusive(
                BoundsUtils.visibleBounds(coordinates),
                manager.handlePosition(isStartHandle)
            )
        }

        /**
         * The suppressions let this file name SetBuilder, which Kotlin otherwise treats as not
         * visible from outside the standard library. Removing them turns the parameter type and
         * the build() call into compile errors.
         */
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        @JvmStatic
        fun <E> buildSetOrEmpty(builder: SetBuilder<E>): Set<E> {
            // The builder is finished and returned directly, with no separate branch for an empty
            // builder. An empty builder gives whatever build() returns for it.
            return builder.build()
        }
}
