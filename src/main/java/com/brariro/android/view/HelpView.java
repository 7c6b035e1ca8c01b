package com.brariro.android.view;

import com.brariro.android.entity.club.HtmlContentEntity;
import com.brariro.android.view.base.BaseView;

/**
 * Shows the club's help page as HTML content.
 */
public interface HelpView extends BaseView {
    /**
     * The whole help page arrives in one entity.
     */
    void setHelp(HtmlContentEntity help);
}
