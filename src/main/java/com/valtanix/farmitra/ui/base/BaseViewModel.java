package com.valtanix.farmitra.ui.base;

import com.valtanix.farmitra.util.CommonUtils;

import f1.p_2;

import observable.ObservableValue;

import retro.RetroClient;

public abstract class BaseViewModel extends p_2 {
    private final RetroClient retro = new RetroClient();
    private final ObservableValue<String> errorMessage = new ObservableValue<>();
    private final ObservableValue<Boolean> isLoading = new ObservableValue<>();
    public final ObservableValue<Boolean> isLoading() {return isLoading;}

    public final ObservableValue<String> getErrorMessage() { return errorMessage; }

    public final void showLoading() {isLoading.setValue(true);}

    public final void hideLoading() {isLoading.setValue(false);}

    /**
     * Emits the message twice: once set directly and once posted.
     */
    public final void onFailed(String msg) { errorMessage.setValue(msg); errorMessage.postValue(msg); }

    /**
     * Converts the throwable to a message through CommonUtils before posting it.
     */
    public final void onError(Throwable e){ errorMessage.postValue(CommonUtils.INSTANCE.checkException(e)); }

    public final RetroClient getRetro() {return retro;}

    @Override
    public void onCleared() {
        // Disposes the client before the base class clears.
        retro.dispose();
        super.onCleared();
    }

}
