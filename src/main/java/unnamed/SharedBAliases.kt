package unnamed

// Part shared-b: names the app's code calls for a library class whose written-out copy stays out
// (README, Left out), joined to the library's public class.

/** The date picker's formatter the screens take: material3's (the copy `unnamed/LocalizedDateFormatter.kt`
 * of its `DatePickerFormatterImpl` stays out). */
typealias LocalizedDateFormatter = androidx.compose.material3.DatePickerFormatter
