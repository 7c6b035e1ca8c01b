package com.brariro.android.view;

import com.brariro.android.entity.club.HtmlContentEntity;
import com.brariro.android.view.base.BaseView;

/**
 * Shows the club's price list as HTML content.
 */
public interface PriceListView extends BaseView {
    /**
     * The whole price list arrives in one entity.
     */
    void setPriceList(HtmlContentEntity priceList);
}
