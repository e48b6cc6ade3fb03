/*
 * Defines one fixed theme for Compose screens. A few private base colors feed AppColors, whose
 * constructor defaults and alias getters all resolve to those values. AppTypography does the same
 * for four text styles, and Dimens holds plain dp constants. AppTheme, the top-level functions,
 * ColorTokens, ColorHolder and the composer-taking Dimens functions return either the shared
 * default instances or the Dimens object itself, so nothing varies by composition or window.
 * ThemeLocals wraps those defaults in static composition locals. A subtree that provides another
 * AppColors through ThemeLocals.colors changes what `.current` returns there, while
 * AppTheme.colors and the companion constants keep returning the defaults. No call order is
 * needed, because every value is immutable and built when its holder is first used.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight as UiFontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The app's theme: its colors, type styles and dimensions, read by the written-out screens
// through one composition local each and under many member names. The first commit holds no
// theme definition, so this one is written from what the callers read: the brand blue, the red
// and the green are the colors of the app's own drawables; the rest are neutral greys.

private val BrandBlue = Color(0xFF1B73AD)
/**
 * Each base color is a 32-bit ARGB literal whose top byte FF makes it fully opaque. These private
 * values are what the AppColors defaults, the companion constants and ColorTokens point at, so
 * editing one here moves every alias built on it.
 */
private val AlertRed = Color(0xFFD32F2F)
private val OkGreen = Color(0xFF11B33E)
/**
 * The three Ink values serve text roles as AppColors maps them. InkDark backs onSurface and
 * onBackground, InkMuted backs onSurfaceVariant and the muted constants, and InkHint backs the
 * hint, disabled and DOT constants.
 */
private val InkDark = Color(0xFF1A1A1A)
private val InkMuted = Color(0xFF6B7280)
private val InkHint = Color(0xFF9CA3AF)
/**
 * LineBorder backs outline and the border constants, and LineLight backs divider and the divider
 * constants. Changing one leaves the other alone.
 */
private val LineBorder = Color(0xFFD1D5DB)
private val LineLight = Color(0xFFE5E7EB)
private val PanelGrey = Color(0xFFF3F4F6)

/** The theme's colors, one instance a theme, read through ThemeLocals.colors. */
class AppColors(
    val primary: Color = BrandBlue,
    val onPrimary: Color = Color.White,
    val secondary: Color = BrandBlue,
    val background: Color = Color.White,
    val onBackground: Color = InkDark,
    val surface: Color = Color.White,
    val onSurface: Color = InkDark,
    val onSurfaceVariant: Color = InkMuted,
    val surfaceVariant: Color = PanelGrey,
    val outline: Color = LineBorder,
    val divider: Color = LineLight,
    val error: Color = AlertRed,
    val positive: Color = OkGreen,
) {
    // Instance aliases are computed getters over the constructor properties, so they follow
    // whatever an instance was built with. For example, AppColors(primary = Color.Red).accent is
    // red, while the companion's AppColors.accent stays BrandBlue.
    val dividerColor get() = divider
    val accent get() = primary
    val accentColor get() = primary
    val highlight get() = primary
    val mainColor get() = primary
    val baseColor get() = primary
    val indicatorColor get() = primary
    // Despite the name, this returns onPrimary (white by default); no color is derived here.
    val inversePrimary get() = onPrimary
    val content get() = onSurface
    /** UppercaseLabel reads the colours as `AppTheme.colors.scheme` (this set) and its fill as `container` (the tag background). */
    val scheme get() = this
    // container, panel and tagBackground all read surfaceVariant, so one constructor argument
    // recolors every tag and panel fill read through an instance.
    val container get() = surfaceVariant
    val contentColor get() = onSurface
    val textColor get() = onSurface
    val textPrimary get() = onSurface
    val defaultText get() = onSurface
    val totalText get() = onSurface
    val reviewContent get() = onSurface
    // textSecondary, iconTint, mutedTint, status and inactive all resolve to onSurfaceVariant
    // (InkMuted by default).
    val textSecondary get() = onSurfaceVariant
    val iconTint get() = onSurfaceVariant
    val mutedTint get() = onSurfaceVariant
    val status get() = onSurfaceVariant
    val borderColor get() = outline
    val surfaceColor get() = surface
    val panel get() = surfaceVariant
    val menuBackground get() = surface
    val tagBackground get() = surfaceVariant
    // The progress track shares the divider color, so a custom divider also changes the track.
    val progressTrack get() = divider
    // This is a fixed literal, not a constructor argument: black with alpha byte 0x99, which is
    // 153 of 255 or about 60% opacity. A custom AppColors cannot change it.
    val overlayColor get() = Color(0x99000000)
    val badgeBackground get() = primary
    val badgeContent get() = onPrimary
    // cancelledContent and cancelledTint both read error, so they follow a custom error color.
    val cancelledContent get() = error
    val cancelledTint get() = error
    val cardBackground get() = surface
    val screenBackground get() = background
    val overlayText get() = onPrimary
    val inactive get() = onSurfaceVariant

    // These constants read the private base values directly, not any instance. A different
    // AppColors provided through ThemeLocals therefore leaves every value read as
    // AppColors.something unchanged.
    companion object {
        @JvmField val Default = AppColors()
        /** A colour from its ARGB value. */
        @JvmStatic fun fromArgb(argb: Long): Color = Color(argb)
        // The same colors read as constants.
        val primary get() = BrandBlue
        /**
         * Some companion names, such as primary, accent and divider, match instance members.
         * Kotlin resolves AppColors.primary to this companion value and someColors.primary to the
         * constructor property.
         */
        val PRIMARY get() = BrandBlue
        val BRAND get() = BrandBlue
        val ButtonPrimary get() = BrandBlue
        val buttonBackground get() = BrandBlue
        val highlight get() = BrandBlue
        val accent get() = BrandBlue
        @get:JvmName("getAccentCapitalized")
        val Accent get() = BrandBlue
        val ACCENT get() = BrandBlue
        val accentColor get() = BrandBlue
        val secondary get() = BrandBlue
        val link get() = BrandBlue
        val linkText get() = BrandBlue
        val defaultLink get() = BrandBlue
        val live get() = BrandBlue
        val priceHighlight get() = BrandBlue
        val selectedTab get() = BrandBlue
        val selected get() = BrandBlue
        val selectedTint get() = BrandBlue
        val selectedBorder get() = BrandBlue
        val progressColor get() = BrandBlue
        val ACTIVE get() = BrandBlue
        val blue get() = BrandBlue
        val verifiedBadge get() = BrandBlue
        val offerColor get() = BrandBlue
        val specialOfferColor get() = BrandBlue
        val upcoming get() = BrandBlue
        val upcomingText get() = BrandBlue
        val textPrimary get() = InkDark
        @get:JvmName("getTextPrimaryCapitalized")
        val TextPrimary get() = InkDark
        @get:JvmName("getPrimaryTextCapitalized")
        val PrimaryText get() = InkDark
        val primaryText get() = InkDark
        val TEXT_COLOR get() = InkDark
        val textColor get() = InkDark
        val text get() = InkDark
        val bodyText get() = InkDark
        val DARK_TEXT get() = InkDark
        val headingColor get() = InkDark
        val Heading get() = InkDark
        val foreground get() = InkDark
        /**
         * This is Color.Black, not InkDark, so it differs from the text constants around it.
         */
        val black get() = Color.Black
        val secondaryText get() = InkMuted
        val SECONDARY_TEXT get() = InkMuted
        val textSecondary get() = InkMuted
        val descriptionText get() = InkMuted
        val subtleText get() = InkMuted
        val SUBTLE_TEXT get() = InkMuted
        val mutedText get() = InkMuted
        val muted get() = InkMuted
        val iconTint get() = InkMuted
        val TINT get() = InkMuted
        val labelColor get() = InkMuted
        val versionTextColor get() = InkMuted
        val StatusText get() = InkMuted
        val statusDefault get() = InkMuted
        val tabInactive get() = InkMuted
        val tabTitleInactive get() = InkMuted
        val unselected get() = InkMuted
        val unselectedTint get() = InkMuted
        val INACTIVE get() = InkMuted
        val neutral get() = InkMuted
        val GRAY get() = InkMuted
        /**
         * Struck-through prices use the same muted grey as secondary text.
         */
        val strikePrice get() = InkMuted
        val DurationLabel get() = InkMuted
        val RoomTypeLabel get() = InkMuted
        val hintText get() = InkHint
        @get:JvmName("getHintCapitalized")
        val Hint get() = InkHint
        val HINT get() = InkHint
        val hint get() = InkHint
        val placeholderColor get() = InkHint
        /**
         * disabled, DISABLED and disabledButton share the hint color, so disabled content and
         * placeholders look alike.
         */
        val disabled get() = InkHint
        val DISABLED get() = InkHint
        val disabledButton get() = InkHint
        val lightGray get() = LineLight
        val divider get() = LineLight
        val dividerColor get() = LineLight
        val DIVIDER get() = LineLight
        val DividerGray get() = LineLight
        val secondaryDividerColor get() = LineLight
        val outline get() = LineBorder
        val Border get() = LineBorder
        val BORDER get() = LineBorder
        val CardBorder get() = LineBorder
        val WalletBorder get() = LineBorder
        val buttonBorder get() = LineBorder
        val fieldBorder get() = LineBorder
        val FIELD_BORDER get() = LineBorder
        val REASON_BORDER get() = LineBorder
        val unselectedBorder get() = LineBorder
        val tabBorder get() = LineBorder
        val surface get() = Color.White
        val white get() = Color.White
        val WHITE get() = Color.White
        val cardColor get() = Color.White
        val cardBackground get() = Color.White
        val background get() = Color.White
        val backgroundLight get() = Color.White
        val onAccent get() = Color.White
        val buttonContent get() = Color.White
        val containerColor get() = PanelGrey
        val panelBackground get() = PanelGrey
        val SECTION_BACKGROUND get() = PanelGrey
        val PhotoSectionBackground get() = PanelGrey
        val categoryBackground get() = PanelGrey
        val bubbleBackground get() = PanelGrey
        val BUBBLE get() = PanelGrey
        val CHIP_BACKGROUND get() = PanelGrey
        val ITEM_BACKGROUND get() = PanelGrey
        val LIGHT_BUTTON get() = PanelGrey
        val fieldColor get() = PanelGrey
        @get:JvmName("getFieldColorCapitalized")
        val FieldColor get() = PanelGrey
        val logoBackground get() = PanelGrey
        val defaultItemColor get() = PanelGrey
        val error get() = AlertRed
        val closed get() = AlertRed
        val minusTint get() = AlertRed
        val subtractTint get() = AlertRed
        val statusComplete get() = OkGreen
        /**
         * ratingStar and ratingThree use the same inline literal. ratingOne reuses AlertRed and
         * ratingFour reuses OkGreen, while ratingTwo and ratingThree are literals outside the
         * private base set.
         */
        val ratingStar get() = Color(0xFFFFC107)
        val ratingOne get() = AlertRed
        val ratingTwo get() = Color(0xFFFF9800)
        val ratingThree get() = Color(0xFFFFC107)
        val ratingFour get() = OkGreen
        val GradientStart get() = BrandBlue
        val DOT get() = InkHint
        val overlayColor get() = Color(0x99000000)
        val transparent get() = Color.Transparent
        /**
         * Color.Unspecified marks "no color set". Compose components given it fall back to their
         * own default, for example Text to its style or LocalContentColor, so the four unspecified
         * names here mean "use the default".
         */
        val UNSPECIFIED get() = Color.Unspecified
        val unspecified get() = Color.Unspecified
        val defaultColor get() = Color.Unspecified
        val fallbackColor get() = Color.Unspecified
    }
}

/** The theme's text styles, read through ThemeLocals.typography. */
class AppTypography(
    val body: TextStyle = TextStyle(fontSize = 14.sp),
    val title: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = UiFontWeight.SemiBold),
    val headline: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = UiFontWeight.Bold),
    val label: TextStyle = TextStyle(fontSize = 12.sp),
) {
    /**
     * The aliases return one of the four constructor styles: body at 14sp, label at 12sp, title at
     * 16sp SemiBold and headline at 20sp Bold. bodyLarge therefore has the same 14sp as body.
     */
    val bodyStyle get() = body
    val bodyText get() = body
    val bodyLarge get() = body
    val textStyle get() = body
    val primaryStyle get() = body
    /**
     * secondaryStyle and smallText map to label (12sp), not to body.
     */
    val secondaryStyle get() = label
    val smallText get() = label
    val labelStyle get() = label
    val titleStyle get() = title
    val titleText get() = title
    val titleSmall get() = title
    val subtitle get() = title
    val emphasisStyle get() = title
    val headlineStyle get() = headline
    val headingStyle get() = headline
    val display get() = headline
    /**
     * Returning this lets a caller write typography.styles.title and get the same object as
     * typography.title.
     */
    val styles get() = this

    companion object {
        @JvmField val Default = AppTypography()
        /**
         * The companion's styles returns the shared Default, so AppTypography.styles.body equals
         * AppTypography.Default.body.
         */
        val styles get() = Default
    }
}

/** The app's spacing and sizes in dp. */
object Dimens {
    /**
     * Every name is its own val, even where values match. Changing small to 10.dp leaves
     * spacingSmall, SMALL and the rest at 8.dp, so a scale change means editing each name. The
     * scale in use is 2, 4, 8, 12, 16, 20, 24, 32 and 48 dp.
     */
    val micro = 2.dp
    val spacingTiny = 4.dp
    val tiny = 4.dp
    val extraSmall = 4.dp
    val labelVerticalPadding = 4.dp
    val chipEnd = 8.dp
    val chipBottom = 8.dp
    val spaceXs = 4.dp
    val xSmall = 4.dp
    val small = 8.dp
    val SMALL = 8.dp
    val spacingSmall = 8.dp
    val spaceSmall = 8.dp
    val spaceS = 8.dp
    val paddingSmall = 8.dp
    /**
     * paddingSmall and PaddingSmall would share the JVM getter getPaddingSmall; the JvmName keeps
     * them apart.
     */
    @get:JvmName("getPaddingSmallCapitalized")
    val PaddingSmall = 8.dp
    val SPACING_SMALL = 8.dp
    val gapSmall = 8.dp
    val smallSpacing = 8.dp
    val smallSpacer = 8.dp
    val compact = 8.dp
    val compactPadding = 8.dp
    val itemGap = 8.dp
    val ITEM_GAP = 8.dp
    val itemSpacing = 8.dp
    val listSpacing = 8.dp
    val rowSpacing = 8.dp
    val chipSpacing = 8.dp
    val iconSpacing = 8.dp
    /**
     * ratingSpacing and colonSpacing are 4.dp, half of the 8.dp used by the other spacing names
     * around them.
     */
    val ratingSpacing = 4.dp
    val colonSpacing = 4.dp
    val stepSpacing = 8.dp
    val regular = 12.dp
    val standard = 12.dp
    /**
     * medium is 16.dp, mediumLarge 20.dp and smallMedium 12.dp, so size order does not follow
     * alphabetical order.
     */
    val medium = 16.dp
    val mediumLarge = 20.dp
    val smallMedium = 12.dp
    val MEDIUM = 16.dp
    val spacing = 16.dp
    val content = 16.dp
    val top = 16.dp
    val screenTopPadding = 16.dp
    val SPACING = 16.dp
    val spacingMedium = 16.dp
    val spaceMedium = 16.dp
    val spaceM = 16.dp
    val paddingMedium = 16.dp
    @get:JvmName("getPaddingMediumCapitalized")
    val PaddingMedium = 16.dp
    val SPACING_MEDIUM = 16.dp
    val spacingSixteenDp = 16.dp
    val mediumSpacer = 16.dp
    val padding = 16.dp
    val PADDING = 16.dp
    val contentPadding = 16.dp
    val screenPadding = 16.dp
    val SCREEN_PADDING = 16.dp
    val horizontalPadding = 16.dp
    val paddingHorizontal = 16.dp
    val horizontalInset = 16.dp
    val sectionPadding = 16.dp
    val defaultPadding = 16.dp
    /**
     * The item, row, vertical and button paddings are 12.dp, while the horizontal and screen
     * paddings are 16.dp.
     */
    val itemPadding = 12.dp
    val rowPadding = 12.dp
    val verticalPadding = 12.dp
    val paddingVertical = 12.dp
    val verticalInset = 12.dp
    val spaceVertical = 12.dp
    val startPadding = 16.dp
    val endPadding = 16.dp
    val actionPadding = 12.dp
    val buttonPadding = 12.dp
    val BUTTON_PADDING = 12.dp
    val priceButtonPadding = 12.dp
    val large = 24.dp
    val LARGE = 24.dp
    val spacingLarge = 24.dp
    val spaceLarge = 24.dp
    val spaceL = 24.dp
    val paddingLarge = 24.dp
    val largeSpacer = 24.dp
    val extraLarge = 32.dp
    val huge = 48.dp
    val topPadding = 16.dp
    val spacingXLarge = 32.dp
    val paddingTop = 16.dp
    val topInset = 16.dp
    val paddingSide = 16.dp
    val contentHorizontalPadding = 16.dp
    val spacerHeight = 16.dp
    val priceTopSpacing = 8.dp
    val spaceExtraSmall = 4.dp
    val locationEndPadding = 8.dp
    val locationBottomPadding = 8.dp
    val spaceXl = 32.dp
    val xxLarge = 48.dp
    val overlayTop = 16.dp
    val overlaySide = 16.dp
    /**
     * Icons run from iconSmall at 16 through 20 (secondary icons) and 24 (iconSize) up to 32, with
     * bulletSize at 6.
     */
    val iconSmall = 16.dp
    val bulletSize = 6.dp
    @get:JvmName("getBulletSizeCapitalized")
    val BulletSize = 6.dp
    val iconSize = 24.dp
    val ICON_SIZE = 24.dp
    val iconMedium = 24.dp
    val secondaryIconSize = 20.dp
    val moreIconSize = 20.dp
    val editIconSize = 20.dp
    val lockIconSize = 20.dp
    val trailingSize = 24.dp
    val iconLarge = 32.dp
    val sizeSmall = 32.dp
    val avatarSize = 40.dp
    val loaderSize = 40.dp
    val buttonSize = 48.dp
    val sizeLarge = 48.dp
    val logoSize = 64.dp
    val successIconSize = 72.dp
    /**
     * illustration at 160.dp is the largest fixed size after maxHeight (480) and contentWidth and
     * width (320).
     */
    val illustration = 160.dp
    val defaultSize = 48.dp
    val size = 48.dp
    val buttonHeight = 48.dp
    val BUTTON_HEIGHT = 48.dp
    val FIELD_HEIGHT = 56.dp
    val barHeight = 56.dp
    val loaderBoxHeight = 120.dp
    val boxWidth = 120.dp
    val boxHeight = 120.dp
    val contentWidth = 320.dp
    val width = 320.dp
    val maxHeight = 480.dp
    val dividerHeight = 1.dp
    val ELEVATION_SMALL = 2.dp
    /**
     * Corners are 8.dp for buttons and general radius, and 16.dp for chips and sheets.
     */
    val cornerRadius = 8.dp
    val cornerSize = 8.dp
    val chipCorner = 16.dp
    val RADIUS = 8.dp
    val BUTTON_CORNER = 8.dp
    val buttonCornerRadius = 8.dp
    val SHEET_CORNER = 16.dp
    val SHEET_CORNER_RADIUS = 16.dp
    /**
     * Dp.Unspecified is a sentinel for "no value", testable with isSpecified or isUnspecified,
     * rather than a measurable size.
     */
    val Undefined = Dp.Unspecified

    /** The same dimensions grouped as the callers read them from the theme. */
    object sizes {
        /**
         * These are separate literals, not references to the outer values, so editing
         * Dimens.padding does not change sizes.padding.
         */
        val gap = 8.dp
        val padding = 16.dp
        val dot = 6.dp
    }

    /** The theme's dimensions (this object) as composition reads them. */
    @JvmStatic fun current(composer: Composer): Dimens = this
    /**
     * current, of, dimen, spacing and compactSpacing all return this same object. The Composer
     * argument is never read, so the result does not depend on composition state.
     */
    @JvmStatic val current: Dimens get() = this
    @JvmStatic fun of(composer: Composer): Dimens = this
    @JvmStatic fun dimen(composer: Composer): Dimens = this
    @JvmStatic fun spacing(composer: Composer): Dimens = this
    @JvmStatic fun compactSpacing(composer: Composer): Dimens = this
    // The dimension sets the screens read for regular and compact windows: the app has one.
    @JvmStatic fun regular(composer: Composer): Dimens = this
    /**
     * compact returns the same object as regular, so a compact window gets, for example, medium at
     * 16.dp as well.
     */
    @JvmStatic fun compact(composer: Composer): Dimens = this
}

/** The theme's dimensions as the source-form screens read them (`appSpacing().large`, `dimens().medium` ...). */
fun appSpacing(): Dimens = Dimens
fun appDimensions(): Dimens = Dimens
fun appDimens(): Dimens = Dimens
fun dimens(): Dimens = Dimens
fun spacing(): Dimens = Dimens

/** The theme's colours' local as the source-form screens read it (`LocalAppColors.current.accent`). */
val LocalAppColors: ProvidableCompositionLocal<AppColors> get() = ThemeLocals.colors

/**
 * The holder into which the shrunk build merged dimensions (Dimens') and colours: the category
 * colours of the stay types' filter chips are the brand colour (the first commit names no others).
 */
object ColorTokens {
    /**
     * These getters forward to Dimens, so they follow edits there. MediumLargeSpacing is a
     * separate 20.dp literal that does not track Dimens.mediumLarge.
     */
    val spacing get() = Dimens.spacing
    val base get() = Dimens.medium
    val small get() = Dimens.small
    val medium get() = Dimens.medium
    val large get() = Dimens.large
    val itemSpacing get() = Dimens.itemSpacing
    val iconSize get() = Dimens.iconSize
    val iconSpec get() = Dimens.iconSize
    val boxSpec get() = Dimens.medium
    val horizontalPadding get() = Dimens.horizontalPadding
    val contentPadding get() = Dimens.contentPadding
    val contentInset get() = Dimens.small
    val CornerRadius get() = Dimens.medium
    val MediumLargeSpacing = 20.dp
    val primary get() = BrandBlue
    val disabled get() = InkHint
    val headingText get() = InkDark
    val fieldBorder get() = LineBorder
    /**
     * Every category color is BrandBlue, so the chips for different stay types are not told apart
     * by color.
     */
    val apartmentColor get() = BrandBlue
    val houseColor get() = BrandBlue
    val hotelColor get() = BrandBlue
    val uniqueHomeColor get() = BrandBlue
    val bedAndBreakfastColor get() = BrandBlue
}

/**
 * The holder into which the shrunk build merged the column arrangements and the text colours that
 * the list screens read (the theme's, AppColors.Default).
 */
object ColorHolder {
    /**
     * This wraps Arrangement.spacedBy, whose HorizontalOrVertical result fits both Row and Column.
     * For example, spacedBy(8.dp) puts 8dp between adjacent children and none at the outer edges.
     */
    @JvmStatic fun spacedBy(space: Dp): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
        androidx.compose.foundation.layout.Arrangement.spacedBy(space)
    val top: androidx.compose.foundation.layout.Arrangement.Vertical get() = androidx.compose.foundation.layout.Arrangement.Top
    /**
     * baseArrangement is the same Arrangement.Top as top.
     */
    val baseArrangement: androidx.compose.foundation.layout.Arrangement.Vertical get() = top
    /**
     * These read the shared Default instance, not the composition local. primaryText resolves
     * through textPrimary and onSurface to InkDark, whatever AppColors a screen provides.
     */
    val primaryText: Color get() = AppColors.Default.textPrimary
    val bodyText: Color get() = AppColors.Default.textPrimary
    val FIELD_TEXT: Color get() = AppColors.Default.textPrimary
    val secondaryText: Color get() = AppColors.Default.textSecondary
    val tagBackground: Color get() = AppColors.Default.tagBackground
    val selectedColor: Color get() = AppColors.Default.primary
    val unspecified: Color get() = Color.Unspecified
    /**
     * copy keeps the red, green and blue and replaces only alpha, which ranges from 0f to 1f. For
     * example, withAlpha(0.5f, BrandBlue) gives a half-transparent brand blue. The alpha comes
     * first in the argument order.
     */
    @JvmStatic fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
    /** Two packed colours' equality (`ColorSet`). */
    @JvmStatic fun areEqual(first: Long, second: Long): Boolean = first == second
}

/** The theme as the screens read it: its dimensions (also as spacing), colours and typography. */
object AppTheme {
    /**
     * spacing and dimens return the same Dimens object, and colors and typography return the
     * shared defaults rather than the composition locals.
     */
    val spacing: Dimens get() = Dimens
    val dimens: Dimens get() = Dimens
    val colors: AppColors get() = AppColors.Default
    val typography: AppTypography get() = AppTypography.Default
    /**
     * The Composer argument is not read; the composer-taking overloads give the same object as the
     * property.
     */
    @JvmStatic fun spacing(composer: Composer): Dimens = Dimens
    @JvmStatic fun dimens(): Dimens = Dimens
    @JvmStatic fun dimens(composer: Composer): Dimens = Dimens
}

/** The composition locals that carry the theme. */
object ThemeLocals {
    /**
     * With staticCompositionLocalOf, a change in the provided value recomposes the whole provided
     * subtree, not only the readers. When nothing is provided, `.current` returns the lambda's
     * default, here AppColors.Default.
     */
    @JvmField val colors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { AppColors.Default }
    @JvmField val typography: ProvidableCompositionLocal<AppTypography> = staticCompositionLocalOf { AppTypography.Default }
    @JvmField val dimens: ProvidableCompositionLocal<Dimens> = staticCompositionLocalOf { Dimens }
    /**
     * This default is plain black, and the local is separate from any library's LocalContentColor.
     */
    @JvmField val contentColor: ProvidableCompositionLocal<Color> = staticCompositionLocalOf { Color.Black }

    /**
     * Each alias holds the same local object, and so the same key. A value provided through
     * LocalColors is seen by code reading colors or palette.
     */
    @JvmField val local = colors
    @JvmField val LOCAL = colors
    @JvmField val localColors = colors
    @JvmField val LocalColors = colors
    @JvmField val LOCAL_COLORS = colors
    @JvmField val COLORS = colors
    @JvmField val LocalAppColors = colors
    @JvmField val colorScheme = colors
    @JvmField val localColorScheme = colors
    @JvmField val LocalColorScheme = colors
    @JvmField val LocalScheme = colors
    @JvmField val COLOR_SCHEME = colors
    @JvmField val palette = colors
    @JvmField val colorPalette = colors
    @JvmField val localTypography = typography
    @JvmField val LocalTypography = typography
    @JvmField val LOCAL_TYPOGRAPHY = typography
    @JvmField val TYPOGRAPHY = typography
    @JvmField val LocalAppTypography = typography
    @JvmField val typographyLocal = typography
    /**
     * The spacing aliases are the dimens local, whose default is the Dimens object.
     */
    @JvmField val spacing = dimens
    @JvmField val localSpacing = dimens
    @JvmField val LocalSpacing = dimens
    @JvmField val LOCAL_DIMENS = dimens
    @JvmField val localContentColor = contentColor
    @JvmField val LocalContentColor = contentColor
}
/** The locals under the names the source-form screens read them by (`LocalColors.current`, `LocalTypography.current`). */
typealias LocalColors = ThemeLocals
/**
 * The aliases name the ThemeLocals object itself, so members are reached through it. For example,
 * LocalTypography.typography is ThemeLocals.typography.
 */
typealias LocalTypography = ThemeLocals
typealias LocalDimens = ThemeLocals

/** Text sizes in sp. */
object TextUnits {
    /**
     * The overloads let Int, Float and Double all give sp through the same extension, so sp(14),
     * sp(14f) and sp(14.0) are equal.
     */
    @JvmStatic fun sp(value: Int): TextUnit = value.sp
    @JvmStatic fun sp(value: Float): TextUnit = value.sp
    @JvmStatic fun sp(value: Double): TextUnit = value.sp
    @JvmStatic fun spFromInt(value: Int): TextUnit = value.sp
    @JvmStatic fun spFromDouble(value: Double): TextUnit = value.sp
    /**
     * TextUnit.Unspecified means "no size set", so a style carrying it takes its size from
     * elsewhere.
     */
    val unspecified = TextUnit.Unspecified
}

/** Font families made from the app's font resources. */
object FontFamilies {
    /**
     * Each of the four functions passes its fonts to FontFamily. When several Fonts are given,
     * each declares a weight and style, and text picks the closest match within the family.
     */
    @JvmStatic fun familyOf(vararg fonts: Font): FontFamily = FontFamily(*fonts)
    @JvmStatic fun of(vararg fonts: Font): FontFamily = FontFamily(*fonts)
    @JvmStatic fun fromFont(vararg fonts: Font): FontFamily = FontFamily(*fonts)
    @JvmStatic fun fontFamily(vararg fonts: Font): FontFamily = FontFamily(*fonts)
}
