/*
 * Root singleton graph over the four listed modules: the builder takes the Application instance,
 * which AppModule's providers read, and inject() then fills the application object's fields.
 */
package com.zallario.fapi.di;

import android.app.Application;

import com.zallario.fapi.AndroidApplication;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidInjectionModule.class, AppModule.class, MainActivityModule.class, AndroidSupportInjectionModule.class})
public interface AppComponent {

    @Component.Builder
    interface Builder {

        /**
         * Must be called before build(), or build() fails.
         */
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }

    void inject(AndroidApplication app);

}
