package com.brariro.android.ui.activity.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.brariro.android.App;
import com.brariro.android.di.component.ActivityComponent;
import com.brariro.android.di.component.DaggerActivityComponent;
import com.brariro.android.di.module.ActivityModule;
import com.brariro.android.navigation.Navigator;
import com.brariro.android.presenter.base.BasePresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.fragment.NoInternetConnectionFragment;
import com.brariro.android.ui.fragment.ProgressBarFragment;
import com.brariro.android.view.base.BaseView;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Base for activities with a presenter and view binding: it builds the Dagger component, injects,
 * sets the binding's root as content, sets up the toolbar as the action bar and reloads on every
 * resume.
 */
public abstract class BaseActivity<T extends BasePresenter, VB extends ViewBinding> extends AppCompatActivity implements BaseView {

    /**
     * Progress state of the screen: IDLE while no progress is shown, PROGRESS while it is.
     */
    public enum States {
        IDLE,
        PROGRESS
    }

    @Inject
    protected Navigator navigator;

    protected T presenter;
    protected VB binding;

    protected ActivityComponent activityComponent;

    protected Toolbar toolbar;
    protected ActionBar actionBar;

    // Starts IDLE, so a subscriber gets the current state at once.
    private final BehaviorSubject<States> progressState = BehaviorSubject.create(States.IDLE);

    private ProgressBarFragment progressBarFragment;
    private NoInternetConnectionFragment noInternetConnectionFragment;
    private Toast latestToast;

    /**
     * Empty by default. It is called on every resume and each time the no-connection fragment is
     * hidden, so an override may run many times per screen.
     */
    protected void load() {
    }

    /**
     * getApplication must return an App, or the cast throws ClassCastException. The component is
     * built before initInjector, so initInjector can use activityComponent.
     */
    private void initActivityComponent() {
        activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(((App) getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    /**
     * Runs once activityComponent exists and before the binding and views. The presenter callbacks
     * are skipped for as long as presenter stays null.
     */
    public abstract void initInjector();

    public abstract void initViews();

    /**
     * May return null; the screen then gets no content view and binding stays null.
     */
    protected abstract VB getViewBinding();

    /**
     * Layout resource of the screen, for screens that tell their layouts apart by it; 0 when a
     * screen does not say.
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * Reads what the screen was started with; subclasses fill their fields from the intent here,
     * before injection and views.
     */
    protected void initState(Bundle savedInstanceState) {
    }

    /**
     * Creates the binding; subclasses take their view shortcuts after calling this.
     */
    protected void initBinding() {
        binding = getViewBinding();
    }

    /**
     * Sets the binding's root as content. A screen without a binding gets no content.
     */
    protected void onCreateContentView() {
        if (binding != null) {
            setContentView(binding.getRoot());
        }
        // The colour is set with or without a binding, so every screen takes it from
        // statusBarSpacerColor.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, statusBarSpacerColor()));
    }

    /**
     * Colour resource of the status bar above the screen.
     */
    protected int statusBarSpacerColor() {
        return R.color.colorPrimaryDark;
    }

    /**
     * Uses the layout's toolbar, when it has one, as the action bar.
     */
    protected void initActionBar() {
        // Runs after the content view is set. A layout without R.id.toolbar leaves both toolbar
        // and actionBar null.
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            actionBar = getSupportActionBar();
            if (actionBar != null) {
                initActionBarButtons();
            }
        }
    }

    /**
     * Shows the Up button; android.R.id.home goes back unless a subclass handles it.
     */
    protected void initActionBarButtons() {
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initState(savedInstanceState);

        initActivityComponent();
        initInjector();

        initBinding();
        onCreateContentView();

        // Views are set up before the action bar, so a title a subclass gives the action bar in
        // initActionBar wins over the one set with setTitle in initViews.
        initViews();
        initActionBar();

        // The presenter starts only once views and action bar are set up, so its first calls can
        // reach them.
        if (presenter != null)
            presenter.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When there is a presenter, it resumes before load runs.
        if (presenter != null)
            presenter.onResume();

        // load runs on every resume, not just the first time, so subclasses should expect
        // repeated loads.
        load();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (presenter != null)
            presenter.onDestroy();

        // Callbacks that still arrive see no binding; subclasses check binding before using it.
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Emits IDLE or PROGRESS whenever progress is shown or hidden, starting with the current state.
     */
    protected Observable<States> onProgressStateChanged() {
        return progressState.asObservable();
    }

    @Override
    public void showLogin() {
        navigator.navigateToLogin();
    }

    @Override
    public void showProgress() {
        showProgress(false);
    }

    /**
     * Lays the progress overlay over the whole content; it takes the touches, so the screen
     * cannot be used until hideProgress.
     */
    @Override
    public void showProgress(boolean setBackground) {
        // The overlay is added at most once; a repeated call only emits PROGRESS again.
        if (progressBarFragment == null) {
            progressBarFragment = new ProgressBarFragment();
            // commitAllowingStateLoss does not throw after onSaveInstanceState, but a change made
            // then can be lost if the activity is restored.
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, progressBarFragment, "progressBarFragment")
                    .commitAllowingStateLoss();
        }

        progressState.onNext(States.PROGRESS);
    }

    @Override
    public void hideProgress() {
        // With no overlay shown, this only emits IDLE.
        removeFragment(progressBarFragment);
        progressBarFragment = null;

        progressState.onNext(States.IDLE);
    }

    @Override
    public void showNoInternetConnectionFragment() {
        // The fragment is added at most once; further calls while it is shown do nothing.
        if (noInternetConnectionFragment == null) {
            noInternetConnectionFragment = new NoInternetConnectionFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, noInternetConnectionFragment, "noInternetConnectionFragment")
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void hideNoInternetConnectionFragment() {
        removeFragment(noInternetConnectionFragment);
        // Cleared so the next show adds a new fragment.
        noInternetConnectionFragment = null;

        // When connectivity returns, data is loaded again right away.
        load();
    }

    private void removeFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void showShortMessage(int text) {
        showMessage(getString(text), Toast.LENGTH_SHORT);
    }

    @Override
    public void showShortMessage(String text) {
        showMessage(text, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLongMessage(int text) {
        showMessage(getString(text), Toast.LENGTH_LONG);
    }

    @Override
    public void showLongMessage(String text) {
        showMessage(text, Toast.LENGTH_LONG);
    }

    private void showMessage(String text, int duration) {
        // Only the newest toast is kept, so stopLatestThrownToast cancels that one and none shown
        // earlier.
        latestToast = Toast.makeText(this, text, duration);
        latestToast.show();
    }

    /**
     * Cancels the last message shown, if it is still on screen.
     */
    @Override
    public void stopLatestThrownToast() {
        if (latestToast != null) {
            latestToast.cancel();
        }
    }
}
