package unnamed

/*
 * Names that the first commit's payment pieces use for what the build holds under other spellings:
 * the M-Pesa pay form's request state read under its shrunk field name.
 */

/**
 * The pay form's phone number (ScreenTabs.phoneNumber, the state's one field) under the shrunk name
 * the transaction-id callback reads: it passes it with the transaction's id to a (String, String)
 * handler, the two values of the STK push body (MpesaStkBodyInfo(phoneNumber, transaction)).
 */
val ScreenTabs.route: String
    get() = phoneNumber
