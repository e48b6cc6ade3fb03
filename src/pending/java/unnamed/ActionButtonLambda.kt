/*
 * Two adapters pass their arguments straight on to an actionButton renderer, moving the composer
 * ahead of the flags and handing defaults through untouched.
 */
package unnamed

import android.content.Context

fun ActionButtonLambda(onClick: () -> Unit, enabled: TabConfig, onSelectedTabChange: (Int) -> Unit, tabs: FormState, selectedTabIndex: Int, tabSelectedColor: (Int) -> Unit, tabTextSelectedColor: (Int) -> Unit, tabUnselectedColor: (Int) -> Unit, changed: Int, defaults: Int, composer: Composer) {
    // Setting the lowest bit before updateChangedFlags turns, for example, a changed value of 4
    // into 5.
    Spacers.actionButton(onClick, enabled, onSelectedTabChange, tabs, selectedTabIndex, tabSelectedColor, tabTextSelectedColor, tabUnselectedColor, composer, updateChangedFlags(changed or 1), defaults)
}



/**
 * Same forwarding as above, but the target also takes a Context and an Int sum.
 */
fun ActionButtonLambda2(onClick: () -> Unit, enabled: Context, sum: Int, onSelectedTabChange: (Int) -> Unit, tabs: FormState, tabSelectedContentColor: (Int) -> Unit, tabTextSelectedColor: (Int) -> Unit, tabUnselectedBackgroundColor: (Int) -> Unit, changed: Int, defaults: Int, composer: Composer) {
    // The flag handling matches the first adapter, so both callers change together if the flag
    // rule changes.
    PaymentComposables2.actionButton(onClick, enabled, sum, onSelectedTabChange, tabs, tabSelectedContentColor, tabTextSelectedColor, tabUnselectedBackgroundColor, composer, updateChangedFlags(changed or 1), defaults)
}
