/*
 * Supplies a MembersSectionPresenter by resolving a MembersSectionInteractor and handing it to the
 * ActivityModule. The instance get() and the static provideMembersSectionPresenter share one code
 * path. Each request makes a new module call, and a null result is rejected.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.MembersSectionInteractor;
import com.brariro.android.presenter.MembersSectionPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMembersSectionPresenterFactory implements Provider<MembersSectionPresenter> {
  private final ActivityModule module;

  /**
   * The single dependency, resolved only inside get().
   */
  private final Provider<MembersSectionInteractor> membersSectionInteractorProvider;

  public ActivityModule_ProvideMembersSectionPresenterFactory(ActivityModule module,
      Provider<MembersSectionInteractor> membersSectionInteractorProvider) {
    this.module = module;
    this.membersSectionInteractorProvider = membersSectionInteractorProvider;
  }

  @Override
  public MembersSectionPresenter get() {
    // The interactor is fetched fresh on each call, then the static helper is called with it.
    return provideMembersSectionPresenter(module, membersSectionInteractorProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same arguments.
   */
  public static ActivityModule_ProvideMembersSectionPresenterFactory create(ActivityModule module,
      Provider<MembersSectionInteractor> membersSectionInteractorProvider) {
    return new ActivityModule_ProvideMembersSectionPresenterFactory(module, membersSectionInteractorProvider);
  }

  public static MembersSectionPresenter provideMembersSectionPresenter(ActivityModule instance,
      MembersSectionInteractor membersSectionInteractor) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMembersSectionPresenter(membersSectionInteractor));
  }
}
