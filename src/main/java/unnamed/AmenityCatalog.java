/*
 * Holds one fixed list of labelled entries, built once when the class loads and shared by every
 * reader. Each entry is created with a numeric group from 1 to 5, a display label and false as its
 * third argument.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Abstract and holds nothing but the static list, so it acts only as a holder and cannot be
 * instantiated directly.
 */
public abstract class AmenityCatalog {

    /**
     * Entries sit in group order: ten in group 1, ten in group 2, eleven in group 3, four in group
     * 4 and two in group 5, 37 in all. listOf over an array gives a fixed-size list with no add or
     * remove, but the ListingItem objects themselves are shared.
     */
    public static final List amenities = CollectionsKt.listOf(new ListingItem[]{
            new ListingItem(1, "Wifi", false),
            new ListingItem(1, "Kitchen", false),
            new ListingItem(1, "Washing Machine", false),
            new ListingItem(1, "Dryer", false),
            new ListingItem(1, "Air Conditioning", false),
            new ListingItem(1, "Heating", false),
            new ListingItem(1, "Dedicated Workspace", false),
            new ListingItem(1, "TV", false),
            new ListingItem(1, "Hair Dryer", false),
            new ListingItem(1, "Iron", false),

            new ListingItem(2, "Pool", false),
            new ListingItem(2, "Hot tub", false),
            new ListingItem(2, "Free parking", false),
            new ListingItem(2, "EV charger", false),
            new ListingItem(2, "Cot", false),
            new ListingItem(2, "Gym", false),
            new ListingItem(2, "BBQ grill", false),
            new ListingItem(2, "Breakfast", false),
            new ListingItem(2, "Indoor fireplace", false),
            new ListingItem(2, "Smoking allowed", false),

            new ListingItem(3, "Hotel", false),
            new ListingItem(3, "Apartment", false),
            new ListingItem(3, "Resort", false),
            new ListingItem(3, "Lodge", false),
            new ListingItem(3, "Tented camp", false),
            new ListingItem(3, "Villa", false),
            new ListingItem(3, "Homestay", false),
            new ListingItem(3, "Cabin", false),
            new ListingItem(3, "ApartHotel", false),
            new ListingItem(3, "Guest house", false),
            new ListingItem(3, "Cottage", false),

            new ListingItem(4,"Entire place", false),
            new ListingItem(4,"Private room", false),
            new ListingItem(4,"Hotel room", false),
            new ListingItem(4,"Shared room", false),


            new ListingItem(5,"Smoke alarm", false),
            new ListingItem(5,"Carbon monoxide alarm", false)

    });
}
