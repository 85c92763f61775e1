package watch.horseraces.logic.model.model.pp_betfair;

/**
 * The fractional display form of a price. No field of it is read, so Gson fills nothing here.
 */
public class FractionalDisplayOdds {
}
