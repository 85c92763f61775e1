/*
 * Reports whether a deposit succeeded, alongside a list of error descriptions.
 */
package watch.horseraces.logic.model.model.bet365;

import java.util.List;

public class DepositResponse {
    public class Errors {
        public String Description;
    }
    public boolean DepositSuccessful;
    public List<Errors> Errors;

    public DepositResponse() {
    }
}
