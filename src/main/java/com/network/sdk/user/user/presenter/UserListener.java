/*
 * Contract between a presenter that starts user creation and a view receiving tagged results.
 */
package com.network.sdk.user.user.presenter;

public interface UserListener {
    interface Presenter {
        void onCreateUser(String assetName);
    }

    interface View {
        void getResponseCreateUser(String keyCallAPI, int statusCode, Object object);
    }
}
