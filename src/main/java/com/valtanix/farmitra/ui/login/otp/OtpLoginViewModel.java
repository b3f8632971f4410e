/*
 * Holds the form state of the OTP sign-in screen and sends it to the server in two requests:
 * registerUser with the entered OTP, and reGeneratePin to resend the OTP. The screen fills the
 * string fields through the setters and the number through mobNum before calling doRegister or
 * resendOtp. Each request is added to the collection from getRetro() and shows loading while it
 * runs. Its result goes to a static callback that forwards to an instance method. Status 200 sets
 * isRegistered or isReGenerated, any other status passes the server message to onFailed, and
 * thrown errors go to onError.
 */
package com.valtanix.farmitra.ui.login.otp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.valtanix.farmitra.data.model.BaseResponse;
import com.valtanix.farmitra.data.model.RegisterResponse;
import com.valtanix.farmitra.data.remote.api.AppApiService;
import com.valtanix.farmitra.data.remote.interceptor.RequestInterceptor;
import com.valtanix.farmitra.ui.base.BaseViewModel;
import com.valtanix.farmitra.util.AppConfig;
import com.valtanix.farmitra.util.CommonUtils;
import com.valtanix.farmitra.util.EncodeDecodeAES;
import com.google.gson.Gson;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class OtpLoginViewModel extends BaseViewModel {

    private final AppApiService  apiService;
    private final SharedPreferences sharePref;
    private final Gson gson;
    private final RequestInterceptor interceptor;


    private String sCode;
    private String lCode;
    private String dCode;
    private String tCode;
    /**
     * Read with String.valueOf when a request is built, so an unset holder sends the text "null"
     * instead of failing.
     */
    private MutableLiveData<String> mobNum;

    private String uName;
    private final String appVersion;
    private String uuid;
    private String operator;
    private String uRefCode;
    /**
     * Public, and also overwritten by doRegister with the application context of the caller.
     */
    public Context con;
    private String lat;
    private String long_;

    private String final_lat;
    private String final_long;
    private String final_uRefCode;


    /**
     * Success flags the screen observes: isRegistered is set with postValue, isReGenerated with
     * setValue.
     */
    private final MutableLiveData<Boolean> isRegistered;
    private final MutableLiveData<Boolean> isReGenerated;
    private final LiveData<String> mobile;
    private final EncodeDecodeAES aes = new EncodeDecodeAES();

    public OtpLoginViewModel(AppApiService apiService, SharedPreferences sharePref, Gson gson, RequestInterceptor interceptor) {
        super();

        this.apiService=apiService;
        this.sharePref=sharePref;
        this.gson=gson;
        this.interceptor =interceptor;

        // Every string field starts empty rather than null, so a request sent before the setters
        // run carries empty values.
        uRefCode="";
        sCode ="";
        lCode ="";
        dCode ="";
        tCode ="";
        mobNum = new MutableLiveData<>();
        uName="";
        appVersion="1.0.43";
        uuid ="";
        operator ="";
        lat ="";
        long_ ="";
        final_lat ="";
        final_long ="";
        final_uRefCode ="";

        isRegistered= new MutableLiveData<>();
        isReGenerated= new MutableLiveData<>();
        // Read-only view of the initial mobile number holder
        mobile = mobNum;
    }


    /**
     * Sends the entered OTP together with the collected user, location, code and device fields.
     * The context's application context is kept in con; the context is used to read the device IP.
     */
    public void doRegister(String otp, Context context){
        // Storing the application context means con does not keep the calling activity reachable.
        this.setCon(context.getApplicationContext());
        String ip=CommonUtils.INSTANCE.getDeviceIpAddress(context);
        System.out.print("ip------------"+ip);
        System.out.print("ip------------"+lat);
        Log.e("bname",aes.encrypt(uName));
        // The positional arguments below must match registerUser's parameter order. The second one
        // is always an empty string, and the OS release, brand plus model, device and manufacturer
        // are read from android.os.Build when the call is made. subscribeOn(io) moves the network
        // call off the main thread wherever it sits in the chain, and observeOn delivers results
        // on the main thread.
        System.out.print("ip------------"+aes.encrypt(lat));


        // The callback taking a Disposable shows loading and the one with no arguments hides it. A
        // response goes to registerResponse and an error goes to onError.
        getRetro().add(apiService.registerUser(uName,"", String.valueOf(this.mobNum.getValue()),otp,lat,long_,

                        appVersion,ip, sCode, lCode, dCode, tCode, Build.VERSION.RELEASE, Build.BRAND+" "+ Build.MODEL
                        ,Build.DEVICE,Build.MANUFACTURER,uuid,uRefCode,operator)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onRegisterStart(this, disposable))
                .doOnTerminate(() -> onRegisterEnd(this))
                .subscribe(result -> onRegisterResult(this, result), error -> onRegisterError(this, error)));
    }

    public EncodeDecodeAES getAes() {
        return aes;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public Context getCon() {
        return con;
    }

    public String getDCode() {
        return dCode;
    }

    public String getFinal_lat() {
        return final_lat;
    }

    public String getFinal_long() {
        return final_long;
    }

    public String getFinal_uRefCode() {
        return final_uRefCode;
    }

    public String getLCode() {
        return lCode;
    }

    public String getLat() {
        return lat;
    }

    public String getLong() {
        return long_;
    }

    public MutableLiveData<String> getMobNum() {
        return mobNum;
    }

    public LiveData<String> getMobile() {
        return this.mobile;
    }

    public String getOperator() {
        return operator;
    }

    public String getSCode() {
        return sCode;
    }

    public String getTCode() {
        return tCode;
    }

    public String getUName() {
        return uName;
    }

    public String getURefCode() {
        return uRefCode;
    }

    public String getUuid() {
        return uuid;
    }

    public MutableLiveData<Boolean> isReGenerated() {
        return isReGenerated;
    }

    public MutableLiveData<Boolean> isRegistered() {
        return isRegistered;
    }

    /**
     * Asks the server to send the OTP again for the current number and lCode, passing isResend and
     * count through unchanged. Success only sets isReGenerated to true, so the screen must observe
     * it to react.
     */
    public void resendOtp(String isResend,String count){

        // Uses the same loading callbacks as doRegister, and the response is handled by
        // onResendOtp.
        getRetro()
                .add(apiService.reGeneratePin(String.valueOf(mobNum.getValue()),lCode,isResend,count)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())

                        .doOnSubscribe(disposable -> onResendStart(this, disposable))
                        .doOnTerminate(() -> onResendEnd(this))
                        .subscribe(response -> onResendResult(this, response), error -> onResendError(this, error)));

    }

    public void setCon(Context context) {
        this.con = context;
    }

    public void setDCode(String str) {
        this.dCode = str;
    }

    public void setFinal_lat(String str) {
        this.final_lat = str;
    }

    public void setFinal_long(String str) {
        this.final_long = str;
    }

    public void setFinal_uRefCode(String str) {
        this.final_uRefCode = str;
    }

    public void setLCode(String str) {
        this.lCode = str;
    }

    public void setLat(String str) {
        this.lat = str;
    }

    public void setLong(String str) {
        this.long_ = str;
    }

    /**
     * Replaces the holder itself. Observers attached to the old holder, and the mobile view made
     * in the constructor, keep the old object and do not see values set on the new one.
     */
    public void setMobNum(MutableLiveData<String> observableValue) {
        this.mobNum = observableValue;
    }

    public void setOperator(String str) {
        this.operator = str;
    }

    public void setSCode(String str) {
        this.sCode = str;
    }

    public void setTCode(String str) {
        this.tCode = str;
    }

    public void setUName(String str) {
        this.uName = str;
    }

    public void setURefCode(String str) {
        this.uRefCode = str;
    }

    public void setUuid(String str) {
        this.uuid = str;
    }

    // Callbacks of the resend request
    private static final void onResendStart(OtpLoginViewModel viewModel, Disposable disposable){
        // The Disposable is not used here because the request is already tracked through
        // getRetro().
        viewModel.showLoading();
    }
    private static final void onResendEnd(OtpLoginViewModel viewModel){
        // doOnTerminate runs after both success and error, so loading is hidden either way. It
        // does not run if the request is disposed before it finishes.
        viewModel.hideLoading();
    }

    private static final void onResendResult(OtpLoginViewModel viewModel, BaseResponse response){
        viewModel.onResendOtp(response);
    }

    private final void onResendOtp(BaseResponse baseResponse) {
        // Only an exact 200 counts as success. For example, a response with status 201 goes to
        // onFailed with its message.
        if(baseResponse.getStatus()==200){
            // setValue is allowed here because observeOn(mainThread) already delivers this
            // callback on the main thread.
            isReGenerated.setValue(true);
        }else{
            onFailed(baseResponse.getMsg());
        }
    }
    private static final void onResendError(OtpLoginViewModel viewModel, Throwable error){
        // Network or parsing failures skip onResendOtp and go straight to the shared onError
        // handler.
        viewModel.onError(error);
    }

    // Callbacks of the register request
    private static final void onRegisterStart(OtpLoginViewModel viewModel, Disposable disposable){
        viewModel.showLoading();
    }
    private static final void onRegisterEnd(OtpLoginViewModel viewModel){
        viewModel.hideLoading();
    }
    private static final void onRegisterResult(OtpLoginViewModel viewModel, RegisterResponse result){
        viewModel.registerResponse(result);
    }

    private void registerResponse(RegisterResponse loginResponse) {
        if(loginResponse.getStatus()==200){
            // commit() writes the user JSON synchronously under the key agri_care_user before the
            // interceptor and AppConfig are updated.
            sharePref.edit().putString("agri_care_user", this.gson.toJson(loginResponse.getUser())).commit();
            Log.e("",this.gson.toJson(loginResponse.getUser()));
            // Hands the signed-in user to the injected interceptor, followed by the user's
            // language and state codes to AppConfig.
            this.interceptor.setUser(loginResponse.getUser());
            AppConfig.INSTANCE.setL_lang(loginResponse.getUser().getLanguage_code());
            AppConfig.INSTANCE.setU_state(loginResponse.getUser().getState_code());
            Log.e("status", String.valueOf(loginResponse.getStatus()));
            // postValue delivers later on the main thread, after this method has also stored
            // ref_code and field_agent_flag, so an observer of isRegistered can read both from the
            // preferences.
            this.isRegistered.postValue(true);

            Log.e("refcodeflag", String.valueOf(loginResponse.getRefcodeflag()));
            // Stored as its String.valueOf text. apply() updates the preferences in memory at once
            // and on disk later, unlike the commit() calls around it.
            this.sharePref.edit().putString("ref_code",String.valueOf(loginResponse.getRefcodeflag())).apply();

            Log.e("field_agent_flag", String.valueOf(loginResponse.getField_agent_flag()));
            // Written with commit(), so the flag is on disk before this method returns.
            this.sharePref.edit().putString("field_agent_flag",loginResponse.getField_agent_flag()).commit();
        }else{
            // A non-200 result leaves the preferences, interceptor, AppConfig and isRegistered
            // untouched.
            onFailed(loginResponse.getMsg());
        }

    }
    private static final void onRegisterError(OtpLoginViewModel viewModel, Throwable error){
        // Errors thrown by the register request skip registerResponse, so nothing is stored for
        // them.
        viewModel.onError(error);
    }
}
