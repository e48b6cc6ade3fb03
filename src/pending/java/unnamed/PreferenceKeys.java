/*
 * Four composable lambdas built once at class load. Each wraps a different icon slot lambda: edit,
 * date range, previous month and next month.
 */
package unnamed;

public abstract class PreferenceKeys {
    public static final ComposableLambda2 firstKey;
    public static final ComposableLambda2 secondKey;
    public static final ComposableLambda2 thirdKey;
    public static final ComposableLambda2 fourthKey;

    static {
        ComposableSlotLambda editSlot = ComposableSlotLambda.editIconSlot;
        // The false flag and the integer go straight to ComposableLambda2. Each constant here gets
        // its own distinct integer.
        firstKey = new ComposableLambda2(false, 1244569435, editSlot);
        ComposableSlotLambda dateRangeSlot = ComposableSlotLambda.dateRangeIconSlot;
        secondKey = new ComposableLambda2(false, 668820324, dateRangeSlot);
        ComposableSlotLambda previousMonthSlot = ComposableSlotLambda.previousMonthIconSlot;
        thirdKey = new ComposableLambda2(false, 1233169686, previousMonthSlot);
        ComposableSlotLambda nextMonthSlot = ComposableSlotLambda.nextMonthIconSlot;
        fourthKey = new ComposableLambda2(false, 412350847, nextMonthSlot);
    }
}
