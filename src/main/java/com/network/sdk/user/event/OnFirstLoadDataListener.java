package com.network.sdk.user.event;

/**
 * Outcome of the first sign-up (no token stored yet), reported by Run.
 */
public interface OnFirstLoadDataListener {
    void onSuccessListener();

    void onErrorNetwork();

    void onErrorLoadData();
}
