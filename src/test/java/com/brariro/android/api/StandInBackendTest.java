/*
 * Joins the app's token client, API client and interactors by calling the Dagger factory methods
 * directly, then drives them against a StandInServer started for each test. setUp starts the
 * server, points the app at it and clears Hawk, so every test begins logged out. tearDown stops
 * the server. Each call is subscribed through await, which idles the Robolectric main looper until
 * the Observable ends or 20 seconds pass. logIn chains the password token, the login and the
 * logged-user fetch, and the later cases build on it.
 */
package com.brariro.android.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.brariro.android.api.exception.ApiException;
import com.brariro.android.di.module.ApiModule;
import com.brariro.android.di.module.ApiModule_ProvideCacheFactory;
import com.brariro.android.di.module.ApiModule_ProvideGsonFactory;
import com.brariro.android.di.module.ApiModule_ProvideOauthTokenRetrofitFactory;
import com.brariro.android.di.module.ApiModule_ProvideOkHttpClientFactory;
import com.brariro.android.di.module.ApiModule_ProvideRetrofitFactory;
import com.brariro.android.di.module.ApiModule_ProvideTokenOkHttpClientFactory;
import com.brariro.android.di.module.InteractorModule;
import com.brariro.android.di.module.InteractorModule_ProvideUserInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvideUserProfileInteractorFactory;
import com.brariro.android.di.module.InteractorModule_ProvidesResetPasswordFormInteractorFactory;
import com.brariro.android.di.module.ServiceModule;
import com.brariro.android.di.module.ServiceModule_ProvideAccessTokenServiceFactory;
import com.brariro.android.di.module.ServiceModule_ProvideOauthTokenServiceFactory;
import com.brariro.android.di.module.ServiceModule_ProvideUserServiceFactory;
import com.brariro.android.di.module.ServiceModule_ProvideUsersServiceFactory;
import com.brariro.android.entity.response.MessageEntity;
import com.brariro.android.entity.security.AccessTokenEntity;
import com.brariro.android.entity.users.UpdateUserEntity;
import com.brariro.android.entity.users.UserEntity;
import com.brariro.android.interactor.MyProfileInteractor;
import com.brariro.android.interactor.ResetPasswordFormInteractor;
import com.brariro.android.interactor.UserInteractor;
import com.brariro.android.repository.api.OauthTokenService;
import com.brariro.android.repository.api.UserApiService;
import com.brariro.android.repository.user.AccessTokenService;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import rx.Observable;
import standin.StandInServer;

/**
 * The app's own API client, as the DI modules join it, against the stand-in backend (stubs/backend):
 * login, the refresh of an expired token, a business error and an unreachable server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInBackendTest {

    /**
     * Credentials the server accepts for logging in. The first test shows that any other password
     * is refused with a 400.
     */
    private static final String EMAIL = "jana.novakova@example.org";
    private static final String PASSWORD = "Court-2024";

    /**
     * A new instance is started in setUp and stopped in tearDown.
     * anUnreachableServerGivesAnIOException also stops it mid-test, so stop runs twice there.
     */
    private StandInServer server;
    /**
     * The user interactor and the profile interactor share this service, so the tests read back
     * the token that logIn stored.
     */
    private AccessTokenService accessTokenService;
    /**
     * The same instance is handed to the API OkHttpClient factory in setUp as well as being called
     * directly by the tests.
     */
    private UserInteractor userInteractor;
    private MyProfileInteractor myProfileInteractor;
    private ResetPasswordFormInteractor resetPasswordFormInteractor;

    /** What an Observable gave, once it ended. */
    private static final class Result<T> {
        /**
         * onNext collects values here. error and done are volatile because the callbacks may run
         * on a thread other than the polling loop in await.
         */
        final List<T> values = new ArrayList<>();
        volatile Throwable error;
        volatile boolean done;
    }

    @Before
    public void setUp() {
        server = StandInServer.start();
        server.pointAppHere();
        Context context = RuntimeEnvironment.getApplication();
        // deleteAll clears whatever an earlier test left in Hawk, so the first test's isLoggedIn
        // check sees no leftover login.
        Hawk.init(context).build();
        Hawk.deleteAll();

        // Joined as the Dagger code joins them: the token service goes through the token client,
        // the other services through the client that carries the user interactor.
        ApiModule apiModule = new ApiModule(context);
        ServiceModule serviceModule = new ServiceModule();
        InteractorModule interactorModule = new InteractorModule();
        // One Gson instance serves both Retrofit instances.
        Gson gson = ApiModule_ProvideGsonFactory.provideGson(apiModule);
        // The token Retrofit gets the token client, not the client built below, so token requests
        // do not go through the client that carries the user interactor.
        Retrofit tokenRetrofit = ApiModule_ProvideOauthTokenRetrofitFactory.provideOauthTokenRetrofit(apiModule, gson,
                ApiModule_ProvideTokenOkHttpClientFactory.provideTokenOkHttpClient(apiModule));
        OauthTokenService oauthTokenService = ServiceModule_ProvideOauthTokenServiceFactory.provideOauthTokenService(serviceModule, tokenRetrofit);
        accessTokenService = ServiceModule_ProvideAccessTokenServiceFactory.provideAccessTokenService(serviceModule);
        // The user interactor has to exist before the API client, because provideOkHttpClient
        // takes it as an argument.
        userInteractor = InteractorModule_ProvideUserInteractorFactory.provideUserInteractor(interactorModule, oauthTokenService,
                accessTokenService, ServiceModule_ProvideUserServiceFactory.provideUserService(serviceModule));
        OkHttpClient httpClient = ApiModule_ProvideOkHttpClientFactory.provideOkHttpClient(apiModule, userInteractor,
                ApiModule_ProvideCacheFactory.provideCache(apiModule));
        Retrofit retrofit = ApiModule_ProvideRetrofitFactory.provideRetrofit(apiModule, gson, httpClient);
        // The profile and reset-password interactors reach the backend through this Retrofit, so
        // their calls use the client that holds the user interactor.
        UserApiService userApiService = ServiceModule_ProvideUsersServiceFactory.provideUsersService(serviceModule, retrofit);
        myProfileInteractor = InteractorModule_ProvideUserProfileInteractorFactory.provideUserProfileInteractor(interactorModule,
                userApiService, oauthTokenService, accessTokenService);
        resetPasswordFormInteractor = InteractorModule_ProvidesResetPasswordFormInteractorFactory.providesResetPasswordFormInteractor(
                interactorModule, userApiService);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the Observable to its end, draining the main looper that its results are delivered on. */
    private static <T> Result<T> await(Observable<T> observable) throws InterruptedException {
        Result<T> result = new Result<>();
        // The error is stored before done is set, so the polling loop never sees done without the
        // error.
        observable.subscribe(result.values::add, error -> {
            result.error = error;
            result.done = true;
        }, () -> result.done = true);
        // After 20 seconds the loop gives up, and the assert below fails the test instead of
        // letting it hang.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!result.done && System.currentTimeMillis() < deadline) {
            // Without idling, callbacks posted to the main looper would never run and done would
            // stay false until the deadline.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("The call did not end in time", result.done);
        return result;
    }

    /** Logs in as LoginBasePresenterImpl does: the password token, then the logged user. */
    private UserEntity logIn() throws InterruptedException {
        // The token comes first. login stores it, so getLoggedUser's request is made with that
        // token.
        Result<AccessTokenEntity> token = await(userInteractor.getPasswordAccessToken(EMAIL, PASSWORD));
        assertNull(token.error);
        userInteractor.login(token.values.get(0));
        Result<UserEntity> user = await(myProfileInteractor.getLoggedUser("no-cache"));
        assertNull(user.error);
        // setUser stores the user, which getUserEmail returns in the first test.
        userInteractor.setUser(user.values.get(0));
        return user.values.get(0);
    }

    @Test
    public void loginWithTheRightPasswordLoadsTheUserAndAWrongOneFailsWithTheTokenEndpointsError() throws Exception {
        // The refused login runs before any successful one, so the isLoggedIn false check below
        // shows that a failed token request logs no one in.
        Result<AccessTokenEntity> refused = await(userInteractor.getPasswordAccessToken(EMAIL, "not-the-password"));
        assertTrue(refused.error instanceof HttpException);
        HttpException httpException = (HttpException) refused.error;
        assertEquals(400, httpException.code());
        // The 400 body is JSON, and its error_description field carries the token endpoint's text.
        assertEquals("Bad credentials", new JSONObject(httpException.response().errorBody().string()).optString("error_description"));
        assertEquals(false, userInteractor.isLoggedIn());

        UserEntity user = logIn();
        assertTrue(userInteractor.isLoggedIn());
        // A password login stores a token whose grant type is the password grant.
        assertEquals(AccessTokenEntity.GRANT_TYPE_PASSWORD, accessTokenService.getAccessToken().getGrantType());
        assertEquals(EMAIL, user.email);
        assertEquals("Jana Nováková", user.getFullName());
        assertEquals("C-1001", user.customerId);
        assertEquals(EMAIL, userInteractor.getUserEmail());
    }

    @Test
    public void aTokenExpiredOnTheServerIsRefreshedOnceWithTheUserKeyAndTheCallRetried() throws Exception {
        logIn();
        // Kept so the test can show below that the refresh stored a different token.
        String expired = accessTokenService.getAccessToken().accessToken;
        // From here on the server refuses the token the client has stored, so the next call needs
        // a new one.
        server.expireTokens();

        // The subscriber sees one successful call, because the refresh and the retry happen inside
        // it.
        Result<UserEntity> user = await(myProfileInteractor.getLoggedUser("no-cache"));

        assertNull(user.error);
        assertEquals(EMAIL, user.values.get(0).email);
        // Exactly one user-key token was issued, so the refresh ran once.
        assertEquals(1, server.tokensIssued(AccessTokenEntity.GRANT_TYPE_USER_KEY));
        AccessTokenEntity refreshed = accessTokenService.getAccessToken();
        assertEquals(AccessTokenEntity.GRANT_TYPE_USER_KEY, refreshed.getGrantType());
        assertNotEquals(expired, refreshed.accessToken);
        assertTrue(userInteractor.isLoggedIn());
    }

    @Test
    public void aBusinessErrorReachesTheCallerAsApiExceptionWithTheServersMessage() throws Exception {
        // The server does not know this value as a reset link.
        Result<UpdateUserEntity> form = await(resetPasswordFormInteractor.getResetPasswordForm("not-a-reset-token"));

        assertTrue(form.error instanceof ApiException);
        MessageEntity message = ((ApiException) form.error).getMessageEntity();
        assertEquals("ERROR", message.type);
        assertEquals("The link for setting a new password is not valid or has expired.", message.clientMessage);
        // This call gets a client-credentials token, issued once for it.
        assertEquals(1, server.tokensIssued(AccessTokenEntity.GRANT_TYPE_CLIENT_CREDENTIALS));
    }

    @Test
    public void anUnreachableServerGivesAnIOException() throws Exception {
        // Logging in first makes the later failure come from the network, not from a missing
        // token.
        logIn();
        server.stop();

        Result<UserEntity> user = await(myProfileInteractor.getLoggedUser("no-cache"));

        // Neither UnauthenticatedException, ApiException nor HttpException: BasePresenterImpl.handleError
        // takes it to handleException and from there to its check of the connection.
        assertTrue(String.valueOf(user.error), user.error instanceof IOException);
    }
}
