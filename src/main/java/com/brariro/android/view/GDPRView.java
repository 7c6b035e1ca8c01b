package com.brariro.android.view;

import com.brariro.android.entity.club.HtmlContentEntity;
import com.brariro.android.view.base.BaseView;

/**
 * Shows the club's GDPR text as HTML content.
 */
public interface GDPRView extends BaseView {
    /**
     * The whole GDPR text arrives in one entity.
     */
    void setGDPR(HtmlContentEntity gdpr);
}
