/*
 * Lets the application object be injected. The component comes from a Builder that is given the
 * Application through application() and then produces it with build().
 */
package com.valtanix.farmitra.di.component;

import android.app.Application;

import com.valtanix.farmitra.AcApp;

public interface AppComponent {


    void inject(AcApp acApp);

    interface Builder {

        AppComponent.Builder application(Application application);

        AppComponent build();
    }
}
