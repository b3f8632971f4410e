/*
 * Backs the web screen: it turns relative paths into full portal URLs and uploads video, story
 * video and PDF files as multipart form parts. The location set through setLat and setLong goes
 * out with each upload, so callers set it first; otherwise the empty default is sent. Each upload
 * runs its request on an io thread and delivers the result on the main thread. Static helpers then
 * toggle the base class's loading state and report the outcome. Video and story video results land
 * in isSuccess, PDF results in isPDFSuccess, and server-reported failures also reach onFailed with
 * the server message.
 */
package com.valtanix.farmitra.ui.common.web;

import com.valtanix.farmitra.data.model.AppParam;
import com.valtanix.farmitra.data.model.BaseResponse;
import com.valtanix.farmitra.data.remote.api.AppApiService;
import com.valtanix.farmitra.data.remote.api.Status;
import com.valtanix.farmitra.ui.base.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class WebActViewModel extends BaseViewModel{
    /**
     * Supplies the query string appended to relative URLs in buildUrl.
     */
    private final AppParam apiParam;
    private final AppApiService apiInterface;
    /**
     * Empty until set; each upload reads these at call time, so a change affects only later
     * uploads.
     */
    private String lat="",longitude="";
    /**
     * Outcome of video and story video uploads: true on Status.SUCCESS, false otherwise; stream
     * errors go only to onError and leave this unchanged.
     */
    private final MutableLiveData<Boolean> isSuccess=new MutableLiveData<>();
    private final MutableLiveData<Boolean> isPDFSuccess=new MutableLiveData<>();
    public WebActViewModel(AppParam apiParam, AppApiService apiInterface) {
        this.apiParam = apiParam;
        this.apiInterface = apiInterface;
    }

    public final void setLat(String s) {
        lat = s;
    }
    public final void setLong(String s){longitude=s;}

    public final String getLat() {
        return lat;
    }
    public final String getLong(){return longitude;}
    public final String buildUrl(String url) {
        StringBuilder sb = new StringBuilder();
        if (url != null) {
            if (!url.regionMatches(true, 0, "http", 0, 4))
                sb.append("https://portal.example");
            sb.append(url);
            if (!url.regionMatches(true, 0, "http", 0, 4)) {
                if (url.contains("?")) {
                    sb.append('&' + apiParam.getParam());
                } else {
                    sb.append('?' + apiParam.getParam());
                }
            }

        }
        return sb.toString();

    }

    public final void uploadVideo(File file, String userToken){
        MediaType mediaType = MediaType.parse("video/*");
        RequestBody requestBody = RequestBody.create(file, mediaType);
        MultipartBody.Part part = MultipartBody.Part.createFormData("videofilename", file.getName(), requestBody);
        getRetro().add(apiInterface.uploadVideo(lat,longitude,part,userToken).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showVideoLoading(this, disposable))
                .doOnTerminate(() -> hideVideoLoading(this))
                .subscribe(response -> handleVideoResponse(this, response),
                        error -> handleVideoError(this, error)));
    }

    /**
     * Same flow as uploadVideo, but with an "application/pdf" part under the field "pdfa", and the
     * result goes to isPDFSuccess.
     */
    public final void uploadPDF(File file, String userToken){
        MediaType mediaType = MediaType.parse("application/pdf");
        RequestBody requestBody = RequestBody.create(file, mediaType);
        MultipartBody.Part part = MultipartBody.Part.createFormData("pdfa", file.getName(), requestBody);
        getRetro().add(apiInterface.uploadPdf(lat,longitude,part,userToken).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showPdfLoading(this, disposable))
                .doOnTerminate(() -> hidePdfLoading(this))
                .subscribe(response -> handlePdfResponse(this, response),
                        error -> handlePdfError(this, error)));
    }

    /**
     * postValue queues the update for the main thread, so observers see it after this callback
     * returns.
     */
    private final void videoResponse(BaseResponse baseResponse) {
        if(baseResponse.getStatus()==Status.SUCCESS){
            isSuccess.postValue(true);
        }else{
            onFailed(baseResponse.getMsg());
            isSuccess.postValue(false);
        }
    }

    /**
     * setValue notifies observers at once and needs the main thread, which the observeOn in
     * uploadPDF provides.
     */
    private final void pdfResponse(BaseResponse baseResponse) {
        if(baseResponse.getStatus()==Status.SUCCESS){
            isPDFSuccess.setValue(true);
        }else{
            onFailed(baseResponse.getMsg());
            isPDFSuccess.setValue(false);
        }
    }

    public final MutableLiveData<Boolean> isSuccess() {
        return isSuccess;
    }

    public final MutableLiveData<Boolean> isPDFSuccess() {
        return isPDFSuccess;
    }

    /**
     * Uses the same multipart field as uploadVideo but a separate endpoint; videoResponse handles
     * the reply, so its result also appears in isSuccess.
     */
    public final void uploadStoryVideo(File file, String userToken) {
        MediaType mediaType = MediaType.parse("video/*");
        RequestBody requestBody = RequestBody.create(file, mediaType);
        MultipartBody.Part part = MultipartBody.Part.createFormData("videofilename", file.getName(), requestBody);
        getRetro().add(apiInterface.uploadStoryVideo(lat,longitude,part,userToken).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showStoryVideoLoading(this, disposable))
                .doOnTerminate(() -> hideStoryVideoLoading(this))
                .subscribe(response -> handleStoryVideoResponse(this, response),
                        error -> handleStoryVideoError(this, error)));

    }

   /**
    * Static targets of the upload chains' lambdas; each one forwards to the base class's loading
    * methods or to the matching response or error handler.
    */
   public static void showVideoLoading(WebActViewModel viewModel, Disposable disposable) {
      viewModel.showLoading();
   }

   public static void hideVideoLoading(WebActViewModel viewModel) {
      viewModel.hideLoading();
   }

   public static void handleVideoResponse(WebActViewModel viewModel, BaseResponse response) {
      viewModel.videoResponse(response);
   }

   /**
    * Errors from the request stream skip the LiveData update and go only to the base class's
    * onError.
    */
   public static void handleVideoError(WebActViewModel viewModel, Throwable error) {
      viewModel.onError(error);
   }

   public static void showPdfLoading(WebActViewModel viewModel, Disposable disposable) {
      viewModel.showLoading();
   }

   public static void hidePdfLoading(WebActViewModel viewModel) {
      viewModel.hideLoading();
   }

   public static void handlePdfResponse(WebActViewModel viewModel, BaseResponse response) {
      viewModel.pdfResponse(response);
   }

   public static void handlePdfError(WebActViewModel viewModel, Throwable error) {
      viewModel.onError(error);
   }

   public static void showStoryVideoLoading(WebActViewModel viewModel, Disposable disposable) {
      viewModel.showLoading();
   }

   public static void hideStoryVideoLoading(WebActViewModel viewModel) {
      viewModel.hideLoading();
   }

   public static void handleStoryVideoResponse(WebActViewModel viewModel, BaseResponse response) {
      viewModel.videoResponse(response);
   }

   public static void handleStoryVideoError(WebActViewModel viewModel, Throwable error) {
      viewModel.onError(error);
   }
}
