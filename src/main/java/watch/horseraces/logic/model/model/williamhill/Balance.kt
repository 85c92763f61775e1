/*
 * Holds account fund amounts and currency, plus the inherited error list.
 */
package watch.horseraces.logic.model.model.williamhill

data class Balance(

        var currencyCode: String?,
        var balance: Double?,
        var availableFunds: Double?,
        var withdrawableFunds: Double?

) : Errors<Errors.Error>()
