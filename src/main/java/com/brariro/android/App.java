package com.brariro.android;

import android.app.Application;

import com.brariro.android.di.component.ApplicationComponent;
import com.brariro.android.di.component.DaggerApplicationComponent;
import com.brariro.android.di.module.ApiModule;
import com.brariro.android.di.module.ApplicationModule;
import com.brariro.android.di.module.InteractorModule;
import com.brariro.android.di.module.ServiceModule;
import com.brariro.android.utils.NetworkWatcher;
import com.orhanobut.hawk.Hawk;

import timber.log.Timber;

/**
 * The application named by the manifest. It sets up Hawk storage and logging, and builds the
 * application-wide component that every activity and fragment component takes as its parent.
 */
public class App extends Application {

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        // Hawk goes first: the access token and user services read it as soon as they are built.
        Hawk.init(this).build();

        // DebugTree is planted in every build. It is planted before the component is built, so
        // anything logged while the graph is created is printed.
        Timber.plant(new Timber.DebugTree());

        // The connectivity checks of the presenters and the login screen read the context given here.
        NetworkWatcher.init(this);

        // The component is built last, once storage and NetworkWatcher are ready. Until onCreate
        // reaches this line, getApplicationComponent returns null, so no child component can be
        // built earlier.
        initApplicationComponent();
    }

    private void initApplicationComponent() {
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .apiModule(new ApiModule(this))
                .serviceModule(new ServiceModule())
                .interactorModule(new InteractorModule())
                .build();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
