/*
 * Read-only record of one bet result. It holds bet number and id, receipt, placement time, stake,
 * potential win, line count, stake limits and report code, plus lists of runners, legs and
 * wallets. Every getter returns its stored value unchanged except the receipt getter.
 */
package watch.horseraces.logic.model.model.pp_betfair;

import java.util.List;

public class Result {

    private Integer betNumber;
    private Integer betId;
    private String betReceiptId;
    private String betPlacedTime;
    private Double totalPotentialWin;
    private Double totalStake;
    private Integer numLines;
    private Double betMaxStake;
    private Double betMinStake;
    private String reportCode;

    /**
     * These lists start null and stay null when not filled, so each must be checked before
     * iterating.
     */
    private List<Runner> runners = null;
    private List<Leg> legs = null;
    private List<Wallet> wallets = null;

    public Integer getBetNumber() {
        return betNumber;
    }

    public Integer getBetId() {
        return betId;
    }

    public String getBetReceiptId() {
        // A missing receipt reads as an empty string, so an unset receipt and an empty one look
        // the same to callers.
        if(betReceiptId == null){
            return "";
        } else {
            return betReceiptId;
        }
    }

    public Integer getNumLines() {
        return numLines;
    }

    public Double getTotalStake() {
        return totalStake;
    }

    public List<Runner> getRunners() {
        return runners;
    }

    public List<Leg> getLegs() {
        return legs;
    }

    public Double getTotalPotentialWin() {
        return totalPotentialWin;
    }

    public String getBetPlacedTime() {
        return betPlacedTime;
    }

    public List<Wallet> getWallets() {
        return wallets;
    }

    public String getReportCode() {
        return reportCode;
    }

    public Double getBetMinStake() {
        return betMinStake;
    }

    public Double getBetMaxStake() {
        return betMaxStake;
    }
}
