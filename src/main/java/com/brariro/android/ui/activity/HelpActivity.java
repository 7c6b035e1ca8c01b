/*
 * Shows the help screen as HTML. initInjector attaches the injected presenter, load requests the
 * help content from it, and the content arrives through setHelp, which writes it into the web view
 * of the shared help layout.
 */
package com.brariro.android.ui.activity;

import com.brariro.android.databinding.ActivityHelpBinding;
import com.brariro.android.entity.club.HtmlContentEntity;
import com.brariro.android.presenter.HelpPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.utils.HtmlContentUtils;
import com.brariro.android.view.HelpView;

import javax.inject.Inject;

public class HelpActivity extends BaseActivity<HelpPresenter, ActivityHelpBinding> implements HelpView {

    @Inject
    HelpPresenter helpPresenter;

    @Override
    public void initInjector() {
        activityComponent.inject(this);
        // load and the other callbacks go through presenter, so the injected instance is copied
        // into it before the view is attached.
        presenter = helpPresenter;
        presenter.attachView(this);
    }

    @Override
    public void initViews() {
        setTitle(R.string.help_label);
    }

    @Override
    protected void load() {
        super.load();
            presenter.loadHelp();
    }

    @Override
    public void setHelp(HtmlContentEntity help) {
        if (binding != null) {
            HtmlContentUtils.setContentToWebView(help, binding.webViewLayout.webView);
        }
    }

    @Override
    protected ActivityHelpBinding getViewBinding() {
        return ActivityHelpBinding.inflate(getLayoutInflater());
    }

}
