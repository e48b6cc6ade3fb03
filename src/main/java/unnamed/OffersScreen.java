/*
 * Navigation destination for the offers screen, exposed as the OFFERS constant with an offer icon,
 * a route string and a false flag.
 */
package unnamed;

import com.app.tripitacaandroidapplication.R;

public final class OffersScreen extends NavigationScreen {
    public static final OffersScreen OFFERS = new OffersScreen(R.drawable.icon_offer, "Offers_screen", false);

    public OffersScreen(int iconRes, String route, boolean flag) {
        super(iconRes, route, flag);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OffersScreen) {
            // Fields from NavigationScreen are not compared.
            return true;
        }
        return false;
    }

    /**
     * A constant hash agrees with equals, which treats every OffersScreen as equal to every other.
     */
    public final int hashCode() {
        return 581436956;
    }

    public final String toString() {
        return "Offers";
    }
}
