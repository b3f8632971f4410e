/*
 * Lets one class act as a LiveData Observer and as an RxJava Action and Consumer for the user-info
 * login activity, forwarding each value to a static handler on that activity. The callbackType
 * fixed at construction picks the handler, so each instance must only receive the payload type its
 * handler casts to. onChanged feeds the screen's observed values, while accept and run feed the
 * OTP handlers.
 */
package app.login;

import com.valtanix.farmitra.data.model.BaseResponse;
import com.valtanix.farmitra.ui.login.userinfo.UserInfoLoginActivity;

import androidx.lifecycle.Observer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class UserInfoLoginCallback implements Observer, Action, Consumer {
    public final int callbackType;
    public final UserInfoLoginActivity activity;

    /**
     * The switch has only a default branch, so every callbackType stores the activity the same
     * way.
     */
    public UserInfoLoginCallback(UserInfoLoginActivity loginActivity, int callbackType) {
        this.callbackType = callbackType;
        switch (callbackType) {
            default: {
                this.activity = loginActivity;
                return;
            }
        }
    }

    @Override
    public void accept(Object object) {
        // Type 6 passes a Disposable to the request-start handler, and any type other than 6 and 8
        // treats the value as a Throwable; a payload of another class makes the cast throw
        // ClassCastException.
        switch (this.callbackType) {
            default: {
                UserInfoLoginActivity.onOtpError(this.activity, (Throwable)object);
                return;
            }
            case 6: {
                UserInfoLoginActivity.onOtpRequestStart(this.activity, (Disposable)object);
                return;
            }
            // Type 8 has no body, so it leaves the switch and reaches the response handler below
            // with the value cast to BaseResponse.
            case 8: 
        }
        UserInfoLoginActivity.onOtpResponse(this.activity, (BaseResponse)object);
    }

    @Override
    public void onChanged(Object object) {
        block0 : {
            switch (this.callbackType) {
                default: {
                    UserInfoLoginActivity.onLocationStatusChanged(this.activity, (Boolean)object);
                    return;
                }
                case 4: {
                    UserInfoLoginActivity.onTalukasLoaded(this.activity, (List)object);
                    return;
                }
                case 3: {
                    UserInfoLoginActivity.onDistrictsLoaded(this.activity, (List)object);
                    return;
                }
                case 2: {
                    UserInfoLoginActivity.onStatesLoaded(this.activity, (List)object);
                    return;
                }
                case 1: {
                    UserInfoLoginActivity.onLoadingChanged(this.activity, (Boolean)object);
                    return;
                }
                // Type 0 falls out of the switch to show an error message. Types outside 0 to 4
                // land in default and pass the payload as a Boolean to onLocationStatusChanged.
                case 0: 
            }
            UserInfoLoginActivity.onErrorMessage(this.activity, (String)object);
        }
    }

    @Override
    public void run() {
        // run ignores callbackType, so any instance used as an Action calls the request-end
        // handler.
        UserInfoLoginActivity.onOtpRequestEnd(this.activity);
    }
}
