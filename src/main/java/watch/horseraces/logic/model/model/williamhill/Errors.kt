/*
 * Base for response types that may carry an error list; subclasses such as Balance and Ticket
 * inherit the list and its two checks, and BetError adds a nested Solution of string fields.
 */
package watch.horseraces.logic.model.model.williamhill

open class Errors<T: Errors.Error> {

    var errors: List<T>? = null

    /**
     * False when the list is null or empty, so a null list means no error.
     */
    val isError: Boolean
        get() = if(errors == null) false else errors!!.isNotEmpty()
    /**
     * Read only after isError is true, because get(0) throws on an empty list.
     */
    val firstError: T?
        get() = errors?.get(0)

    open class Error {

        var code: Int? = null
        var field: String? = null
        var message: String? = null

    }

    class BetError : Error() {

        var solution: Solution? = null

        /**
         * Being inner, a Solution can only be created through a BetError instance.
         */
        inner class Solution {

            var betNum: String? = null
            var eventId: String? = null
            var handicap: String? = null
            var handicapPrecision: String? = null
            var maxStake: String? = null
            var minStake: String? = null
            var number: Int? = null
            var priceDen: String? = null
            var priceNum: String? = null
            var selectionHandicap: String? = null
            var selectionId: String? = null

        }

    }

}
