/*
 * Shows one web page inside a WebView, taking its address from the pageUrl extra of the launching
 * intent, and reports load progress on a bar that hides when loading completes. onCreate runs a
 * fixed sequence: dependency injection, layout binding, view-model setup, JavaScript enabling,
 * progress client, then the load. The back key walks the WebView's history before leaving the
 * screen. A popup menu sends FAQ and help choices to WebActivity with a relative path.
 * deeplinkIntent can store a link in shared preferences and restart this screen with its own
 * pageUrl.
 */
package com.valtanix.farmitra.ui.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.valtanix.farmitra.R;
import com.valtanix.farmitra.databinding.ActivityWebviewBinding;
import com.valtanix.farmitra.ui.base.BaseActivity;
import com.valtanix.farmitra.ui.common.web.WebActivity;
import com.valtanix.farmitra.util.AppConstants;

import dagger.android.AndroidInjection;

public final class WebviewActivity extends BaseActivity implements PopupMenu.OnMenuItemClickListener {
    /**
     * WebChromeClient reports progress from 0 to 100, so this value means the page has finished
     * loading.
     */
    public static final int MAX_PROGRESS = 100;
    public static final Companion Companion = new Companion();

    /**
     * Set by the injector during AndroidInjection.inject in onCreate; iniViewModel reads it, so it
     * must run after injection.
     */
    public ViewModelProvider.Factory viewModelFactory;
    private ActivityWebviewBinding binding;
    public WebviewViewModel mWebviewViewModel;
    public SharedPreferences sharedPreferences;

    /**
     * Builds the view model through the injected factory, scoped to this activity, then hands it
     * to the binding. It needs the binding created by setContentView, and setting the lifecycle
     * owner lets LiveData-bound views update.
     */
    private final void iniViewModel() {
        WebviewViewModel viewModel = ViewModelProviders.of(this, getViewModelFactory())
                .get(WebviewViewModel.class);
        setMWebviewViewModel(viewModel);
        binding.setViewModel(getMWebviewViewModel());
        binding.setLifecycleOwner(this);
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    private final void initWebView() {
        // Set before the first load so scripts run on the initial page too.
        binding.wv.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * JavaScript stays on after each load, so the pages shown here can run their scripts.
     */
    private final void loadUrl(String url) {
        binding.wv.loadUrl(url);
        binding.wv.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Opens WebActivity with the tapped menu item's title and a relative site path as extras;
     * openHelp does the same with another path.
     */
    private final void openFaq(String title) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra(AppConstants.APP_PARAM.TITLE.getPARAM(), title);
        intent.putExtra(AppConstants.APP_PARAM.URL.getPARAM(), "/app/faq");
        startActivity(intent);
    }

    private final void openHelp(String title) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra(AppConstants.APP_PARAM.TITLE.getPARAM(), title);
        intent.putExtra(AppConstants.APP_PARAM.URL.getPARAM(), "/app/tickets/get");
        startActivity(intent);
    }

    /**
     * Drives the progress bar from load progress. At 40 the bar shows 40 and becomes visible if it
     * was GONE. At 100 it is set GONE, so the next load that reports under 100 brings it back.
     */
    private final void setWebClient() {
        binding.wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                binding.progressBar.setProgress(newProgress);
                // Show the progress bar again while a page is loading
                if (newProgress < MAX_PROGRESS) {
                    // The bar is re-shown only if it was
                    // gone, so an INVISIBLE bar stays invisible.
                    if (binding.progressBar.getVisibility() == View.GONE) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                    }
                }
                if (newProgress == MAX_PROGRESS) {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Acts only for an ACTION_VIEW intent that has no data URI; any other intent returns at once.
     * A weblink extra, when present, is saved first. Then a new instance of this activity is
     * started with its own pageUrl, which satisfies the check in onCreate.
     */
    public final void deeplinkIntent(Intent intent) {
        String action = intent.getAction();
        String dataString = intent.getDataString();
        String weblink = intent.getStringExtra("weblink");
        if (!Intent.ACTION_VIEW.equals(action) || dataString != null) {
            return;
        }
        if (weblink != null) {
            // commit() writes synchronously, so the log line below reads back the value just
            // stored.
            getSharedPreferences().edit().putString("agri_webview_url", weblink).commit();
            Log.d("SCREENID", String.valueOf(getSharedPreferences().getString("agri_webview_url", "")));
        }
        Intent intent2 = new Intent(this, WebviewActivity.class);
        intent2.putExtra("pageUrl", "https://hindi.krishijagran.com/api/story/H173862?key=YOUR_API_KEY\n");
        startActivity(intent2);
    }

    public final WebviewViewModel getMWebviewViewModel() {
        return this.mWebviewViewModel;
    }

    public final SharedPreferences getSharedPreferences() {
        return this.sharedPreferences;
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        return this.viewModelFactory;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills viewModelFactory and sharedPreferences, which iniViewModel and deeplinkIntent
        // later read.
        AndroidInjection.inject(this);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.layBackWebView.setVisibility(View.VISIBLE);
        binding.backArrow.setOnClickListener(view -> finish());
        // Launchers must supply this extra; without it the activity throws here, before any view
        // model or WebView setup.
        String pageUrl = getIntent().getStringExtra("pageUrl");
        if (pageUrl == null) {
            throw new IllegalStateException("field URL missing in Intent");
        }
        // Setup precedes loadUrl so JavaScript is on and the progress client is attached before
        // the first progress event.
        iniViewModel();
        initWebView();
        setWebClient();
        handlePullToRefresh();
        System.out.print("URL Webview :" + pageUrl);
        loadUrl(pageUrl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back key navigates inside the web view while it has history
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With no history left, the key falls through to the superclass's default handling.
            if (binding.wv.canGoBack()) {
                binding.wv.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Returns true only for the FAQ and help items, marking the click handled; other ids
        // return false.
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_faq) {
            openFaq(String.valueOf(menuItem.getTitle()));
            return true;
        }
        if (itemId != R.id.action_help) {
            return false;
        }
        openHelp(String.valueOf(menuItem.getTitle()));
        return true;
    }

    public final void setMWebviewViewModel(WebviewViewModel webviewViewModel) {
        this.mWebviewViewModel = webviewViewModel;
    }

    public final void setSharedPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public final void setViewModelFactory(ViewModelProvider.Factory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    /**
     * Inflates a fresh popup from web_menu on each call, anchored to the given view, with this
     * activity receiving clicks through onMenuItemClick.
     */
    public final void showMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.setOnMenuItemClickListener(this);
        new SupportMenuInflater(this).inflate(R.menu.web_menu, popupMenu.getMenu());
        popupMenu.show();
    }

    private final void handlePullToRefresh() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
