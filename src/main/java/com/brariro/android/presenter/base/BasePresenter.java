package com.brariro.android.presenter.base;

import com.brariro.android.view.base.BaseView;

/**
 * Lifecycle every presenter shares: the screen attaches itself as the view and forwards its
 * create, resume and destroy events.
 */
public interface BasePresenter {
    /**
     * Call this before the lifecycle methods, because they report to the attached view.
     */
    void attachView(BaseView view);

    void onCreate();

    void onResume();

    /**
     * Cancels the presenter's pending requests; the view gets no callback afterwards.
     */
    void onDestroy();
}
