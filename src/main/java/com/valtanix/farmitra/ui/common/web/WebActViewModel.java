package com.valtanix.farmitra.ui.common.web;

import com.valtanix.farmitra.data.model.AppParam;
import com.valtanix.farmitra.data.model.BaseResponse;
import com.valtanix.farmitra.data.remote.api.AppApiService;
import com.valtanix.farmitra.ui.base.BaseViewModel;

import f1.l_2;

import ja.b_2;

import java.io.File;

import wb.a0_2;
import wb.b0_2;
import wb.f0_2;

/**
 * ViewModel for the web screen. It builds portal URLs and uploads video, story video and PDF
 * files, tagging each upload with the coordinates last passed to setLat and setLong.
 */
public final class WebActViewModel extends BaseViewModel{
    private final AppParam apiParam;
    private final AppApiService apiInterface;
    /**
     * Both start empty, so an upload made before setLat or setLong sends empty coordinate strings.
     */
    private String lat="",longitude="";
    private final l_2<Boolean> isSuccess=new l_2<>();
    private final l_2<Boolean> isPDFSuccess=new l_2<>();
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
    public final String buildUrl(String x) {
        StringBuilder sb = new StringBuilder();
        if (x != null) {
            if (!x.regionMatches(true, 0, "http", 0, 4))
                sb.append("https://portal.example");
            sb.append(x);
            if (!x.regionMatches(true, 0, "http", 0, 4)) {
                // The separator follows from whether the path already has a query, so the
                // parameter is never joined with a second '?'.
                if (x.contains("?")) {
                    sb.append('&' + apiParam.getParam());
                } else {
                    sb.append('?' + apiParam.getParam());
                }
            }

        }
        return sb.toString();

    }

    /**
     * Sends the file as the multipart part "videofilename" along with the current coordinates and
     * token. Loading shows on subscribe and hides when the stream ends.
     */
    public final void uploadVideo(File file, String userToken){
        a0_2 mediaType = a0_2.a_2.b("video/*");
        f0_2 requestBody = new f0_2(file, mediaType);
        b0_2.c_2 part = b0_2.c_2.b("videofilename", file.getName(), requestBody);
        getRetro().a(apiInterface.uploadVideo(lat,longitude,part,userToken).c(ia.a_2.a()).g(va.a_2.a)
                .a(disposable -> showVideoLoading(this, disposable))
                .b(() -> hideVideoLoading(this))
                .d(response -> handleVideoResponse(this, response),
                        error -> handleVideoError(this, error)));
    }

    /**
     * Same flow as uploadVideo, but the part is named "pdfa" and the result feeds isPDFSuccess.
     */
    public final void uploadPDF(File file, String userToken){
        a0_2 mediaType = a0_2.a_2.b("application/pdf");
        f0_2 requestBody = new f0_2(file, mediaType);
        b0_2.c_2 part = b0_2.c_2.b("pdfa", file.getName(), requestBody);
        getRetro().a(apiInterface.uploadPdf(lat,longitude,part,userToken).c(ia.a_2.a()).g(va.a_2.a)
                .a(disposable -> showPdfLoading(this, disposable))
                .b(() -> hidePdfLoading(this))
                .d(response -> handlePdfResponse(this, response),
                        error -> handlePdfError(this, error)));
    }

    private final void videoResponse(BaseResponse baseResponse) {
        if(baseResponse.getStatus()==200){
            isSuccess.j(true);
        }else{
            onFailed(baseResponse.getMsg());
            isSuccess.j(true);
        }
    }

    /**
     * isPDFSuccess becomes true only for status 200. Any other status passes the server message to
     * onFailed before setting false.
     */
    private final void pdfResponse(BaseResponse baseResponse) {
        if(baseResponse.getStatus()==200){
            isPDFSuccess.i(true);
        }else{
            onFailed(baseResponse.getMsg());
            isPDFSuccess.i(false);
        }
    }

    public final l_2<Boolean> isSuccess() {
        return isSuccess;
    }

    public final l_2<Boolean> isPDFSuccess() {
        return isPDFSuccess;
    }

    /**
     * Same multipart shape as uploadVideo, sent to the story endpoint. Its result also goes
     * through videoResponse and so lands in isSuccess.
     */
    public final void uploadStoryVideo(File file, String userToken) {
        a0_2 mediaType = a0_2.a_2.b("video/*");
        f0_2 requestBody = new f0_2(file, mediaType);
        b0_2.c_2 part = b0_2.c_2.b("videofilename", file.getName(), requestBody);
        getRetro().a(apiInterface.uploadStoryVideo(lat,longitude,part,userToken).c(ia.a_2.a()).g(va.a_2.a)
                .a(disposable -> showStoryVideoLoading(this, disposable))
                .b(() -> hideStoryVideoLoading(this))
                .d(response -> handleStoryVideoResponse(this, response),
                        error -> handleStoryVideoError(this, error)));

    }

   /**
    * Static bridges for the stream callbacks. The disposable argument is not read.
    */
   public static void showVideoLoading(WebActViewModel viewModel, b_2 disposable) {
      viewModel.showLoading();
   }

   public static void hideVideoLoading(WebActViewModel viewModel) {
      viewModel.hideLoading();
   }

   public static void handleVideoResponse(WebActViewModel viewModel, BaseResponse response) {
      viewModel.videoResponse(response);
   }

   public static void handleVideoError(WebActViewModel viewModel, Throwable error) {
      viewModel.onError(error);
   }

   public static void showPdfLoading(WebActViewModel viewModel, b_2 disposable) {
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

   public static void showStoryVideoLoading(WebActViewModel viewModel, b_2 disposable) {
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
