/*
 * Builds two shared font families once, at class load. bodyFont combines a regular face with a
 * semibold one; buttonFont uses a single semibold face. Each face is created with a weight and the
 * value 12.
 */
package unnamed;

public abstract class TextStyles {
    public static final TextStyle3 bodyFont;
    public static final TextStyle3 buttonFont;

    static {
        FontSource regular = FontResolver.font(FontRes.graphik_regular, FontWeights.normal, 12);
        int semibold = FontRes.graphik_semibold;
        FontWeights semiBold = FontWeights.semiBold;
        bodyFont = LayoutUtils.fontFamily(regular, FontResolver.font(semibold, semiBold, 12));
        buttonFont = LayoutUtils.fontFamily(FontResolver.font(FontRes.boing_semi_bold, semiBold, 12));
    }
}
