/*
 * Supplies a NewsStoryDetailPresenter to the dependency graph by taking a
 * NewsStoryDetailInteractor from its provider and handing it to
 * ActivityModule.provideNewsStoryDetailPresenter. The instance method get() and the static method
 * share one path: get() resolves the interactor, then delegates to the static method, which calls
 * the module and null-checks the result.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.NewsStoryDetailInteractor;
import com.brariro.android.presenter.NewsStoryDetailPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideNewsStoryDetailPresenterFactory implements Provider<NewsStoryDetailPresenter> {
  private final ActivityModule module;

  /**
   * Holds the provider rather than an interactor, so the interactor is only resolved when get()
   * runs.
   */
  private final Provider<NewsStoryDetailInteractor> newsStoryDetailInteractorProvider;

  public ActivityModule_ProvideNewsStoryDetailPresenterFactory(ActivityModule module,
      Provider<NewsStoryDetailInteractor> newsStoryDetailInteractorProvider) {
    this.module = module;
    this.newsStoryDetailInteractorProvider = newsStoryDetailInteractorProvider;
  }

  @Override
  public NewsStoryDetailPresenter get() {
    // Each call resolves the interactor again and calls the module again; this class caches
    // nothing.
    return provideNewsStoryDetailPresenter(module, newsStoryDetailInteractorProvider.get());
  }

  public static ActivityModule_ProvideNewsStoryDetailPresenterFactory create(ActivityModule module,
      Provider<NewsStoryDetailInteractor> newsStoryDetailInteractorProvider) {
    return new ActivityModule_ProvideNewsStoryDetailPresenterFactory(module, newsStoryDetailInteractorProvider);
  }

  /**
   * Static entry point so callers holding a ready interactor can skip the Provider wrapper. The
   * module's return value is passed through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static NewsStoryDetailPresenter provideNewsStoryDetailPresenter(ActivityModule instance,
      NewsStoryDetailInteractor newsStoryDetailInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsStoryDetailPresenter(newsStoryDetailInteractor));
  }
}
