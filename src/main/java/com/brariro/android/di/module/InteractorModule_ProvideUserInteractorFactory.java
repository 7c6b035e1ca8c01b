/*
 * Supplies a UserInteractor that the module builds from an OauthTokenService, an
 * AccessTokenService and a UserService. The three providers are held unresolved in fields; get()
 * resolves them and passes the services to the static provideUserInteractor, which calls the
 * module and rejects a null result. Each get() goes through the module afresh.
 */
package com.brariro.android.di.module;

import com.brariro.android.interactor.UserInteractor;
import com.brariro.android.repository.api.OauthTokenService;
import com.brariro.android.repository.user.AccessTokenService;
import com.brariro.android.repository.user.UserService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideUserInteractorFactory implements Provider<UserInteractor> {
  private final InteractorModule module;

  /**
   * None of the three providers is called before get(), so building the factory triggers no
   * service creation.
   */
  private final Provider<OauthTokenService> oauthTokenServiceProvider;

  private final Provider<AccessTokenService> accessTokenServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public InteractorModule_ProvideUserInteractorFactory(InteractorModule module,
      Provider<OauthTokenService> oauthTokenServiceProvider,
      Provider<AccessTokenService> accessTokenServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.oauthTokenServiceProvider = oauthTokenServiceProvider;
    this.accessTokenServiceProvider = accessTokenServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserInteractor get() {
    // Resolution order follows Java's left-to-right argument evaluation: OAuth token service, then
    // access token service, then user service; an exception in one stops the later ones.
    return provideUserInteractor(module, oauthTokenServiceProvider.get(), accessTokenServiceProvider.get(), userServiceProvider.get());
  }

  public static InteractorModule_ProvideUserInteractorFactory create(InteractorModule module,
      Provider<OauthTokenService> oauthTokenServiceProvider,
      Provider<AccessTokenService> accessTokenServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new InteractorModule_ProvideUserInteractorFactory(module, oauthTokenServiceProvider, accessTokenServiceProvider, userServiceProvider);
  }

  /**
   * The three services must reach the module in exactly this order. The module's result passes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static UserInteractor provideUserInteractor(InteractorModule module,
      OauthTokenService oauthTokenService, AccessTokenService accessTokenService,
      UserService userService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideUserInteractor(oauthTokenService, accessTokenService, userService));
  }
}
