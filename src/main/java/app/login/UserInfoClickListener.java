/*
 * Routes a click on the view it is attached to into one of five static handlers on the user-info
 * login activity, picking the handler by an integer code fixed when the listener is built and
 * passing both the activity and the clicked view.
 */
package app.login;

import com.valtanix.farmitra.ui.login.userinfo.UserInfoLoginActivity;

public final class UserInfoClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final UserInfoLoginActivity activity;

    public UserInfoClickListener(UserInfoLoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // Codes 0 to 3 map to register, district field, taluka field and layout; every other code,
        // negative ones included, reaches the terms handler.
        switch (this.action) {
            case 0:
                UserInfoLoginActivity.onRegisterClick(this.activity, view);
                return;
            case 1:
                UserInfoLoginActivity.onDistrictFieldClick(this.activity, view);
                return;
            case 2:
                UserInfoLoginActivity.onTalukaFieldClick(this.activity, view);
                return;
            case 3:
                UserInfoLoginActivity.onLayoutClick(this.activity, view);
                return;
            default:
                UserInfoLoginActivity.onTncClick(this.activity, view);
                return;
        }
    }
}
