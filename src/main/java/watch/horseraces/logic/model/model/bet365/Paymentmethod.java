/*
 * Describes one payment method with its type, display text, minimum and maximum deposit amounts,
 * and any errors.
 */
package watch.horseraces.logic.model.model.bet365;

import java.util.List;

public class Paymentmethod {
    public class Errors {
        public String Description;
    }
    public String PaymentMethodType;
    public String DisplayText;
    public float MinDepositAmount;
    public float MaxDepositAmount;
    public List<Errors> Errors;

    /**
     * Both limits start at zero until a value is assigned.
     */
    public Paymentmethod() {
        MinDepositAmount = 0.0f;
        MaxDepositAmount = 0.0f;
    }
}
