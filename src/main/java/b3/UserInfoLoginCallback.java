package b3;

import com.valtanix.farmitra.data.model.BaseResponse;
import com.valtanix.farmitra.ui.login.userinfo.UserInfoLoginActivity;

import f1.m_2;

import java.util.List;

public final class UserInfoLoginCallback implements m_2, ka.b_2, ka.a_2 {
    public final int callbackType;
    public final UserInfoLoginActivity activity;

    public UserInfoLoginCallback(UserInfoLoginActivity loginActivity, int n) {
        this.callbackType = n;
        // The switch has only a default branch, so every callback type stores the activity.
        switch (n) {
            default: {
                this.activity = loginActivity;
                return;
            }
        }
    }

    @Override
    public void a(Object object) {
        // The payload is cast to the type the callbackType implies, so a mismatched object throws
        // ClassCastException. Type 6 shows loading, type 8 leaves the switch to handle the pin
        // response, and every other type reports a generate error.
        switch (this.callbackType) {
            default: {
                UserInfoLoginActivity.showGenerateError(this.activity, (Throwable)object);
                return;
            }
            case 6: {
                UserInfoLoginActivity.showLoading(this.activity, (ja.b_2)object);
                return;
            }
            case 8: 
        }
        UserInfoLoginActivity.handlePinResponse(this.activity, (BaseResponse)object);
    }

    @Override
    public void e(Object object) {
        block0 : {
            switch (this.callbackType) {
                default: {
                    UserInfoLoginActivity.onLocaleChanged(this.activity, (Boolean)object);
                    return;
                }
                case 4: {
                    UserInfoLoginActivity.showTalukaDialog(this.activity, (List)object);
                    return;
                }
                case 3: {
                    UserInfoLoginActivity.showDistrictDialog(this.activity, (List)object);
                    return;
                }
                case 2: {
                    UserInfoLoginActivity.showStateDialog(this.activity, (List)object);
                    return;
                }
                case 1: {
                    UserInfoLoginActivity.updateProgress(this.activity, (Boolean)object);
                    return;
                }
                // Type 0 falls out of the switch to show an error message. Types outside 0 to 4
                // land in default and pass the payload as a Boolean to onLocaleChanged.
                case 0: 
            }
            UserInfoLoginActivity.showErrorMessage(this.activity, (String)object);
        }
    }

    @Override
    public void run() {
        // This ignores callbackType, so every instance hides loading here.
        UserInfoLoginActivity.hideLoading(this.activity);
    }
}
