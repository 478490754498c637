// Stand-in for Google Play Billing (billing services are not rebuilt here), with the members the app calls.
package com.android.billingclient.api;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, java.util.List<Object> purchases);
}
