/*
 * Static helpers that each forward their arguments unchanged to the same-named
 * android.view.MenuItem method and return its result, so a call through here behaves as a direct
 * call on the item. None of them adds checks, so a null menuItem fails with NullPointerException
 * at the call.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.MenuItem;

public abstract class MenuItemWrapper {
    public static int getAlphabeticModifiers(MenuItem menuItem) {
        return menuItem.getAlphabeticModifiers();
    }

    public static CharSequence getContentDescription(MenuItem menuItem) {
        return menuItem.getContentDescription();
    }

    public static ColorStateList getIconTintList(MenuItem menuItem) {
        return menuItem.getIconTintList();
    }

    public static PorterDuff.Mode getIconTintMode(MenuItem menuItem) {
        return menuItem.getIconTintMode();
    }
    public static int getNumericModifiers(MenuItem menuItem) {
        return menuItem.getNumericModifiers();
    }

    public static CharSequence getTooltipText(MenuItem menuItem) {
        return menuItem.getTooltipText();
    }

    /**
     * The modifiers value is a bit mask of KeyEvent meta flags that must be held together with the
     * shortcut character.
     */
    public static MenuItem setAlphabeticShortcut(MenuItem menuItem, char alphabeticChar, int alphabeticModifiers) {
        return menuItem.setAlphabeticShortcut(alphabeticChar, alphabeticModifiers);
    }

    /**
     * Setters return whatever MenuItem gives back, which lets calls chain on the item.
     */
    public static MenuItem setContentDescription(MenuItem menuItem, CharSequence contentDescription) {
        return menuItem.setContentDescription(contentDescription);
    }

    public static MenuItem setIconTintList(MenuItem menuItem, ColorStateList iconTintList) {
        return menuItem.setIconTintList(iconTintList);
    }

    public static MenuItem setIconTintMode(MenuItem menuItem, PorterDuff.Mode iconTintMode) {
        return menuItem.setIconTintMode(iconTintMode);
    }

    public static MenuItem setNumericShortcut(MenuItem menuItem, char numericChar, int numericModifiers) {
        return menuItem.setNumericShortcut(numericChar, numericModifiers);
    }

    /**
     * Argument order follows MenuItem.setShortcut: the numeric character and modifiers come before
     * their alphabetic counterparts, so swapping them silently assigns the wrong shortcut.
     */
    public static MenuItem setShortcut(MenuItem menuItem, char numericChar, char alphabeticChar, int numericModifiers, int alphabeticModifiers) {
        return menuItem.setShortcut(numericChar, alphabeticChar, numericModifiers, alphabeticModifiers);
    }

    public static MenuItem setTooltipText(MenuItem menuItem, CharSequence tooltipText) {
        return menuItem.setTooltipText(tooltipText);
    }
}
