package com.brariro.android.view;

import com.brariro.android.entity.club.HtmlContentEntity;
import com.brariro.android.view.base.BaseView;

/**
 * Shows the club's FAQ as HTML content.
 */
public interface FAQView extends BaseView {
    /**
     * The whole FAQ arrives in one entity.
     */
    void setFAQ(HtmlContentEntity faq);
}
