/*
 * Holds a nullable validity flag; @Keep stops code shrinking from removing or renaming it.
 */
package watch.horseraces.logic.model.model.williamhill

import androidx.annotation.Keep

@Keep
data class ValidSession(
    var valid: Boolean?
)
