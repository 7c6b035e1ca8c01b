/*
 * Shows the members section as HTML in a web view and titles the screen from that content. load
 * asks the presenter for the section, which comes back through setMemberSection. The web view
 * receives the content, and the action-bar title becomes the content's title, falling back to the
 * title shown before.
 */
package com.brariro.android.ui.activity;

import com.brariro.android.databinding.ActivityMembersSectionBinding;
import com.brariro.android.entity.club.HtmlContentWithTitleEntity;
import com.brariro.android.presenter.MembersSectionPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.utils.HtmlContentUtils;
import com.brariro.android.view.MembersSectionView;

import javax.inject.Inject;

public class MembersSectionActivity extends BaseActivity<MembersSectionPresenter, ActivityMembersSectionBinding> implements MembersSectionView {

    @Inject
    MembersSectionPresenter membersSectionPresenter;

    @Override
    public void initInjector() {
        activityComponent.inject(this);
        presenter = membersSectionPresenter;
        presenter.attachView(this);
    }

    @Override
    public void initViews() {
        setTitle(R.string.members_section_label);
    }

    @Override
    protected void load() {
        super.load();
        presenter.loadMembersSection();
    }

    @Override
    public void setMemberSection(HtmlContentWithTitleEntity contentEntity) {
        // The current title is saved and cleared first so it can be restored when the content
        // brings no title. For example, a null or empty title puts back whatever title was shown
        // before, at first the label set in initViews.
        CharSequence actionBarTitle = getTitle();
        setTitle(null);
        if (binding != null) {
            HtmlContentUtils.setContentToWebView(contentEntity, binding.webViewLayout.webView);
        }
        if (contentEntity.title != null && contentEntity.title.length() > 0) {
            setTitle(contentEntity.title);
        } else {
            setTitle(actionBarTitle);
        }
    }

    @Override
    protected ActivityMembersSectionBinding getViewBinding() {
        return ActivityMembersSectionBinding.inflate(getLayoutInflater());
    }

}
