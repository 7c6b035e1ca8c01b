/*
 * Supplies a MyProfileInteractor from the module's provideUserProfileInteractor, given a
 * UserApiService, an OauthTokenService and an AccessTokenService. The factory keeps the module and
 * three providers; get() resolves them and hands the services to the static method, which can also
 * be called directly with ready services. The module's result is null checked and not stored, so
 * each get() builds anew through the module.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.MyProfileInteractor;
import com.brariro.android.repository.api.OauthTokenService;
import com.brariro.android.repository.api.UserApiService;
import com.brariro.android.repository.user.AccessTokenService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideUserProfileInteractorFactory implements Provider<MyProfileInteractor> {
  private final InteractorModule module;

  private final Provider<UserApiService> userApiServiceProvider;

  private final Provider<OauthTokenService> oauthTokenServiceProvider;

  private final Provider<AccessTokenService> accessTokenServiceProvider;

  public InteractorModule_ProvideUserProfileInteractorFactory(InteractorModule module,
      Provider<UserApiService> userApiServiceProvider,
      Provider<OauthTokenService> oauthTokenServiceProvider,
      Provider<AccessTokenService> accessTokenServiceProvider) {
    this.module = module;
    this.userApiServiceProvider = userApiServiceProvider;
    this.oauthTokenServiceProvider = oauthTokenServiceProvider;
    this.accessTokenServiceProvider = accessTokenServiceProvider;
  }

  @Override
  public MyProfileInteractor get() {
    // Providers are resolved left to right, user api service first and access token service last;
    // if one throws, later ones are not called.
    return provideUserProfileInteractor(module, userApiServiceProvider.get(), oauthTokenServiceProvider.get(), accessTokenServiceProvider.get());
  }

  public static InteractorModule_ProvideUserProfileInteractorFactory create(
      InteractorModule module, Provider<UserApiService> userApiServiceProvider,
      Provider<OauthTokenService> oauthTokenServiceProvider,
      Provider<AccessTokenService> accessTokenServiceProvider) {
    return new InteractorModule_ProvideUserProfileInteractorFactory(module, userApiServiceProvider, oauthTokenServiceProvider, accessTokenServiceProvider);
  }

  /**
   * Static build path that needs no factory instance. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static MyProfileInteractor provideUserProfileInteractor(InteractorModule module,
      UserApiService userApiService, OauthTokenService oauthTokenService,
      AccessTokenService accessTokenService) {
    // The argument order here matches this module method, which differs from the order used for
    // provideUserInteractor; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUserProfileInteractor(userApiService, oauthTokenService, accessTokenService));
  }
}
