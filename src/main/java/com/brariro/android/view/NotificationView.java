package com.brariro.android.view;

import com.brariro.android.view.base.BaseView;

/**
 * Screen that sends changes of a notification to the server.
 */
public interface NotificationView extends BaseView {
}
