package com.brariro.android.view;

import com.brariro.android.entity.club.HtmlContentWithTitleEntity;
import com.brariro.android.view.base.BaseView;

/**
 * Shows the members section as HTML content with its own title.
 */
public interface MembersSectionView extends BaseView {
    /**
     * The title comes with the content, in the same entity.
     */
    void setMemberSection(HtmlContentWithTitleEntity contentEntity);
}
