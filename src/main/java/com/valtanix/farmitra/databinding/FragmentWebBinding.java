/*
 * Declares the binding shape for the fragment_web layout: final references to a WebView, a
 * progress bar and an error panel with an image and two texts, plus a WebFragViewModel slot.
 * Static bind and inflate methods create an instance for R.layout.fragment_web. Methods without a
 * component parameter call the ones that take one, passing null. A concrete subclass supplies
 * setViewModel; getViewModel reads mViewModel.
 */
package com.valtanix.farmitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtanix.farmitra.R;
import com.valtanix.farmitra.ui.common.web.WebFragViewModel;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentWebBinding extends ViewDataBinding {
    public final ImageView imgWebNoInternet;
    public final LinearLayout layErrhandling;
    public final ProgressBar progressBar;

    /**
     * Written by the subclass's setViewModel and returned as-is by getViewModel; null until a
     * model is set.
     */
    public WebFragViewModel mViewModel;
    public final TextView txtErrorhandling;

    public final TextView txtErrorhandlingNext;

    public final WebView wv;

    public FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgWebNoInternet, LinearLayout layErrhandling, ProgressBar progressBar,
        TextView txtErrorhandling, TextView txtErrorhandlingNext, WebView wv) {
        // The local field count comes from the subclass and fixes how many observable slots the
        // base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgWebNoInternet = imgWebNoInternet;
        this.layErrhandling = layErrhandling;
        this.progressBar = progressBar;
        this.txtErrorhandling = txtErrorhandling;
        this.txtErrorhandlingNext = txtErrorhandlingNext;
        this.wv = wv;
    }

    @Deprecated
    public static FragmentWebBinding bind(View view, Object component) {
        // The cast holds only if the view was inflated from fragment_web.
        return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
    }

    public static FragmentWebBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentWebBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentWebBinding)inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentWebBinding inflate(LayoutInflater inflater,
        Object component) {
        return (FragmentWebBinding)inflateInternal(inflater, R.layout.fragment_web, null, false, component);
    }

    public static FragmentWebBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static FragmentWebBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so the three-argument form behaves like the deprecated
        // four-argument one.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Implementations are expected to store the model in mViewModel, since getViewModel only
     * returns that field.
     */
    public abstract void setViewModel(WebFragViewModel viewModel);

    public WebFragViewModel getViewModel() {
        return mViewModel;
    }
}
