package com.brariro.android.view;

import com.brariro.android.view.base.BaseView;

/**
 * Screen shown while offline; it hides itself when the connection returns.
 */
public interface NoInternetConnectionView extends BaseView {
}
