/*
 * Holds an app-version string for observers of the main screen.
 */
package com.valtanix.farmitra.ui.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valtanix.farmitra.data.remote.api.AppApiService;
import com.valtanix.farmitra.ui.base.BaseViewModel;

public final class MainViewModel extends BaseViewModel {
    private final AppApiService apiService;

    private final MutableLiveData<String> _appVer;

    private final LiveData<String> appVer;

    public MainViewModel(AppApiService apiService) {
        super();
        this.apiService=apiService;
        this._appVer=new MutableLiveData<>();
        // appVer is the same object as _appVer under the read-only LiveData type, so values set
        // through get_appVer reach observers of getAppVer.
        this.appVer=this._appVer;
    }

    public final LiveData<String> getAppVer(){
        return this.appVer;
    }

    public final MutableLiveData<String> get_appVer(){
        return this._appVer;
    }
}
