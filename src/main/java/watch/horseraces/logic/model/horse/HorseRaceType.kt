/*
 * Race types, each pairing a display rawValue with a short abbreviation that is empty for flat and
 * unknown.
 */
package watch.horseraces.logic.model.horse

enum class HorseRaceType(val rawValue: String, val abbreviation: String) {
    Flat("Flat", ""),
    FlatAw("Flat (AW)", ""),
    NhFlat("NH Flat", "NHF"),
    Hurdles("Hurdles", "Hrd"),
    Chases("Chases", "Chs"),
    Unknown("Other","")
}
