package watch.horseraces.util.tracker

/**
 * A tap on a link to a horse's form. It is also the plain function the Java screens pass as a
 * lambda.
 */
interface HorseFormLinkClickedListener : (String) -> Unit {
    fun onHorseFormLinkClicked(horseId: String)

    override fun invoke(horseId: String) = onHorseFormLinkClicked(horseId)
}
