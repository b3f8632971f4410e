/*
 * Runs a registration screen that collects a name, a state, district and taluka chosen from lists,
 * a mobile number and an optional referral code, then requests an OTP and hands the details to
 * OtpLoginActivity. The view model holds the location codes and picked names, and loads the list
 * data that opens the selection dialogs through LiveData observers. Picks from a dialog come back
 * through onClickSimpleItem. Localized labels and error texts are read from the injected
 * SharedPreferences, which the language-setting methods fill from view-model data before
 * changeHint reads them back.
 */
package com.valtanix.farmitra.ui.login.userinfo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.valtanix.farmitra.R;
import com.valtanix.farmitra.data.model.BaseResponse;
import com.valtanix.farmitra.data.model.LanguageApiSet;
import com.valtanix.farmitra.data.model.LstItem;
import com.valtanix.farmitra.data.model.ValueApi;
import com.valtanix.farmitra.databinding.ActivityUserInfoLoginBinding;
import com.valtanix.farmitra.ui.base.BaseActivity;
import com.valtanix.farmitra.ui.base.LocationListener;
import com.valtanix.farmitra.ui.common.web.WebActivity;
import com.valtanix.farmitra.ui.custom.SimpleListDialog;
import com.valtanix.farmitra.ui.custom.SimpleListItemClickListener;
import com.valtanix.farmitra.ui.login.otp.OtpLoginActivity;
import com.valtanix.farmitra.util.AppConfig;
import com.valtanix.farmitra.util.AppConstants;
import com.valtanix.farmitra.util.analytics.AppFbAgent;
import com.valtanix.farmitra.util.analytics.AppFbUtil;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import dagger.android.AndroidInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Acts as its own LocationListener and list-dialog listener, so location fixes and dialog picks
 * both call back into this instance.
 */
public final class UserInfoLoginActivity extends BaseActivity implements LocationListener, SimpleListItemClickListener {
    /**
     * Request code for the OTP screen; the same value starts that screen and is checked in
     * onActivityResult.
     */
    private final int REQ_CODE;
    private ActivityUserInfoLoginBinding binding;
    /**
     * Returned unchanged by the no-argument getSharedPreferences below, an overload separate from
     * Context.getSharedPreferences(String, int); it must be assigned before any message, hint or
     * language code reads it.
     */
    public SharedPreferences sharedPreferences;
    private UserInfoLoginViewModel viewModel;
    /**
     * Read only by iniViewModel, so it must be set before onCreate reaches that call.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public UserInfoLoginActivity() {
        REQ_CODE = 100;
    }

    /**
     * Checks the form fields in screen order and stops at the first failure with one message. Only
     * when all fields pass does it start the OTP request, whose result goes to pinResponse.
     */
    private final void generateCode() {
        UserInfoLoginViewModel viewModel = this.viewModel;
        viewModel.getLCode();
        ActivityUserInfoLoginBinding binding = this.binding;
        Editable referralCode = binding.edtRefCode.getText();
        // isValid ends up true only for a non-empty referral code, so an empty code skips both
        // pattern checks.
        boolean isValid = true;
        ActivityUserInfoLoginBinding binding2 = this.binding;
        if (binding2.edtRefCode.getText().length() <= 0) {
            isValid = false;
        }
        // The referral code is optional; when entered it must be alphanumeric and contain a digit
        if (isValid) {
            // matches() needs the whole text to fit, so "AB-12" fails here on the dash, while
            // "AB12" and "12" pass.
            if (!Pattern.compile("[a-zA-Z0-9]+").matcher(referralCode).matches()) {
                Toast.makeText(this, "This Field must be alphanumeric or it should contain only numbers", Toast.LENGTH_SHORT).show();
                return;
            } else if (!Pattern.compile("^.*[0-9].*$").matcher(referralCode).matches()) {
                Toast.makeText(this, "This Field must be alphanumeric or it should contain only numbers", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        ActivityUserInfoLoginBinding binding3 = this.binding;
        // Each missing-field message is a localized string looked up by key, with an empty string
        // used when the key has not been stored.
        if (binding3.edtName.getText().length() == 0) {
            showMsg(String.valueOf(getSharedPreferences().getString("erm_input_name", "")));
            return;
        }
        ActivityUserInfoLoginBinding binding4 = this.binding;
        if (binding4.edtState.getText().length() == 0) {
            showMsg(String.valueOf(getSharedPreferences().getString("erm_input_state", "")));
            return;
        }
        ActivityUserInfoLoginBinding binding5 = this.binding;
        if (binding5.edtDistrict.getText().length() == 0) {
            showMsg(String.valueOf(getSharedPreferences().getString("erm_input_dist", "")));
            return;
        }
        ActivityUserInfoLoginBinding binding6 = this.binding;
        if (binding6.edtTaluka.getText().length() == 0) {
            showMsg(String.valueOf(getSharedPreferences().getString("erm_input_taluka", "")));
            return;
        }
        ActivityUserInfoLoginBinding binding7 = this.binding;
        if (binding7.edtMobile.getText().length() == 0) {
            showMsg(String.valueOf(getSharedPreferences().getString("erm_input_mno", "")));
            return;
        }
        ActivityUserInfoLoginBinding binding8 = this.binding;
        // Runs after the empty check, so it only sees non-empty text; a 9-character number gets
        // the length message instead.
        if (binding8.edtMobile.getText().length() < 10) {
            showMsg(String.valueOf(getSharedPreferences().getString("erm_input_mno_10", "")));
            return;
        }
        // Logged only after every check has passed, so the event counts real OTP requests, not
        // rejected taps.
        AppFbAgent.INSTANCE.logEvent(this, AppFbUtil.Event.INSTANCE.getREG_GENERATE_OTP());
        CompositeDisposable retro = getRetro();
        UserInfoLoginViewModel viewModel2 = this.viewModel;
        ActivityUserInfoLoginBinding binding9 = this.binding;
        // The request is subscribed on the IO scheduler and its result is delivered on the main
        // thread, so the LiveData writes in the callbacks run on the UI thread. The loading flag
        // goes true on subscribe and false on success or error, and adding the Disposable to the
        // base class's CompositeDisposable ties it to that container.
        retro.add(viewModel2.generateOtp(binding9.edtMobile.getText().toString()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> onOtpRequestStart(this, disposable)).doOnTerminate(() -> onOtpRequestEnd(this)).subscribe(response -> onOtpResponse(this, response), error -> onOtpError(this, error)));
    }

    /**
     * Turns the shared loading flag on; the isLoading observer from initObserver turns that into
     * the progress bar state.
     */
    public static final void onOtpRequestStart(UserInfoLoginActivity activity, Disposable disposable) {
        UserInfoLoginViewModel viewModel = activity.viewModel;
        viewModel.isLoading().setValue(Boolean.TRUE);
    }

    /**
     * Shows the throwable's localized message, which may be null for exceptions created without
     * one.
     */
    public static final void onOtpError(UserInfoLoginActivity activity, Throwable error) {
        String localizedMessage = error.getLocalizedMessage();
        activity.showError(localizedMessage);
    }

    /**
     * Called by doOnTerminate, so the flag is cleared after both a response and an error.
     */
    public static final void onOtpRequestEnd(UserInfoLoginActivity activity) {
        UserInfoLoginViewModel viewModel = activity.viewModel;
        viewModel.isLoading().setValue(Boolean.FALSE);
    }

    /**
     * Forwards every delivered response, including non-200 statuses, to pinResponse, which chooses
     * what to do from the status.
     */
    public static final void onOtpResponse(UserInfoLoginActivity activity, BaseResponse response) {
        activity.pinResponse(response);
    }

    /**
     * Needs binding from initView, because the view model is attached to the layout here.
     */
    private final void iniViewModel() {
        // The provider keeps one view-model instance per activity scope, so location codes and
        // names survive a configuration change while the activity is recreated.
        ViewModel viewModel2 = ViewModelProviders.of(this, getViewModelFactory()).get(UserInfoLoginViewModel.class);
        UserInfoLoginViewModel userInfoLoginViewModel = (UserInfoLoginViewModel) viewModel2;
        this.viewModel = userInfoLoginViewModel;
        ActivityUserInfoLoginBinding activityUserInfoLoginBinding2 = this.binding;
        activityUserInfoLoginBinding2.setViewModel(userInfoLoginViewModel);
        ActivityUserInfoLoginBinding activityUserInfoLoginBinding3 = this.binding;
        // Without a lifecycle owner, LiveData bound in the layout would not push updates into the
        // views.
        activityUserInfoLoginBinding3.setLifecycleOwner(this);
    }

    /**
     * Every observer is tied to this activity's lifecycle, so callbacks stop once it is destroyed.
     * A new state, district or taluka list opens a selection dialog.
     */
    private final void initObserver() {
        UserInfoLoginViewModel viewModel2 = this.viewModel;
        viewModel2.getErrorMessage().observe(this, errorMessage -> onErrorMessage(this, errorMessage));
        UserInfoLoginViewModel viewModel3 = this.viewModel;
        // The value is unboxed in onLoadingChanged, so isLoading must never post null.
        viewModel3.isLoading().observe(this, loading -> onLoadingChanged(this, loading));
        UserInfoLoginViewModel viewModel4 = this.viewModel;
        viewModel4.getMStates().observe(this, list -> onStatesLoaded(this, list));
        UserInfoLoginViewModel viewModel5 = this.viewModel;
        viewModel5.getMDistricts().observe(this, list -> onDistrictsLoaded(this, list));
        UserInfoLoginViewModel viewModel6 = this.viewModel;
        viewModel6.getMTalukas().observe(this, list -> onTalukasLoaded(this, list));
        UserInfoLoginViewModel viewModel7 = this.viewModel;
        // A change in location status reloads the localized strings and hints for the view model's
        // current language code.
        viewModel7.isLocation().observe(this, aBoolean -> onLocationStatusChanged(this, aBoolean));
    }

    public static final void onErrorMessage(UserInfoLoginActivity activity, String errorMessage) {
        activity.showError(errorMessage);
    }

    /**
     * Hands the shared ProgressBar and flag to the base-class progress helper.
     */
    public static final void onLoadingChanged(UserInfoLoginActivity activity, Boolean loading) {
        ActivityUserInfoLoginBinding activityUserInfoLoginBinding = activity.binding;
        ProgressBar progressBar = activityUserInfoLoginBinding.progressBar;
        activity.progress(progressBar, loading.booleanValue());
    }

    /**
     * The "STATE", "DISTRICT" and "TALUKA" tags passed to showDialog come back as dialogType in
     * onClickSimpleItem and must match the strings checked there.
     */
    public static final void onStatesLoaded(UserInfoLoginActivity activity, List list) {
        activity.showDialog(list, "STATE");
    }

    public static final void onDistrictsLoaded(UserInfoLoginActivity activity, List list) {
        activity.showDialog(list, "DISTRICT");
    }

    public static final void onTalukasLoaded(UserInfoLoginActivity activity, List list) {
        activity.showDialog(list, "TALUKA");
    }

    public static final void onLocationStatusChanged(UserInfoLoginActivity activity, Boolean aBoolean) {
        // Must run before changeHint, which reads the hint keys this step has just written into
        // preferences.
        activity.setDynamicallylang();
        UserInfoLoginViewModel userInfoLoginViewModel = activity.viewModel;
        // Both calls use the language code the view model holds at the time the status changes.
        activity.changeHint(userInfoLoginViewModel.getLCode());
        UserInfoLoginViewModel userInfoLoginViewModel3 = activity.viewModel;
        activity.setLanguage(userInfoLoginViewModel3.getLCode());
    }

    /**
     * Inflates the layout and wires its click handlers; it must run first in onCreate because the
     * other setup steps read binding.
     */
    private final void initView() {
        // setContentView with DataBindingUtil both sets the activity's content and returns the
        // generated binding.
        ActivityUserInfoLoginBinding activityUserInfoLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_info_login);
        this.binding = activityUserInfoLoginBinding;
        activityUserInfoLoginBinding.btnRegister.setOnClickListener(view -> onRegisterClick(this, view));
        ActivityUserInfoLoginBinding activityUserInfoLoginBinding3 = this.binding;
        activityUserInfoLoginBinding3.edtDistrict.setOnClickListener(view -> onDistrictFieldClick(this, view));
        ActivityUserInfoLoginBinding activityUserInfoLoginBinding4 = this.binding;
        activityUserInfoLoginBinding4.edtTaluka.setOnClickListener(view -> onTalukaFieldClick(this, view));
        ActivityUserInfoLoginBinding activityUserInfoLoginBinding5 = this.binding;
        // Tapping the background layout hides the soft keyboard.
        activityUserInfoLoginBinding5.layLogin.setOnClickListener(view -> onLayoutClick(this, view));
        ActivityUserInfoLoginBinding activityUserInfoLoginBinding6 = this.binding;
        activityUserInfoLoginBinding6.txtTnc.setOnClickListener(view -> onTncClick(this, view));
    }

    public static final void onRegisterClick(UserInfoLoginActivity activity, View view) {
        activity.generateCode();
    }

    public static final void onDistrictFieldClick(UserInfoLoginActivity activity, View view) {
        activity.onDistClick();
    }

    public static final void onTalukaFieldClick(UserInfoLoginActivity activity, View view) {
        activity.onTalukaClick();
    }

    public static final void onLayoutClick(UserInfoLoginActivity activity, View view) {
        activity.hideKeyBoard();
    }

    public static final void onTncClick(UserInfoLoginActivity activity, View it) {
        activity.openTnC();
    }

    /**
     * Opens the district list only after a state has been filled in, because districts are loaded
     * for the chosen state; otherwise it shows the localized state prompt.
     */
    private final void onDistClick() {
        ActivityUserInfoLoginBinding activityUserInfoLoginBinding = this.binding;
        if (activityUserInfoLoginBinding.edtState.getText().length() > 0) {
            UserInfoLoginViewModel userInfoLoginViewModel = this.viewModel;
            userInfoLoginViewModel.getDistrict();
            return;
        }
        showMsg(String.valueOf(getSharedPreferences().getString("erm_input_state", "")));
    }

    /**
     * Same rule one level down: taluka lookup needs the district field to be filled, or the
     * district prompt is shown.
     */
    private final void onTalukaClick() {
        ActivityUserInfoLoginBinding activityUserInfoLoginBinding = this.binding;
        if (activityUserInfoLoginBinding.edtDistrict.getText().length() > 0) {
            UserInfoLoginViewModel userInfoLoginViewModel = this.viewModel;
            userInfoLoginViewModel.getTaluka();
            return;
        }
        showMsg(String.valueOf(getSharedPreferences().getString("erm_input_dist", "")));
    }

    /**
     * Opens the terms page in WebActivity, titled with the stored "tl_tnc" string.
     */
    private final void openTnC() {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra(AppConstants.APP_PARAM.TITLE.getPARAM(), String.valueOf(getSharedPreferences().getString("tl_tnc", "")));
        String param = AppConstants.APP_PARAM.URL.getPARAM();
        StringBuilder sb = new StringBuilder();
        UserInfoLoginViewModel viewModel2 = this.viewModel;
        // Passes a relative path carrying the current language, for example code "en" gives
        // "/app/tnc?lcode=en"; the view model's language code decides which version of the terms
        // is requested.
        intent.putExtra(param, sb.append("/app/tnc?lcode=").append(viewModel2.getLCode()).toString());
        startActivity(intent);
    }

    /**
     * Stores the view model's language code under "selected_state", then copies every key/value
     * pair from the view model's data list into preferences. A later pair with the same key
     * overwrites an earlier one.
     */
    private final void setDynamicallylang() {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        UserInfoLoginViewModel userInfoLoginViewModel = this.viewModel;
        editor.putString("selected_state", userInfoLoginViewModel.getLCode()).apply();
        try {
            UserInfoLoginViewModel userInfoLoginViewModel2 = this.viewModel;
            // A null or empty data list leaves only the language code written; any exception
            // during the copy is printed and ignored, so pairs stored before it stay.
            if (userInfoLoginViewModel2.getData() != null) {
                UserInfoLoginViewModel userInfoLoginViewModel3 = this.viewModel;
                if (!userInfoLoginViewModel3.getData().isEmpty()) {
                    UserInfoLoginViewModel userInfoLoginViewModel4 = this.viewModel;
                    Iterator it = userInfoLoginViewModel4.getData().iterator();
                    while (it.hasNext()) {
                        ValueApi valueApi = (ValueApi) it.next();
                        // Each pair is written with its own edit().apply(), so each write is
                        // queued separately to disk.
                        getSharedPreferences().edit().putString(valueApi.getKey(), valueApi.getValue()).apply();
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Loads strings for a language picked through a state: it scans every language set and copies
     * the values of each set whose langid equals the given id.
     */
    private final void setStateSDynamicallylang(String langid) {
        // When validationCheck rejects the id, nothing is written, not even "selected_state", so
        // the earlier language strings stay in effect.
        if (AppConstants.INSTANCE.validationCheck(langid)) {
            getSharedPreferences().edit().putString("selected_state", langid).apply();
            try {
                UserInfoLoginViewModel userInfoLoginViewModel = this.viewModel;
                if (userInfoLoginViewModel.getLangdata() != null) {
                    UserInfoLoginViewModel userInfoLoginViewModel3 = this.viewModel;
                    if (!userInfoLoginViewModel3.getLangdata().isEmpty()) {
                        UserInfoLoginViewModel userInfoLoginViewModel2 = this.viewModel;
                        Iterator it2 = userInfoLoginViewModel2.getLangdata().iterator();
                        while (it2.hasNext()) {
                            LanguageApiSet languageApiSet = (LanguageApiSet) it2.next();
                            // langid sits on the left of equals, so a set with a null id simply
                            // does not match; if several sets share the id, later ones overwrite
                            // keys written by earlier ones.
                            if (langid.equals(languageApiSet.getLangid())) {
                                Iterator it3 = languageApiSet.getValues().iterator();
                                while (it3.hasNext()) {
                                    ValueApi valueApi = (ValueApi) it3.next();
                                    getSharedPreferences().edit().putString(valueApi.getKey(), valueApi.getValue()).apply();
                                }
                            }
                        }
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Passes this activity as the click listener, so a pick arrives in onClickSimpleItem with the
     * same type string.
     */
    private final void showDialog(List<LstItem> list, String type) {
        SimpleListDialog simpleListDialog = new SimpleListDialog(this, list, type, this);
        simpleListDialog.show();
        // With outside touches ignored, the dialog closes only through its own controls.
        simpleListDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Sets each field's floating hint, the register button and the terms text from stored keys,
     * falling back to empty text for any key not yet stored; the labels come from preferences
     * alone.
     */
    public final void changeHint(String lang) {
        ActivityUserInfoLoginBinding activityUserInfoLoginBinding = this.binding;
        activityUserInfoLoginBinding.textInputLayoutName.setHint(getSharedPreferences().getString("hint_name", ""));
        ActivityUserInfoLoginBinding activityUserInfoLoginBinding3 = this.binding;
        activityUserInfoLoginBinding3.textInputLayoutState.setHint(getSharedPreferences().getString("hint_state", ""));
        ActivityUserInfoLoginBinding activityUserInfoLoginBinding4 = this.binding;
        activityUserInfoLoginBinding4.textInputLayoutDist.setHint(getSharedPreferences().getString("hint_dist", ""));
        ActivityUserInfoLoginBinding activityUserInfoLoginBinding5 = this.binding;
        activityUserInfoLoginBinding5.textInputLayoutTaluka.setHint(getSharedPreferences().getString("hint_taluka", ""));
        ActivityUserInfoLoginBinding activityUserInfoLoginBinding6 = this.binding;
        activityUserInfoLoginBinding6.textInputLayoutMobile.setHint(getSharedPreferences().getString("hint_mno", ""));
        ActivityUserInfoLoginBinding activityUserInfoLoginBinding7 = this.binding;
        activityUserInfoLoginBinding7.textInputLayoutRefCode.setHint(getSharedPreferences().getString("hint_refcode", ""));
        ActivityUserInfoLoginBinding activityUserInfoLoginBinding8 = this.binding;
        activityUserInfoLoginBinding8.btnRegister.setText(getSharedPreferences().getString("tl_btn_rgister", ""));
        ActivityUserInfoLoginBinding activityUserInfoLoginBinding9 = this.binding;
        activityUserInfoLoginBinding9.txtTnc.setText(getSharedPreferences().getString("msg_tnc_fm", ""));
    }

    /**
     * Returns the field as is; no default is created if it was never set.
     */
    public final SharedPreferences getSharedPreferences() {
        return this.sharedPreferences;
    }

    /**
     * Supplies the factory iniViewModel uses to build UserInfoLoginViewModel.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        return this.viewModelFactory;
    }

    /**
     * A successful (RESULT_OK) OTP screen opened with REQ_CODE closes this screen as well,
     * and any other result leaves it open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.REQ_CODE && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Handles a pick from any selection dialog, using the type string to choose which name and
     * code in the view model to update.
     */
    @Override
    public void onClickSimpleItem(LstItem data, int clickPosition, String dialogType) {
        // A string switch compiles to a hash switch; each case still confirms with equals, and any
        // other type matches no case and returns with no change.
        switch (dialogType.hashCode()) {
            case -1827741556:
                if (dialogType.equals("TALUKA")) {
                    UserInfoLoginViewModel userInfoLoginViewModel3 = this.viewModel;
                    userInfoLoginViewModel3.get_tName().setValue(data.getName());
                    UserInfoLoginViewModel userInfoLoginViewModel4 = this.viewModel;
                    userInfoLoginViewModel4.setTCode(data.getId());
                    return;
                }
                return;
            case 79219825:
                if (dialogType.equals("STATE")) {
                    UserInfoLoginViewModel userInfoLoginViewModel5 = this.viewModel;
                    userInfoLoginViewModel5.get_sName().setValue(data.getName());
                    UserInfoLoginViewModel userInfoLoginViewModel6 = this.viewModel;
                    userInfoLoginViewModel6.setSCode(data.getId());
                    UserInfoLoginViewModel userInfoLoginViewModel7 = this.viewModel;
                    userInfoLoginViewModel7.setLCode(data.getLang());
                    UserInfoLoginViewModel userInfoLoginViewModel8 = this.viewModel;
                    // Picking a state clears the district and taluka names shown, since they
                    // belonged to the previous state.
                    userInfoLoginViewModel8.get_dName().setValue("");
                    UserInfoLoginViewModel userInfoLoginViewModel9 = this.viewModel;
                    userInfoLoginViewModel9.get_tName().setValue("");
                    // The state's language is loaded into preferences before changeHint reads it
                    // back and the base-class setLanguage applies it.
                    setStateSDynamicallylang(data.getLang());
                    changeHint(data.getLang());
                    setLanguage(data.getLang());
                    return;
                }
                return;
            case 1071588238:
                if (dialogType.equals("DISTRICT")) {
                    UserInfoLoginViewModel userInfoLoginViewModel10 = this.viewModel;
                    userInfoLoginViewModel10.get_dName().setValue(data.getName());
                    UserInfoLoginViewModel userInfoLoginViewModel11 = this.viewModel;
                    userInfoLoginViewModel11.setDCode(data.getId());
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Setup order matters: injection comes before super.onCreate, as AndroidInjection expects, and
     * initView must come before iniViewModel and initObserver, since each step reads a field the
     * previous one set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        initView();
        iniViewModel();
        initObserver();
        // When isGPSEnabled reports true after the first check, a location request is made and the
        // method returns; otherwise checkGpsEnable is called a second time.
        boolean gpsEnabled = false;
        checkGpsEnable(this);
        if (isGPSEnabled(this)) {
            gpsEnabled = true;
        }
        if (gpsEnabled) {
            System.out.println("gps_yes");
            requestLocation(this);
            return;
        }
        System.out.println("gps_no");
        checkGpsEnable(this);
    }

    /**
     * Receives coordinates as strings from the location request and forwards them to the view
     * model unchanged.
     */
    @Override
    public void onLocationResult(String lat, String mlong) {
        UserInfoLoginViewModel viewModel2 = this.viewModel;
        viewModel2.getLatLongLocation(lat, mlong);
    }

    /**
     * Runs on every start, including when the user returns from the OTP or terms screen, so the
     * access event can be logged more than once per instance.
     */
    @Override
    public void onStart() {
        super.onStart();
        AppFbAgent.INSTANCE.logEvent(this, AppFbUtil.Event.INSTANCE.getREG_ACCESS());
    }

    /**
     * Only status 200 moves on to OTP entry; any other status shows the server's message and keeps
     * the form as filled in.
     */
    public final void pinResponse(BaseResponse response) {
        // The extras hold the four location and language codes from the view model plus the name,
        // mobile and referral text as typed, and the referral text may be empty.
        if (response.getStatus() == 200) {
            Intent intent = new Intent(this, OtpLoginActivity.class);
            UserInfoLoginViewModel viewModel2 = this.viewModel;
            intent.putExtra("sCode", viewModel2.getSCode());
            UserInfoLoginViewModel viewModel3 = this.viewModel;
            intent.putExtra("lCode", viewModel3.getLCode());
            UserInfoLoginViewModel viewModel4 = this.viewModel;
            intent.putExtra("dCode", viewModel4.getDCode());
            UserInfoLoginViewModel viewModel5 = this.viewModel;
            intent.putExtra("tCode", viewModel5.getTCode());
            ActivityUserInfoLoginBinding activityUserInfoLoginBinding2 = this.binding;
            intent.putExtra("mobNum", activityUserInfoLoginBinding2.edtMobile.getText().toString());
            ActivityUserInfoLoginBinding activityUserInfoLoginBinding3 = this.binding;
            intent.putExtra("uName", activityUserInfoLoginBinding3.edtName.getText().toString());
            ActivityUserInfoLoginBinding activityUserInfoLoginBinding4 = this.binding;
            intent.putExtra("uRefCode", activityUserInfoLoginBinding4.edtRefCode.getText().toString());
            // Records the chosen language in the app-wide config before the next screen starts.
            AppConfig appConfig = AppConfig.INSTANCE;
            UserInfoLoginViewModel viewModel6 = this.viewModel;
            appConfig.setL_lang(viewModel6.getLCode());
            // Started for a result, so a RESULT_OK reply with REQ_CODE also closes this screen.
            startActivityForResult(intent, this.REQ_CODE);
            return;
        }
        showError(response.getMsg());
    }

    /**
     * Setter for the preferences that the validation, hint and language code read; it must be
     * called before those run.
     */
    public final void setSharedPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Setter for the factory; it must be assigned before onCreate calls iniViewModel.
     */
    public final void setViewModelFactory(ViewModelProvider.Factory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }
}
