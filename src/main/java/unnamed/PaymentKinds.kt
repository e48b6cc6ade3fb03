package unnamed

/** How a trip is paid: in full or in installments (NONE: not chosen yet). */
enum class PaymentMode { NONE, FULL, INSTALLMENT }

/** The means a payment is made by: M-Pesa or card (NONE: not chosen yet). */
enum class PaymentAction { NONE, M_PESA, CARD }

/** What is being paid for: a listing, an experience or an event (NONE: not known yet). */
enum class InventoryType { NONE, LISTING, EXPERIENCE, EVENT }
