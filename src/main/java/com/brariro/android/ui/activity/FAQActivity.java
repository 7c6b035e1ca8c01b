/*
 * Shows the FAQ screen. initInjector attaches the injected presenter, load asks it for the FAQ
 * content, and the result comes back through setFAQ, which renders the HTML into the layout's web
 * view.
 */
package com.brariro.android.ui.activity;

import com.brariro.android.databinding.ActivityHelpBinding;
import com.brariro.android.entity.club.HtmlContentEntity;
import com.brariro.android.presenter.FAQPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.utils.HtmlContentUtils;
import com.brariro.android.view.FAQView;

import javax.inject.Inject;

public class FAQActivity extends BaseActivity<FAQPresenter, ActivityHelpBinding> implements FAQView {

    @Inject
    FAQPresenter faqPresenter;

    @Override
    public void initInjector() {
        activityComponent.inject(this);
        presenter = faqPresenter;
        presenter.attachView(this);
    }

    @Override
    public void initViews() {
        setTitle(R.string.faq_label);
    }

    @Override
    protected void load() {
        // The base loading step runs first, then the FAQ is requested from the presenter.
        super.load();
            presenter.loadFAQ();
    }

    @Override
    public void setFAQ(HtmlContentEntity faq) {
        // Skips rendering when no binding is present.
        if (binding != null) {
            HtmlContentUtils.setContentToWebView(faq, binding.webViewLayout.webView);
        }
    }

    @Override
    protected ActivityHelpBinding getViewBinding() {
        return ActivityHelpBinding.inflate(getLayoutInflater());
    }

}
