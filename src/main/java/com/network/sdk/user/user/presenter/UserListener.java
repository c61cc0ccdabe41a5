package com.network.sdk.user.user.presenter;

public interface UserListener {
    interface Presenter {
        void onCreateUser(String NAME_ASSETS_DEFAULT);
    }

    interface View {
        void getResponseCreateUser(String keyCallAPI, int statusCode, Object object);
    }
}
