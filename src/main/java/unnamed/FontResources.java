/*
 * Integer constants, one per named font face, which callers refer to by name instead of by raw
 * number.
 */
package unnamed;

public abstract class FontResources {
    public static final int amsi_pro_bold = 2131296256;
    public static final int amsi_pro_light = 2131296257;
    public static final int amsi_pro_regular = 2131296258;
    public static final int amsi_pro_semibold = 2131296259;
    public static final int hellix_bold = 2131296264;
    public static final int hellix_extra_bold = 2131296265;
    public static final int hellix_light = 2131296266;
    public static final int hellix_medium = 2131296267;
    public static final int hellix_regular = 2131296268;
    public static final int hellix_semibold = 2131296269;
    public static final int hellix_thin = 2131296270;
    public static final int poppins_bold = 2131296271;
    public static final int poppins_light = 2131296272;
    public static final int poppins_medium = 2131296273;
    /**
     * Because this field is assigned in the static block instead of at its declaration, it is not
     * a compile-time constant: callers read it at run time rather than having it inlined, and it
     * cannot serve as a switch case label like the other fields.
     */
    public static final int poppins_regular;
    public static final int poppins_semi_bold = 2131296275;
    public static final int roboto_medium_numbers = 2131296276;

    static {
        // The value lies between poppins_medium and poppins_semi_bold, so all the constants stay
        // distinct.
        poppins_regular = 2131296274;
    }
}
