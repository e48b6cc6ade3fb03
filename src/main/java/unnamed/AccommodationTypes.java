/*
 * Builds, once at class load, a fixed catalogue of 26 PackageFilter entries and publishes it as a
 * shared mutable list. Each entry pairs a display label with a false flag, a group number and an
 * optional drawable id, and entries appear in group order from 0 to 4.
 */
package unnamed;

import java.util.ArrayList;

public abstract class AccommodationTypes {
    /**
     * Raw list filled by the static block; it is a resizable list, so any caller that adds or
     * removes entries changes it for every other reader.
     */
    public static final ArrayList   accommodationTypes;

    static {
        final PackageFilter[] array = new PackageFilter[26];
        // Only groups 0 and 1 carry a drawable id from DrawableIds2; every later group passes
        // null, so code reading the icon must handle its absence.
        array[0]= new PackageFilter("Flight", false, 0, DrawableIds2.flight);
        array[1]= new PackageFilter("SGR Train", false, 0, DrawableIds2.train);
        array[2]= new PackageFilter("Self Drive", false, 0, DrawableIds2.car);
        array[3]= new PackageFilter("Safari Van", false, 0, DrawableIds2.safari);
        array[4]= new PackageFilter("Bed & Breakfast", false, 1, DrawableIds2.bed_and_breakfast);
        array[5]= new PackageFilter("Half Board", false, 1, DrawableIds2.half_board);
        array[6]= new PackageFilter("Full Board", false, 1, DrawableIds2.full_board);
        array[7]= new PackageFilter("All Inclusive", false, 1, DrawableIds2.all_inclusive);
        array[8]= new PackageFilter("Room Only", false, 1, DrawableIds2.room_only);
        array[9]= new PackageFilter("Hotel + one way SGR/one way flight", false, 2, null);
        array[10]= new PackageFilter("Hotel + flight both ways", false, 2, null);
        array[11]= new PackageFilter("Hotel + self drive", false, 2, null);
        array[12]= new PackageFilter("House", false, 3, null);
        array[13]= new PackageFilter("Apartment", false, 3, null);
        array[14]= new PackageFilter("Resort", false, 3, null);
        array[15]= new PackageFilter("Lodge", false, 3, null);
        array[16]= new PackageFilter("Cottage", false, 3, null);
        array[17]= new PackageFilter("Villa", false, 3, null);
        array[18]= new PackageFilter("Guest House", false, 3, null);
        array[19]= new PackageFilter("Tented Camp", false, 3, null);
        array[20]= new PackageFilter("Homestay", false, 3, null);
        array[21]= new PackageFilter("Aparthotel", false, 3, null);
        array[22]= new PackageFilter("Entire Place", false, 4, null);
        array[23]= new PackageFilter("Private Room", false, 4, null);
        array[24]= new PackageFilter("Shared Room", false, 4, null);
        array[25]= new PackageFilter("Hotel Room", false, 4, null);
        // Wrapping Arrays.asList in a new ArrayList detaches the list from the array and makes it
        // growable.
        accommodationTypes = new ArrayList<>(java.util.Arrays.asList(array));
    }
}
