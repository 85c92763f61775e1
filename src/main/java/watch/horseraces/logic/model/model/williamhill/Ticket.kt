/*
 * Holds a ticket with its location, expiry and temporary-password details, plus the inherited
 * error list.
 */
package watch.horseraces.logic.model.model.williamhill

data class Ticket(

        var location: String?,
        var ticket: String?,
        var expiryDateTime: String?,
        var extended: Boolean?,
        var temporaryPassword: Boolean?,
        var temporaryPasswordUrl: String?

) : Errors<Errors.Error>()
