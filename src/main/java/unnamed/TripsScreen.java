/*
 * Defines the Trips navigation destination as one shared constant, passing a globe icon, route
 * "Trips_screen" and false to NavigationScreen.
 */
package unnamed;

import com.app.tripitacaandroidapplication.R;

public final class TripsScreen extends NavigationScreen {

   public static final TripsScreen TRIPS = new TripsScreen(R.drawable.globe, "Trips_screen", false);


   @Override
   public final boolean equals(Object other) {
      // Every TripsScreen equals every other, consistent with the fixed hashCode; fields inherited
      // from NavigationScreen are not compared.
      if (this == other) {
         return true;
      } else if (!(other instanceof TripsScreen)) {
         return false;
      } else {
         return true;
      }
   }


   @Override
   public final int hashCode() {
      return -114812983;
   }


   @Override
   public final String toString() {
      return "Trips";
   }

   public TripsScreen(int iconRes, String route, boolean flag) {
      super(iconRes, route, flag);
   }
}
