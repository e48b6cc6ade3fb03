/*
 * Builds ordered lists of pay-bill instructions as PaymentStep objects, each wrapping text made
 * with StyledTextBuilder. Values such as numbers and amounts are highlighted by pushing a style,
 * appending the value and popping the style. The static list is built once at class load with
 * fixed digits. buildSteps returns a fresh eight-step list that uses the caller's account number
 * and price.
 */
package unnamed;

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionPrice;

import java.util.List;

import kotlin.Unit;

public abstract class MpesaPaymentSteps {
    /**
     * Shared, created during class initialization, and holding six steps; its business, account
     * and amount lines all show the same fixed digits.
     */
    public static final List steps;

    static {
        StyledTextBuilder menuText = new StyledTextBuilder();
        menuText.append("Go to M-Pesa Menu");
        Unit unit = Unit.INSTANCE;
        ScreenConfig menuConfig = menuText.build();
        PaymentStep paymentStep = new PaymentStep(1, menuConfig, false, null);
        StyledTextBuilder payBillText = new StyledTextBuilder();
        payBillText.append("Select Pay Bill.");
        ScreenConfig payBillConfig = payBillText.build();
        PaymentStep paymentStep2 = new PaymentStep(2, payBillConfig, false, null);
        StyledTextBuilder businessText = new StyledTextBuilder();
        businessText.append("Enter Business No. ");
        // pushStyle returns a handle that pop must receive. The finally block runs pop even if the
        // append throws, and the trailing period is appended only after pop, outside the
        // highlight.
        int businessStyle = businessText.pushStyle(new TextStyle2(0L, 0L, Brush.HIGHLIGHT, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
        try {
            businessText.append("123456");
        } finally {
            businessText.pop(businessStyle);
        }
        businessText.append(".");
        ScreenConfig businessConfig = businessText.build();
        // In this static list, only the business-number step gets true and a value as its third
        // and fourth arguments.
        PaymentStep paymentStep3 = new PaymentStep(3, businessConfig, true, "123456");
        StyledTextBuilder accountText = new StyledTextBuilder();
        accountText.append("Enter Account No. ");
        int accountStyle = accountText.pushStyle(new TextStyle2(0L, 0L, Brush.HIGHLIGHT, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
        try {
            accountText.append("123456");
        } finally {
            accountText.pop(accountStyle);
        }
        accountText.append(".");
        ScreenConfig accountConfig = accountText.build();
        PaymentStep paymentStep4 = new PaymentStep(3, accountConfig, false, null);
        StyledTextBuilder amountText = new StyledTextBuilder();
        amountText.append("Enter Amount ");
        int amountStyle = amountText.pushStyle(new TextStyle2(0L, 0L, Brush.HIGHLIGHT, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
        try {
            amountText.append("123456");
        } finally {
            amountText.pop(amountStyle);
        }
        amountText.append(".");
        ScreenConfig amountConfig = amountText.build();
        PaymentStep paymentStep5 = new PaymentStep(3, amountConfig, false, null);
        StyledTextBuilder pinText = new StyledTextBuilder();
        pinText.append("Enter your M-Pesa PIN then send.");
        ScreenConfig pinConfig = pinText.build();
        // The array order is the display order of the steps.
        steps = CollectionFactoryKt.listOf(new PaymentStep[]{paymentStep, paymentStep2, paymentStep3, paymentStep4, paymentStep5, new PaymentStep(2, pinConfig, false, null)});
    }

    /**
     * accountNumber is shown as given. price may be null, and a null price, currency or amount
     * falls back to "Ksh" and 0. For example, currency USD with amount 1499.99 yields "Enter
     * Amount USD " followed by formatPrice(1499) and a period.
     */
    public static final List buildSteps(String accountNumber, TransactionPrice price) {
        double amountValue;
        Double amount;
        String currency;
        StyledTextBuilder menuText = new StyledTextBuilder();
        menuText.append("Go to M-Pesa Menu");
        Unit unit = Unit.INSTANCE;
        ScreenConfig menuConfig = menuText.build();
        PaymentStep paymentStep = new PaymentStep(1, menuConfig, false, null);
        StyledTextBuilder payBillText = new StyledTextBuilder();
        payBillText.append("Select Pay Bill.");
        ScreenConfig payBillConfig = payBillText.build();
        PaymentStep paymentStep2 = new PaymentStep(2, payBillConfig, false, null);
        StyledTextBuilder businessText = new StyledTextBuilder();
        businessText.append("Enter Business No. ");
        int businessStyle = businessText.pushStyle(new TextStyle2(0L, 0L, Brush.HIGHLIGHT, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
        try {
            businessText.append("123456");
        } finally {
            businessText.pop(businessStyle);
        }
        businessText.append(".");
        ScreenConfig businessConfig = businessText.build();
        PaymentStep paymentStep3 = new PaymentStep(3, businessConfig, true, "123456");
        StyledTextBuilder accountText = new StyledTextBuilder();
        accountText.append("Enter Account No. ");
        int accountStyle = accountText.pushStyle(new TextStyle2(0L, 0L, Brush.HIGHLIGHT, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
        try {
            accountText.append(accountNumber);
        } finally {
            accountText.pop(accountStyle);
        }
        accountText.append(".");
        ScreenConfig accountConfig = accountText.build();
        // Unlike the static list, both the business step and the account step carry true plus the
        // value they display.
        PaymentStep paymentStep4 = new PaymentStep(4, accountConfig, true, accountNumber);
        StyledTextBuilder amountText = new StyledTextBuilder();
        amountText.append("Enter Amount ");
        int amountStyle = amountText.pushStyle(new TextStyle2(0L, 0L, Brush.HIGHLIGHT, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
        try {
            // The currency is read only once, inside the condition, and the Ksh default covers
            // both a missing price and a missing currency.
            if (price == null || (currency = price.getCurrency()) == null) {
                currency = "Ksh";
            }
            amountText.append(currency.concat(" "));
            if (price == null || (amount = price.getAmount()) == null) {
                amountValue = 0.0d;
            } else {
                amountValue = amount;
            }
            // The cast truncates toward zero, so 1499.99 becomes 1499. NaN becomes 0, and values
            // beyond int range clamp to the int limits before formatting.
            amountText.append(AppUtils.formatPrice((int) amountValue));
        } finally {
            amountText.pop(amountStyle);
        }
        amountText.append(".");
        ScreenConfig amountConfig = amountText.build();
        PaymentStep paymentStep5 = new PaymentStep(5, amountConfig, false, null);
        StyledTextBuilder pinText = new StyledTextBuilder();
        pinText.append("Enter your M-Pesa PIN then send.");
        ScreenConfig pinConfig = pinText.build();
        PaymentStep paymentStep6 = new PaymentStep(6, pinConfig, false, null);
        StyledTextBuilder smsText = new StyledTextBuilder();
        smsText.append("You will receive a confirmation SMS from MPESA.");
        ScreenConfig smsConfig = smsText.build();
        PaymentStep paymentStep7 = new PaymentStep(7, smsConfig, false, null);
        StyledTextBuilder confirmText = new StyledTextBuilder();
        confirmText.append("Click this button to confirm if the payment was successful.");
        ScreenConfig confirmConfig = confirmText.build();
        // Steps are numbered 1 to 8 in order. After the PIN step come an SMS notice and a prompt
        // to confirm the payment, which the static list lacks.
        return CollectionFactoryKt.listOf(new PaymentStep[]{paymentStep, paymentStep2, paymentStep3, paymentStep4, paymentStep5, paymentStep6, paymentStep7, new PaymentStep(8, confirmConfig, false, null)});
    }
}
