/*
 * Declares the weather card's fourteen views as public typed fields, one data variable of type
 * HomeViewModell, and static factories that inflate R.layout.wcard or wrap a view already inflated
 * from it. Component-free factories pass null on to their component-taking overloads, which give
 * the layout id to the base class and cast the result. Setting the variable goes through the
 * abstract setWobj, which the subclass implements to store the model, flag it and request a
 * rebind, while getWobj only reads the stored field.
 */
package com.valtanix.farmitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.valtanix.farmitra.R;
import com.valtanix.farmitra.ui.fragment.vm.HomeViewModell;

import androidx.databinding.DataBindingUtil;

public abstract class WcardBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardWeather;
    @NonNull
    public final ImageView imgMore;
    @NonNull
    public final ImageView imgWeather;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtLocation;
    @NonNull
    public final TextView txtMore;
    @NonNull
    public final TextView txtPoweredBy;
    @NonNull
    public final TextView txtRain;
    @NonNull
    public final TextView txtRainVal;
    @NonNull
    public final TextView txtTemp;
    @NonNull
    public final TextView txtTempVal;
    @NonNull
    public final TextView txtWelcome;
    @NonNull
    public final TextView txtWind;
    @NonNull
    public final TextView txtWindVal;
    /**
     * Assigning this public field directly skips the dirty flag and rebind request that setWobj
     * adds, so the card would not refresh; it stays null until a model is set.
     */
    public HomeViewModell mWobj;

    /**
     * Only stores the views in the order the subclass passes them; the subclass gives a
     * _localFieldCount of 1, one observable slot for the weather LiveData.
     */
    public WcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardWeather, ImageView imgMore, ImageView imgWeather, TextView txtDate,
            TextView txtLocation, TextView txtMore, TextView txtPoweredBy, TextView txtRain,
            TextView txtRainVal, TextView txtTemp, TextView txtTempVal, TextView txtWelcome,
            TextView txtWind, TextView txtWindVal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardWeather = cardWeather;
        this.imgMore = imgMore;
        this.imgWeather = imgWeather;
        this.txtDate = txtDate;
        this.txtLocation = txtLocation;
        this.txtMore = txtMore;
        this.txtPoweredBy = txtPoweredBy;
        this.txtRain = txtRain;
        this.txtRainVal = txtRainVal;
        this.txtTemp = txtTemp;
        this.txtTempVal = txtTempVal;
        this.txtWelcome = txtWelcome;
        this.txtWind = txtWind;
        this.txtWindVal = txtWindVal;
    }

    @NonNull
    public static WcardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Reads the shared binding defaults; the default component is always null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static WcardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
    ) {
        return (WcardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wcard, root, attachToRoot,
                component);
    }

    @NonNull
    public static WcardBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates without a parent and never attaches, leaving the caller to add the card.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static WcardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (WcardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wcard, null, false, component);
    }

    public static WcardBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static WcardBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (WcardBinding)bind(component, view, R.layout.wcard);
    }

    /**
     * Implemented by the subclass, which stores the model and schedules a rebind so the text views
     * refresh from the new model.
     */
    public abstract void setWobj(@Nullable HomeViewModell wObj);

    @Nullable
    public HomeViewModell getWobj() {
        return mWobj;
    }
}
