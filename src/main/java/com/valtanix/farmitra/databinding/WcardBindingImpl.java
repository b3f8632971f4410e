/*
 * Fills the weather card's text views from the weather LiveData held by a HomeViewModell. setWobj,
 * or setVariable with the wobj id, stores the model and sets a dirty bit; executeBindings then
 * reads wObj.weather, registers that LiveData in observable slot 0, takes its current Weather
 * value and writes location, temperature, rain probability and wind text. When the LiveData later
 * changes, onFieldChange sets bit 0x1 so the next pass rereads it. mDirtyFlags is read and written
 * only under the instance lock.
 */
package com.valtanix.farmitra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valtanix.farmitra.BR;
import com.valtanix.farmitra.R;
import com.valtanix.farmitra.data.model.Weather;

import androidx.databinding.DataBindingComponent;

public class WcardBindingImpl extends WcardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 4 are absent from this map; they hold the card root and the four views that
        // receive weather text, the same five whose tags are cleared below, for 14 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_welcome, 5);
        sViewsWithIds.put(R.id.txt_powered_by, 6);
        sViewsWithIds.put(R.id.txt_date, 7);
        sViewsWithIds.put(R.id.txt_temp, 8);
        sViewsWithIds.put(R.id.txt_rain, 9);
        sViewsWithIds.put(R.id.txt_wind, 10);
        sViewsWithIds.put(R.id.img_weather, 11);
        sViewsWithIds.put(R.id.imgMore, 12);
        sViewsWithIds.put(R.id.txt_more, 13);
    }

    public WcardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WcardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot for the weather LiveData; each array index feeds a
        // fixed constructor position, for example slot 1 becomes txtLocation and slot 4
        // txtWindVal.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.cardWeather.setTag(null);
        this.txtLocation.setTag(null);
        this.txtRainVal.setTag(null);
        this.txtTempVal.setTag(null);
        this.txtWindVal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh; executeBindings treats all three bits alike
                // through the mask 0x7, so this forces every text to be recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the wObj variable
        if (BR.wobj == variableId) {
            setWobj((com.valtanix.farmitra.ui.fragment.vm.HomeViewModell) variable);
        }
        else {
            // Ids other than wobj return false so callers can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWobj(@Nullable com.valtanix.farmitra.ui.fragment.vm.HomeViewModell Wobj) {
        this.mWobj = Wobj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wobj);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, filled in executeBindings with the weather LiveData;
        // any other slot id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWobjWeather((androidx.lifecycle.LiveData<com.valtanix.farmitra.data.model.Weather>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all sets bit 0x1 and asks for a rebind by returning true; any
     * other field id is ignored.
     */
    private boolean onChangeWobjWeather(LiveData<Weather> WobjWeather, int fieldId) {
        // 0 means any field of the observed value changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change arriving during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valtanix.farmitra.ui.fragment.vm.HomeViewModell wObj = mWobj;
        java.lang.String txtWindValJavaLangStringConcatTxtWindSpeedTxtWindDir = null;
        com.valtanix.farmitra.data.model.Weather WobjWeatherGetValue = null;
        androidx.lifecycle.LiveData<com.valtanix.farmitra.data.model.Weather> WobjWeather = null;
        java.lang.String txtWindSpeed = null;
        java.lang.String txtWindDir = null;
        java.lang.String txtRainRainProbabilityCharSequence = null;
        java.lang.String txtWindJavaLangStringConcatTxtWindSpeedCharSequence = null;
        java.lang.String txtTempCharSequence = null;
        java.lang.String txtRainRainProbability = null;
        java.lang.String txtTemp = null;
        java.lang.String txtLocation = null;

        // Any dirty bit leads to a full recompute; no branch updates only the part that changed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (wObj != null) {
                    // read wObj.weather
                    WobjWeather = wObj.getWeather();
                }
                // Runs even when WobjWeather is null, which lets the base class drop an earlier
                // registration in slot 0 when the model or its weather is gone.
                updateLiveDataRegistration(0, WobjWeather);


                if (WobjWeather != null) {
                    // read wObj.weather.getValue()
                    WobjWeatherGetValue = WobjWeather.getValue();
                }


                // Without a Weather value every extracted field stays null.
                if (WobjWeatherGetValue != null) {
                    // read wObj.weather.getValue().wind_dir
                    txtWindDir = WobjWeatherGetValue.getWind_dir();
                    // read wObj.weather.getValue().wind_speed
                    txtWindSpeed = WobjWeatherGetValue.getWind_speed();
                    // read wObj.weather.getValue().location
                    txtLocation = WobjWeatherGetValue.getLocation();
                    // read wObj.weather.getValue().temp
                    txtTemp = WobjWeatherGetValue.getTemp();
                    // read wObj.weather.getValue().rain_probability
                    txtRainRainProbability = WobjWeatherGetValue.getRain_probability();
                }

                    // wind speed joined with its unit
                    txtWindJavaLangStringConcatTxtWindSpeedCharSequence = (txtWindSpeed + " Km/h ");
                    // read (txt_Temp + "\u2103")
                    txtTempCharSequence = (txtTemp + "\u2103");
                    // read (txt_Rain_Probability + "%")
                    txtRainRainProbabilityCharSequence = (txtRainRainProbability + "%");
                    // wind speed text joined with the wind direction
                    txtWindValJavaLangStringConcatTxtWindSpeedTxtWindDir = (txtWindJavaLangStringConcatTxtWindSpeedCharSequence + txtWindDir);
        }
        // String concatenation turns a null part into the text null, so with no Weather value the
        // temperature view shows null followed by the Celsius sign and the rain view null%; with
        // temp 28, rain 40, speed 12 and direction NE the views read 28 with the Celsius sign, 40%
        // and 12 Km/h NE.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocation, txtLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRainVal, txtRainRainProbabilityCharSequence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTempVal, txtTempCharSequence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWindVal, txtWindValJavaLangStringConcatTxtWindSpeedTxtWindDir);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): wObj.weather
        flag 1 (0x2L): wObj
        flag 2 (0x4L): null
    flag mapping end*/
}
