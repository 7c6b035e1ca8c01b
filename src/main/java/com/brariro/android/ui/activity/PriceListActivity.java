package com.brariro.android.ui.activity;

import com.brariro.android.databinding.ActivityPriceListBinding;
import com.brariro.android.entity.club.HtmlContentEntity;
import com.brariro.android.presenter.PriceListPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.utils.HtmlContentUtils;
import com.brariro.android.view.PriceListView;

import javax.inject.Inject;

/**
 * Screen that shows the club's price list as HTML in a web view, loaded through PriceListPresenter.
 */
public class PriceListActivity extends BaseActivity<PriceListPresenter, ActivityPriceListBinding> implements PriceListView {

    @Inject
    PriceListPresenter priceListPresenter;

    /**
     * Injection fills priceListPresenter first. It then becomes the base class presenter, and
     * attachView is called on it, so this order must stay.
     */
    @Override
    public void initInjector() {
        activityComponent.inject(this);
        presenter = priceListPresenter;
        presenter.attachView(this);
    }

    @Override
    public void initViews() {
        setTitle(R.string.menu_item_price_list);
    }

    @Override
    protected void load() {
        super.load();
        // The price list is requested after the base load has run.
        presenter.loadPriceList();
    }

    @Override
    public void setPriceList(HtmlContentEntity priceList) {
        // The content can arrive after the binding is gone, so the web view is only touched while
        // the binding exists.
        if (binding != null) {
            HtmlContentUtils.setContentToWebView(priceList, binding.webViewLayout.webView);
        }
    }

    @Override
    protected ActivityPriceListBinding getViewBinding() {
        return ActivityPriceListBinding.inflate(getLayoutInflater());
    }

}
