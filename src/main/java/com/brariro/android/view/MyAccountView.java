package com.brariro.android.view;

import com.brariro.android.view.base.BaseView;

/**
 * Tabbed account screen: deposit, memberships, season tickets and vouchers.
 */
public interface MyAccountView extends BaseView {
    /**
     * page picks the tab; it is boxed, so null can be passed.
     */
    void setPage(Integer page);
}
