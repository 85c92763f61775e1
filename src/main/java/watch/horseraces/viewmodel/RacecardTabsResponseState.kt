package watch.horseraces.viewmodel

// holds either a value or an error
data class RacecardTabsResponseState<T>(
    val value: T? = null, val error: Throwable? = null
)
