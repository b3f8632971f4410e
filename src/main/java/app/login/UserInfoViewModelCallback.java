/*
 * Lets the user-info login view model receive RxJava callbacks through one class that is both an
 * Action and a Consumer, with callbackType fixed at construction choosing the view model method.
 * The codes come in blocks of four per request: taluka 0 to 3, state 4 to 7, district 8 to 11 and
 * location 12 to 15. In each block the first code shows loading, the second hides it in run, the
 * third passes the result and the fourth reports an error. For example, code 6 given a
 * StateResponse calls stateResponse, and code 7 given a Throwable calls onError.
 */
package app.login;

import com.valtanix.farmitra.data.model.CurLocation;
import com.valtanix.farmitra.data.model.DistrictResponse;
import com.valtanix.farmitra.data.model.StateResponse;
import com.valtanix.farmitra.data.model.TalukaResponse;
import com.valtanix.farmitra.ui.login.userinfo.UserInfoLoginViewModel;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class UserInfoViewModelCallback implements Action, Consumer {
    public final int callbackType;
    public final UserInfoLoginViewModel viewModel;

    /**
     * As in the activity callback, the switch has a single default branch, so the view model is
     * stored for every code.
     */
    public UserInfoViewModelCallback(UserInfoLoginViewModel userInfoLoginViewModel, int callbackType) {
        this.callbackType = callbackType;
        switch (callbackType) {
            default: {
                this.viewModel = userInfoLoginViewModel;
                return;
            }
        }
    }

    @Override
    public void accept(Object object) {
        // Each case casts the value to the type its method takes, so a code paired with the wrong
        // payload throws ClassCastException; the showLoading cases ignore the value entirely.
        switch (this.callbackType) {
            case 0: {
                this.viewModel.showLoading();
                return;
            }
            case 2: {
                this.viewModel.talukaResponse((TalukaResponse)object);
                return;
            }
            case 3: {
                this.viewModel.onError((Throwable)object);
                return;
            }
            case 4: {
                this.viewModel.showLoading();
                return;
            }
            case 6: {
                this.viewModel.stateResponse((StateResponse)object);
                return;
            }
            case 7: {
                this.viewModel.onError((Throwable)object);
                return;
            }
            case 8: {
                this.viewModel.showLoading();
                return;
            }
            case 10: {
                this.viewModel.districtResponse((DistrictResponse)object);
                return;
            }
            case 11: {
                this.viewModel.onError((Throwable)object);
                return;
            }
            case 12: {
                this.viewModel.showLoading();
                return;
            }
            case 14: {
                this.viewModel.locationResponse((CurLocation)object);
                return;
            }
            // Location errors use default, so any code without a case here, such as 1, 5, 9 or 13,
            // also reaches onError and must carry a Throwable.
            default: {
                this.viewModel.onError((Throwable)object);
                return;
            }
        }
    }

    @Override
    public void run() {
        // Every branch calls hideLoading, so as an Action the result is the same for any code;
        // only accept depends on the code.
        switch (this.callbackType) {
            case 1: {
                this.viewModel.hideLoading();
                return;
            }
            case 5: {
                this.viewModel.hideLoading();
                return;
            }
            case 9: {
                this.viewModel.hideLoading();
                return;
            }
            // Any code other than 1, 5 and 9 hides location loading, including codes meant for
            // accept(), such as 0 or 10.
            default: {
                this.viewModel.hideLoading();
                return;
            }
        }
    }
}
