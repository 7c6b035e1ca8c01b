/*
 * Common screen contract: offline overlay, progress indicator, short and long messages by text or
 * resource id, a jump to login, and dismissal of the last toast.
 */
package com.brariro.android.view.base;

public interface BaseView {
    void showNoInternetConnectionFragment();
    void hideNoInternetConnectionFragment();

    void showProgress();
    void hideProgress();

    void showLongMessage(String s);
    void showShortMessage(String s);

    void showLongMessage(int res);
    void showShortMessage(int res);

    void showLogin();

    void stopLatestThrownToast();

    void showProgress(boolean visible);
}
