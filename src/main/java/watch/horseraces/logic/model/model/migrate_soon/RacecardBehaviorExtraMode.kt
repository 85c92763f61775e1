/*
 * Sealed, so a when over these modes needs no else branch.
 */
package watch.horseraces.logic.model.model.migrate_soon

import java.io.Serializable

sealed class RacecardBehaviorExtraMode : Serializable {

    object None : RacecardBehaviorExtraMode()

    /**
     * Requires both a selection and a horse id.
     */
    data class GoStraightToBetBuilder(
        val selection: ArticleOddsSelection,
        val horseId: String
    ) : RacecardBehaviorExtraMode()
}
