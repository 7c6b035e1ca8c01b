package com.brariro.android.view;

import com.brariro.android.entity.club.HtmlContentEntity;
import com.brariro.android.view.base.BaseView;

/**
 * Shows the club's terms and conditions as HTML content.
 */
public interface TermsAndConditionsView extends BaseView {
    /**
     * The whole text arrives in one entity.
     */
    void showTermsAndConditions(HtmlContentEntity termsAndConditions);
}
