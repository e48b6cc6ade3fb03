/*
 * Captures the arguments of one ClassProvider.render call in final fields and replays that call
 * each time it is invoked as a two-argument function. The first argument is used as the Composer
 * and the second is only unboxed, never passed on. No field changes after construction, so every
 * replay differs from the last only in the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.maps.LocationSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restartable body that re-invokes ClassProvider.render with the captured arguments when Compose
 * recomposes this scope.
 */
public final class ComposableContentLambda5 extends Lambda implements Function2 {
    /**
     * Set from the constructor's last parameter but only read by the switch in invoke.
     */
    public final int variant;
    public final boolean enabled;
    public final Modifier modifier;
    public final MapMarkerSource markerSource;
    public final String text;
    public final Function0 onClick;
    public final MapConfig mapConfig;
    public final LocationSource locationSource;
    public final MapUiConfig mapUiConfig;
    public final MapCameraState cameraState;
    public final Function1 onValueChange;
    public final Function1 onItemSelect;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function1 onMarkerClick;
    public final Function1 onMapClick;
    public final LayoutDirectionProvider layoutDirectionProvider;
    public final Function2 content;
    /**
     * The first flag word is passed on with its lowest bit forced on before mixBits is applied,
     * while changed1 goes to mixBits unchanged.
     */
    public final int changed;
    public final int changed1;
    /**
     * Forwarded to render as the final argument exactly as captured, without mixBits or any other
     * change.
     */
    public final int defaultFlags;

    public ComposableContentLambda5(boolean enabled, Modifier modifier, MapMarkerSource markerSource, String text,
            Function0 onClick, MapConfig mapConfig, LocationSource locationSource, MapUiConfig mapUiConfig,
            MapCameraState cameraState, Function1 onValueChange, Function1 onItemSelect, Function0 onConfirm,
            Function0 onCancel, Function1 onMarkerClick, Function1 onMapClick,
            LayoutDirectionProvider layoutDirectionProvider, Function2 content, int changed, int changed1,
            int defaultFlags, int variant) {
        // Arity 2 matches Function2, which invoke implements with a Composer and an integer
        // argument.
        super(2);
        this.variant = variant;
        this.enabled = enabled;
        this.modifier = modifier;
        this.markerSource = markerSource;
        this.text = text;
        this.onClick = onClick;
        this.mapConfig = mapConfig;
        this.locationSource = locationSource;
        this.mapUiConfig = mapUiConfig;
        this.cameraState = cameraState;
        this.onValueChange = onValueChange;
        this.onItemSelect = onItemSelect;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onMarkerClick = onMarkerClick;
        this.onMapClick = onMapClick;
        this.layoutDirectionProvider = layoutDirectionProvider;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the caller passes anything that is not a Composer
        // as the first argument.
        Composer composer = (Composer) obj;
        // Both branches make the same call, so the variant value does not change behaviour.
        switch (this.variant) {
        case 0:
            ((Number) obj2).intValue();
            ClassProvider.render(this.enabled, this.modifier, this.markerSource, this.text, this.onClick,
                    this.mapConfig, this.locationSource, this.mapUiConfig, this.cameraState, this.onValueChange,
                    this.onItemSelect, this.onConfirm, this.onCancel, this.onMarkerClick, this.onMapClick,
                    this.layoutDirectionProvider, this.content, composer,
                    TripCartComposables.mixBits(this.changed | 1), TripCartComposables.mixBits(this.changed1),
                    this.defaultFlags);
            // The Function2 result is always Unit because render's own result is not used here.
            return Unit.INSTANCE;
        default:
            ((Number) obj2).intValue();
            ClassProvider.render(this.enabled, this.modifier, this.markerSource, this.text, this.onClick,
                    this.mapConfig, this.locationSource, this.mapUiConfig, this.cameraState, this.onValueChange,
                    this.onItemSelect, this.onConfirm, this.onCancel, this.onMarkerClick, this.onMapClick,
                    this.layoutDirectionProvider, this.content, composer,
                    TripCartComposables.mixBits(this.changed | 1), TripCartComposables.mixBits(this.changed1),
                    this.defaultFlags);
            return Unit.INSTANCE;
        }
    }
}
