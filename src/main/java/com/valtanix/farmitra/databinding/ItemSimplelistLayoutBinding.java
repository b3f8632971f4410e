/*
 * Gives typed access to the two views of the item_simplelist_layout layout, a card root and its
 * text view, and supplies static factories that either inflate the layout or wrap a view already
 * inflated from it. The factories without a component argument pass null to their component-taking
 * overloads, which hand the layout id to the base class and cast what comes back. A concrete
 * subclass does the view lookup and flag handling, so every factory returns that subclass typed as
 * this class.
 */
package com.valtanix.farmitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.valtanix.farmitra.R;

import androidx.databinding.DataBindingUtil;

public abstract class ItemSimplelistLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CardView fruitCardView;
    @NonNull
    public final TextView textView;

    /**
     * Only stores the views the subclass has already found; _localFieldCount sets how many
     * observable slots the base class tracks.
     */
    public ItemSimplelistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView fruitCardView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fruitCardView = fruitCardView;
        this.textView = textView;
    }

    @NonNull
    public static ItemSimplelistLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Reads the shared binding defaults; the default component is always null.
        DataBindingUtil.getDefaultComponent();
        // With attachToRoot false the parent only lends layout parameters and the caller adds the
        // card itself; with true the card is added to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ItemSimplelistLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
    ) {
        return (ItemSimplelistLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_simplelist_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSimplelistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ItemSimplelistLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemSimplelistLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_simplelist_layout, null, false, component);
    }

    public static ItemSimplelistLayoutBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemSimplelistLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemSimplelistLayoutBinding)bind(component, view, R.layout.item_simplelist_layout);
    }
}
