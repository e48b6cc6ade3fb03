package unnamed;

import com.app.tripitacaandroidapplication.common.models.DestinationItem;

import java.util.ArrayList;

public abstract class DestinationItems {
    public static final ArrayList destinations = CollectionFactoryKt.arrayListOf(new DestinationItem[]{
            new DestinationItem("", ""),
            new DestinationItem("", "")
    });
}
