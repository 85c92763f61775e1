package watch.horseraces.logic.rx

/**
 * Receives the login and bookie-list results that the bookmaker page reports through the bridge;
 * attached with [ATRClient.attachJSInterface].
 */
interface AtrJSInterface {
    fun onFirstStepLoginSuccess(result: String)
    fun onFirstStepLoginError(error: String)
    fun onSecondStepLoginSuccess(result: String)
    fun onSecondStepLoginError(error: String)
    fun onLoaded()
    fun onBookiesListSuccess(result: String)
}
