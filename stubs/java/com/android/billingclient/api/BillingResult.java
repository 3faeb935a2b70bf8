// Stand-in for Play Billing's result, with the member this build reads: a, the response code.
package com.android.billingclient.api;

/**
 * Holds only the response code, while Play Billing's BillingResult also carries a debug message.
 */
public class BillingResult {
    public final int a;

    public BillingResult(int responseCode) {
        a = responseCode;
    }
}
