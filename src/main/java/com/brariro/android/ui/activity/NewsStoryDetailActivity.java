/*
 * Displays one news story handed over through the intent. initState unwraps it once, load passes
 * it to the presenter, and showNewsStoryDetail fills the title, the formatted date and a web view
 * with the lead followed by the body.
 */
package com.brariro.android.ui.activity;

import android.os.Bundle;

import com.brariro.android.databinding.ActivityNewsStoryDetailBinding;
import com.brariro.android.entity.club.NewStoryEntity;
import com.brariro.android.presenter.NewsStoryDetailPresenter;
import com.brariro.android.ui.activity.base.BaseActivity;
import com.brariro.android.utils.format.DateFormatter;
import com.brariro.android.view.NewsStoryDetailView;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Shows one news story: its title and date, and its lead and body as HTML. The story comes from
 * the "newsStory" extra; its full content is loaded by its id.
 */
public class NewsStoryDetailActivity extends BaseActivity<NewsStoryDetailPresenter, ActivityNewsStoryDetailBinding> implements NewsStoryDetailView {

    @Inject
    NewsStoryDetailPresenter newsStoryDetailPresenter;

    NewStoryEntity newsStory;

    @Override
    public void initInjector() {
        activityComponent.inject(this);
        presenter = newsStoryDetailPresenter;
        presenter.attachView(this);
    }

    @Override
    protected void initState(Bundle savedInstanceState) {
        super.initState(savedInstanceState);

        // The extra is read only while the field is empty, so a story already set is not replaced.
        if (newsStory == null) {
            newsStory = Parcels.unwrap(getIntent().getParcelableExtra("newsStory"));
        }
    }

    @Override
    public void initViews() {
    }

    @Override
    protected void load() {
        super.load();
        // Runs after super.load(); if the extra was absent, newsStory is still null here and is
        // passed on as it is.
        presenter.loadStoryDetail(newsStory);
    }

    @Override
    public void showNewsStoryDetail(NewStoryEntity newStoryEntity) {
        // The presenter's answer may arrive when no binding exists, and it is then dropped.
        if (binding == null) {
            return;
        }

        binding.newsName.setText(newStoryEntity.title);
        // A missing date leaves the date text empty instead of reaching the formatter.
        binding.newsDate.setText(newStoryEntity.publishedDate != null ? DateFormatter.format(newStoryEntity.publishedDate) : null);

        // The lead goes before the body; either may be missing.
        StringBuilder content = new StringBuilder();
        if (newStoryEntity.lead != null) {
            content.append(newStoryEntity.lead);
        }
        if (newStoryEntity.body != null) {
            content.append(newStoryEntity.body);
        }
        // With a null base URL the HTML is loaded as UTF-8 text; when both the lead and the body
        // are missing, an empty page is shown.
        binding.webViewNewStory.loadDataWithBaseURL(null, content.toString(), "text/html", "UTF-8", null);
    }

    @Override
    protected ActivityNewsStoryDetailBinding getViewBinding() {
        return ActivityNewsStoryDetailBinding.inflate(getLayoutInflater());
    }
}
