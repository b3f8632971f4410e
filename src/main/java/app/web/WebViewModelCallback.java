/*
 * Serves as both an RxJava Action and a Consumer for three request flows of the view model (PDF,
 * video and story video), with the int type choosing the step. Each flow takes four consecutive
 * types: subscribe with a Disposable (0, 4, 8), finish in run (1, 5, 9), response (2, 6, 10) and
 * error (3, 7, 11). Both run and accept fall back to the story video branch for any type they do
 * not list.
 */
package app.web;

import com.valtanix.farmitra.data.model.BaseResponse;
import com.valtanix.farmitra.ui.common.web.WebActViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class WebViewModelCallback implements Action, Consumer {
    public final int type;
    public final WebActViewModel viewModel;

    public WebViewModelCallback(WebActViewModel webActViewModel, int type) {
        this.type = type;
        this.viewModel = webActViewModel;
    }

    @Override
    public void run() {
        // Only types 1 and 5 are explicit here. Any other type, including those handled in accept(),
        // lands on the story video finish handler.
        switch(this.type) {
            case 1:
                WebActViewModel.hidePdfLoading(this.viewModel);
                return;
            case 5:
                WebActViewModel.hideVideoLoading(this.viewModel);
                return;
            default:
                WebActViewModel.hideStoryVideoLoading(this.viewModel);
                return;

        }
    }

    @Override
    public void accept(Object value) {
        // Each case casts value to the type its handler takes, and a mismatch throws
        // ClassCastException. Types 1, 5 and 9 passed here fall to the default branch and are cast
        // to Throwable.
        switch(this.type) {
            case 0:
                WebActViewModel.showPdfLoading(this.viewModel, ((Disposable)value));
                return;
            case 2:
                WebActViewModel.handlePdfResponse(this.viewModel, ((BaseResponse)value));
                return;
            case 3:
                WebActViewModel.handlePdfError(this.viewModel, ((Throwable)value));
                return;
            case 4:
                WebActViewModel.showVideoLoading(this.viewModel, ((Disposable)value));
                return;
            case 6:
                WebActViewModel.handleVideoResponse(this.viewModel, ((BaseResponse)value));
                return;
            case 7:
                WebActViewModel.handleVideoError(this.viewModel, ((Throwable)value));
                return;
            case 8:
                WebActViewModel.showStoryVideoLoading(this.viewModel, ((Disposable)value));
                return;
            case 10:
                WebActViewModel.handleStoryVideoResponse(this.viewModel, ((BaseResponse)value));
                return;
            default:
                WebActViewModel.handleStoryVideoError(this.viewModel, ((Throwable)value));
        }
    }
}
