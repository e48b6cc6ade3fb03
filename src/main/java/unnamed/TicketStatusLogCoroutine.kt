/*
 * Logs the status of the item's ticket at info level.
 */
package unnamed

class TicketStatusLogCoroutine(val ticket: LazyItemData) {
    suspend fun execute() {
        AppLogger.instance.info(StringConcat.concatStringAndValue("Tkt Status: ", ticket.ticket?.ticketStatus))
    }
}
