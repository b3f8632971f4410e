/*
 * Exposes the image and the inner relative layout of the item_socialmedia layout as typed fields,
 * with static factories that inflate that layout or attach to a view already built from it. Each
 * component-free factory calls its component-taking overload with null, and those pass
 * R.layout.item_socialmedia to the base class and cast the result. View lookup and dirty-flag work
 * happen in the concrete subclass, which is what the factories actually return.
 */
package com.valtanix.farmitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtanix.farmitra.R;

import androidx.databinding.DataBindingUtil;

public abstract class ItemSocialmediaBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgSocialmedia;
    @NonNull
    public final RelativeLayout popCardLayoutVinAgent;

    /**
     * Stores the views the subclass has already located; the root RelativeLayout is not among
     * them, so callers reach it through getRoot.
     */
    public ItemSocialmediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgSocialmedia, RelativeLayout popCardLayoutVinAgent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSocialmedia = imgSocialmedia;
        this.popCardLayoutVinAgent = popCardLayoutVinAgent;
    }

    @NonNull
    public static ItemSocialmediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Reads the shared binding defaults; the default component is always null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ItemSocialmediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
    ) {
        return (ItemSocialmediaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_socialmedia,
                root, attachToRoot, component);
    }

    @NonNull
    public static ItemSocialmediaBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and never attaches, leaving the caller to place the view.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ItemSocialmediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemSocialmediaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_socialmedia,
                null, false, component);
    }

    /**
     * The layout id tells the base class which binding to build for a view that was inflated
     * elsewhere.
     */
    public static ItemSocialmediaBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemSocialmediaBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemSocialmediaBinding)bind(component, view, R.layout.item_socialmedia);
    }
}
