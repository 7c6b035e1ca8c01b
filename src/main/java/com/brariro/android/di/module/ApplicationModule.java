package com.brariro.android.di.module;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Application-wide module. It holds the Application it was built with, so everything it hands out
 * lives as long as the process.
 */
@Module
public class ApplicationModule {

    /**
     * Only the constructor assigns this field, so every call returns the same Application.
     */
    private Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    /**
     * The application itself, unlike ActivityModule.provideActivityContext, so it can be kept by
     * long-lived objects without holding a screen.
     */
    @Provides
    Context provideApplicationContext() {
        return application;
    }
}
