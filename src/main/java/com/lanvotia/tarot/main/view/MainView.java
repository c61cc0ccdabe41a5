/*
 * Callbacks a main screen implements to set its header, swap fragments, show loading and open card
 * views.
 */
package com.lanvotia.tarot.main.view;

public interface MainView {
    void onSetHeader(String name);

    void onShowFragmentTag(String tag);

    void onShowViewLoaded(boolean isShowLoaded);

    void onShowCardFragment(String fragmentTag, int type, int size, String dataArrayCard);
}
