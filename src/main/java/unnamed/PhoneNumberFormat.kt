package unnamed

/**
 * The phone number as the wallet's requests carry it: its last nine digits after +254, whatever
 * prefix it was typed with ("0712345678", "254712345678" and "+254712345678" all give
 * "+254712345678"), as the M-Pesa phone step of the Paystack screens that the first commit
 * copies formats a number (FocusActionFunction kind 27: the prefix before the last nine digits
 * replaced by +254). The send-money action (SettlementRequestAction) calls it on
 * a number its check has found at least nine characters long.
 */
fun formatPhoneNumber(phone: String): String = "+254" + phone.takeLast(9)
