package model;

/**
 * The details of an application payment.
 */
public final class PaymentDetails {
    public PaymentDetails() {
    }
}
