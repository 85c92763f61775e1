/*
 * Wraps the runner list, which the JSON sends under the key notices.
 */
package watch.horseraces.logic.model.model.myatr

import com.google.gson.annotations.SerializedName

data class DailyRunnersResponse(
    @SerializedName("notices")
    val dailyRunners: List<DailyRunnerDto>
)
