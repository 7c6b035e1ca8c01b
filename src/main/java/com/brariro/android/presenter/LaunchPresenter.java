package com.brariro.android.presenter;

import com.brariro.android.presenter.base.BasePresenter;

/**
 * Entry screen: loads the settings, then opens home, login or the notification that launched the
 * app.
 */
public interface LaunchPresenter extends BasePresenter {
    /**
     * launch loads the settings; handleLaunch and handleNotification then choose the next screen.
     */
    void launch();

    void handleLaunch();

    void handleNotification();
}
