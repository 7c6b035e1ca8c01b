package com.brariro.android.view;

import com.brariro.android.view.base.BaseView;

/**
 * Invisible entry screen that only starts the next one.
 */
public interface LaunchView extends BaseView {
    /**
     * Called once the settings are loaded and stored.
     */
    void launch();

    /**
     * Alternatives that launch chooses between: home, or one notification.
     */
    void showHome();

    void showNotification();
}
