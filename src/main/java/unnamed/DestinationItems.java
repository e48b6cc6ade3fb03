/*
 * Holds one shared, mutable list of two DestinationItem entries, built once when the class loads;
 * any change made through it is seen by every reader.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.app.tripitacaandroidapplication.common.models.DestinationItem;

import java.util.ArrayList;

public abstract class DestinationItems {
    public static final ArrayList destinations = CollectionsKt.arrayListOf(new DestinationItem[]{
            new DestinationItem("", ""),
            new DestinationItem("", "")
    });
}
