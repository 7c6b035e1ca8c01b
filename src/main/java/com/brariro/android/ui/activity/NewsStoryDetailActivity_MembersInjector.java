package com.brariro.android.ui.activity;

import com.brariro.android.presenter.NewsStoryDetailPresenter;

/**
 * Sets the injected fields of NewsStoryDetailActivity one by one, so each field must be visible
 * from this package.
 */
public final class NewsStoryDetailActivity_MembersInjector {
  /**
   * initInjector reads this field right after activityComponent.inject, so the field must be set
   * by then.
   */
  public static void injectNewsStoryDetailPresenter(NewsStoryDetailActivity instance,
      NewsStoryDetailPresenter newsStoryDetailPresenter) {
    instance.newsStoryDetailPresenter = newsStoryDetailPresenter;
  }
}
