/*
 * Base ViewModel that gives the UI loading and error LiveData and owns a CompositeDisposable whose
 * subscriptions are disposed when the ViewModel is cleared.
 */
package com.valtanix.farmitra.ui.base;

import com.valtanix.farmitra.util.CommonUtils;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseViewModel extends ViewModel {
    private final CompositeDisposable retro = new CompositeDisposable();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading() {return isLoading;}

    public final MutableLiveData<String> getErrorMessage() { return errorMessage; }

    /**
     * setValue must run on the main thread, while onFailed and onError use postValue so they can
     * report from any thread.
     */
    public final void showLoading() {isLoading.setValue(true);}

    public final void hideLoading() {isLoading.setValue(false);}

    public final void onFailed(String msg) { errorMessage.postValue(msg); }

    /**
     * The text posted is whatever CommonUtils.checkException returns for the throwable.
     */
    public final void onError(Throwable e){ errorMessage.postValue(CommonUtils.INSTANCE.checkException(e)); }

    public final CompositeDisposable getRetro() {return retro;}

    @Override
    public void onCleared() {
        // Disposing here stops every subscription added through getRetro from delivering results
        // after the owner is gone.
        retro.dispose();
        super.onCleared();
    }

}
