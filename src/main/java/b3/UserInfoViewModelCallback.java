package b3;

import com.valtanix.farmitra.data.model.CurLocation;
import com.valtanix.farmitra.data.model.DistrictResponse;
import com.valtanix.farmitra.data.model.StateResponse;
import com.valtanix.farmitra.data.model.TalukaResponse;
import com.valtanix.farmitra.ui.login.userinfo.UserInfoLoginViewModel;

/**
 * Callback types come in blocks of four, one block per lookup: taluka 0 to 3, state 4 to 7,
 * district 8 to 11 and location 12 to 15. Within a block, base shows loading, base+1 hides it,
 * base+2 takes the success payload and base+3 the error. For district these are 8, 9, 10 and 11.
 */
public final class UserInfoViewModelCallback implements ka.b_2, ka.a_2 {
    public final int callbackType;
    public final UserInfoLoginViewModel viewModel;

    public UserInfoViewModelCallback(UserInfoLoginViewModel userInfoLoginViewModel, int n) {
        this.callbackType = n;
        switch (n) {
            default: {
                this.viewModel = userInfoLoginViewModel;
                return;
            }
        }
    }

    @Override
    public void a(Object object) {
        switch (this.callbackType) {
            case 0: {
                UserInfoLoginViewModel.showTalukaLoading(this.viewModel, (ja.b_2)object);
                return;
            }
            case 2: {
                UserInfoLoginViewModel.onTalukaSuccess(this.viewModel, (TalukaResponse)object);
                return;
            }
            case 3: {
                UserInfoLoginViewModel.onTalukaError(this.viewModel, (Throwable)object);
                return;
            }
            case 4: {
                UserInfoLoginViewModel.showStateLoading(this.viewModel, (ja.b_2)object);
                return;
            }
            case 6: {
                UserInfoLoginViewModel.onStateSuccess(this.viewModel, (StateResponse)object);
                return;
            }
            case 7: {
                UserInfoLoginViewModel.onStateError(this.viewModel, (Throwable)object);
                return;
            }
            case 8: {
                UserInfoLoginViewModel.showDistrictLoading(this.viewModel, (ja.b_2)object);
                return;
            }
            case 10: {
                UserInfoLoginViewModel.onDistrictSuccess(this.viewModel, (DistrictResponse)object);
                return;
            }
            case 11: {
                UserInfoLoginViewModel.onDistrictError(this.viewModel, (Throwable)object);
                return;
            }
            case 12: {
                UserInfoLoginViewModel.showLocationLoading(this.viewModel, (ja.b_2)object);
                return;
            }
            case 14: {
                UserInfoLoginViewModel.onLocationSuccess(this.viewModel, (CurLocation)object);
                return;
            }
            // Location errors use default, so any code without a case here, such as 1, 5, 9 or 13,
            // also reaches onLocationError and must carry a Throwable.
            default: {
                UserInfoLoginViewModel.onLocationError(this.viewModel, (Throwable)object);
                return;
            }
        }
    }

    @Override
    public void run() {
        switch (this.callbackType) {
            case 1: {
                UserInfoLoginViewModel.hideTalukaLoading(this.viewModel);
                return;
            }
            case 5: {
                UserInfoLoginViewModel.hideStateLoading(this.viewModel);
                return;
            }
            case 9: {
                UserInfoLoginViewModel.hideDistrictLoading(this.viewModel);
                return;
            }
            // Any code other than 1, 5 and 9 hides location loading, including codes meant for
            // a(), such as 0 or 10.
            default: {
                UserInfoLoginViewModel.hideLocationLoading(this.viewModel);
                return;
            }
        }
    }
}
