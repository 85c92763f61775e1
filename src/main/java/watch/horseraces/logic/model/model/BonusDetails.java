/*
 * Read-only bonus breakdown of three boxed Double amounts; any amount never set is returned as
 * null rather than 0.0.
 */
package watch.horseraces.logic.model.model;

public class BonusDetails {
    private Double bonusAmount;
    private Double bonusCashAmount;
    private Double bonusWageringAmount;

    public Double getBonusAmount() {
        return bonusAmount;
    }

    public Double getBonusCashAmount() {
        return bonusCashAmount;
    }

    public Double getBonusWageringAmount() {
        return bonusWageringAmount;
    }
}
