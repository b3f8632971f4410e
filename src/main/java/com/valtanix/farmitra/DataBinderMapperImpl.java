/*
 * Turns an inflated layout root into its typed binding object for the 25 layouts listed here, and
 * answers the reverse lookups through getLayoutId and convertBrIdToString. A layout resource id is
 * first narrowed to a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag
 * must then equal the "layout/<name>_0" string for that layout before the matching *BindingImpl is
 * built. InnerLayoutIdLookup holds the same tag strings keyed the other way, so a tag can be
 * turned back into a resource id, and InnerBrLookup turns binding variable ids into names. All
 * tables are filled once in static initialisers, and the methods here only read them.
 */
package com.valtanix.farmitra;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valtanix.farmitra.databinding.ActivityMainBindingImpl;
import com.valtanix.farmitra.databinding.ActivityOtpLoginBindingImpl;
import com.valtanix.farmitra.databinding.ActivitySplashBindingImpl;
import com.valtanix.farmitra.databinding.ActivityUserInfoLoginBindingImpl;
import com.valtanix.farmitra.databinding.ActivityWebBindingImpl;
import com.valtanix.farmitra.databinding.ActivityWebviewBindingImpl;
import com.valtanix.farmitra.databinding.AppBarMainBindingImpl;
import com.valtanix.farmitra.databinding.AppUpdateBottomSheetBindingImpl;
import com.valtanix.farmitra.databinding.CameraBottomSheetBindingImpl;
import com.valtanix.farmitra.databinding.ContentMainBindingImpl;
import com.valtanix.farmitra.databinding.FragmentHomeBindingImpl;
import com.valtanix.farmitra.databinding.FragmentWebBindingImpl;
import com.valtanix.farmitra.databinding.ItemGridBindingImpl;
import com.valtanix.farmitra.databinding.ItemGridExploreBindingImpl;
import com.valtanix.farmitra.databinding.ItemGridInsuranceBindingImpl;
import com.valtanix.farmitra.databinding.ItemGridOtherInsBindingImpl;
import com.valtanix.farmitra.databinding.ItemGridVinAgentBindingImpl;
import com.valtanix.farmitra.databinding.ItemNewsBindingImpl;
import com.valtanix.farmitra.databinding.ItemNewsVideoBindingImpl;
import com.valtanix.farmitra.databinding.ItemPolicybenefitBindingImpl;
import com.valtanix.farmitra.databinding.ItemPremiumcalculatorBindingImpl;
import com.valtanix.farmitra.databinding.ItemPriceBindingImpl;
import com.valtanix.farmitra.databinding.ItemSimplelistLayoutBindingImpl;
import com.valtanix.farmitra.databinding.ItemSocialmediaBindingImpl;
import com.valtanix.farmitra.databinding.WcardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Overrides five lookups of DataBinderMapper and keeps no instance state, since every field is
 * static, so any two instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers run from 1 to 25 with no gaps and none is 0, because SparseIntArray.get
     * returns 0 for a missing key and getDataBinder treats 0 as an unknown layout. A new layout
     * needs the next free number, a put in the static block below, a case in the switch and a tag
     * in InnerLayoutIdLookup.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_ACTIVITYOTPLOGIN = 2;
    private static final int LAYOUT_ACTIVITYSPLASH = 3;
    private static final int LAYOUT_ACTIVITYUSERINFOLOGIN = 4;
    private static final int LAYOUT_ACTIVITYWEB = 5;
    private static final int LAYOUT_ACTIVITYWEBVIEW = 6;
    private static final int LAYOUT_APPBARMAIN = 7;
    private static final int LAYOUT_APPUPDATEBOTTOMSHEET = 8;
    private static final int LAYOUT_CAMERABOTTOMSHEET = 9;
    private static final int LAYOUT_CONTENTMAIN = 10;
    private static final int LAYOUT_FRAGMENTHOME = 11;
    private static final int LAYOUT_FRAGMENTWEB = 12;
    private static final int LAYOUT_ITEMGRID = 13;
    private static final int LAYOUT_ITEMGRIDEXPLORE = 14;
    private static final int LAYOUT_ITEMGRIDINSURANCE = 15;
    private static final int LAYOUT_ITEMGRIDOTHERINS = 16;
    private static final int LAYOUT_ITEMGRIDVINAGENT = 17;
    private static final int LAYOUT_ITEMNEWS = 18;
    private static final int LAYOUT_ITEMNEWSVIDEO = 19;
    private static final int LAYOUT_ITEMPOLICYBENEFIT = 20;
    private static final int LAYOUT_ITEMPREMIUMCALCULATOR = 21;
    private static final int LAYOUT_ITEMPRICE = 22;
    private static final int LAYOUT_ITEMSIMPLELISTLAYOUT = 23;
    private static final int LAYOUT_ITEMSOCIALMEDIA = 24;
    private static final int LAYOUT_WCARD = 25;
    /**
     * Maps each R.layout id to its local number; the initial capacity of 25 equals the number of
     * entries put below, so filling it needs no growth.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);
    static {
        // Each layout id is put once; a second put for the same key would silently replace the
        // earlier local number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_login, LAYOUT_ACTIVITYOTPLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_login, LAYOUT_ACTIVITYUSERINFOLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_update_bottom_sheet, LAYOUT_APPUPDATEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_bottom_sheet, LAYOUT_CAMERABOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid, LAYOUT_ITEMGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_explore, LAYOUT_ITEMGRIDEXPLORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_insurance, LAYOUT_ITEMGRIDINSURANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_other_ins, LAYOUT_ITEMGRIDOTHERINS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_vin_agent, LAYOUT_ITEMGRIDVINAGENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_video, LAYOUT_ITEMNEWSVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_policybenefit, LAYOUT_ITEMPOLICYBENEFIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_premiumcalculator, LAYOUT_ITEMPREMIUMCALCULATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price, LAYOUT_ITEMPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simplelist_layout, LAYOUT_ITEMSIMPLELISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_socialmedia, LAYOUT_ITEMSOCIALMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wcard, LAYOUT_WCARD);
    }
    /**
     * Returns a new one-element list holding the base adapters mapper from the data binding
     * library, naming it as the only mapper this one depends on; a new list and a new mapper
     * object are built on every call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
    /**
     * Builds the binding for a single root view. An unknown layout id returns null without
     * touching the view, while a known one either returns a binding or throws, so a null result
     * here always means the layout is not one of the 25 listed.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: for R.layout.item_news the lookup gives 18, which selects the LAYOUT_ITEMNEWS
        // case; for any id never put in the table it gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known, so views of other layouts never need
            // a tag.
            final Object tag = view.getTag();
            // A known layout with an untagged root throws a plain RuntimeException instead of
            // returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape: an exact string match on the tag returns the new
            // binding, and anything else falls through to an IllegalArgumentException that shows
            // the received tag. The comparison is written as constant.equals(tag), so it accepts
            // any tag object, and a tag that is not a String simply never matches.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN: {
                    // Only the "_0" form of each tag is accepted; a root tagged
                    // "layout/activity_main_1", for instance, would reach the throw below.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYOTPLOGIN: {
                    if ("layout/activity_otp_login_0".equals(tag)) {
                        return new ActivityOtpLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_otp_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSERINFOLOGIN: {
                    if ("layout/activity_user_info_login_0".equals(tag)) {
                        return new ActivityUserInfoLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_info_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEB: {
                    if ("layout/activity_web_0".equals(tag)) {
                        return new ActivityWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBVIEW: {
                    if ("layout/activity_webview_0".equals(tag)) {
                        return new ActivityWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_APPBARMAIN: {
                    if ("layout/app_bar_main_0".equals(tag)) {
                        return new AppBarMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
                }
                case  LAYOUT_APPUPDATEBOTTOMSHEET: {
                    if ("layout/app_update_bottom_sheet_0".equals(tag)) {
                        return new AppUpdateBottomSheetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_update_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_CAMERABOTTOMSHEET: {
                    if ("layout/camera_bottom_sheet_0".equals(tag)) {
                        return new CameraBottomSheetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for camera_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTENTMAIN: {
                    if ("layout/content_main_0".equals(tag)) {
                        return new ContentMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWEB: {
                    if ("layout/fragment_web_0".equals(tag)) {
                        return new FragmentWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
                }
                // Each item_grid layout has its own case and exact tag, so
                // "layout/item_grid_explore_0" matches only under LAYOUT_ITEMGRIDEXPLORE and would
                // be rejected here.
                case  LAYOUT_ITEMGRID: {
                    if ("layout/item_grid_0".equals(tag)) {
                        return new ItemGridBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_grid is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGRIDEXPLORE: {
                    if ("layout/item_grid_explore_0".equals(tag)) {
                        return new ItemGridExploreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_grid_explore is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGRIDINSURANCE: {
                    if ("layout/item_grid_insurance_0".equals(tag)) {
                        return new ItemGridInsuranceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_grid_insurance is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGRIDOTHERINS: {
                    if ("layout/item_grid_other_ins_0".equals(tag)) {
                        return new ItemGridOtherInsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_grid_other_ins is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGRIDVINAGENT: {
                    if ("layout/item_grid_vin_agent_0".equals(tag)) {
                        return new ItemGridVinAgentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_grid_vin_agent is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNEWS: {
                    if ("layout/item_news_0".equals(tag)) {
                        return new ItemNewsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNEWSVIDEO: {
                    if ("layout/item_news_video_0".equals(tag)) {
                        return new ItemNewsVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_news_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPOLICYBENEFIT: {
                    if ("layout/item_policybenefit_0".equals(tag)) {
                        return new ItemPolicybenefitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_policybenefit is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPREMIUMCALCULATOR: {
                    if ("layout/item_premiumcalculator_0".equals(tag)) {
                        return new ItemPremiumcalculatorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_premiumcalculator is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPRICE: {
                    if ("layout/item_price_0".equals(tag)) {
                        return new ItemPriceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_price is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSIMPLELISTLAYOUT: {
                    if ("layout/item_simplelist_layout_0".equals(tag)) {
                        return new ItemSimplelistLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_simplelist_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSOCIALMEDIA: {
                    if ("layout/item_socialmedia_0".equals(tag)) {
                        return new ItemSocialmediaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_socialmedia is invalid. Received: " + tag);
                }
                // LAYOUT_WCARD is the last local number, 25; the switch needs no default because
                // every value above zero that the lookup can return has a case.
                case  LAYOUT_WCARD: {
                    if ("layout/wcard_0".equals(tag)) {
                        return new WcardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wcard is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup gave 0, since every case above either returns or throws.
        return null;
    }

    /**
     * Variant for a layout given as several root views. It returns null for a null or empty array
     * and for any unknown layout id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view method; a result of 0 skips the tag check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other views in the array are not
            // inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Past the tag check no binding is built for any layout, so this method returns null
        // whenever it does not throw; the single-view method is the only one here that builds
        // bindings.
        return null;
    }
    /**
     * Reverse of the tag check in getDataBinder: turns a root tag string into its layout resource
     * id, or 0 when the tag is null or unknown. Example: "layout/wcard_0" gives R.layout.wcard,
     * while "layout/wcard_1" gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The ternary unboxes only a non-null Integer, so a missing key yields 0 instead of a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding variable id into its name through InnerBrLookup, for example 3 into
     * "viewModel"; ids outside 0 to 4 give null, because SparseArray.get returns null for absent
     * keys.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Public static table shared by every mapper instance; its capacity of 5 matches the five
     * entries put below.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "barobj");
            sKeys.put(2, "cntrobj");
            sKeys.put(3, "viewModel");
            sKeys.put(4, "wobj");
        }

        /**
         * The private constructor keeps the class a pure holder of the static table that cannot be
         * instantiated from outside.
         */
        private InnerBrLookup() {}
    }

    /**
     * Tag string to layout resource id, holding the same 25 tags that getDataBinder compares
     * against; a tag added to the switch but not here would still bind, yet getLayoutId would
     * return 0 for it.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

        static {
            // Keys must match the switch strings exactly, including the "layout/" prefix and the
            // "_0" suffix, because HashMap finds keys by equals.
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_otp_login_0", R.layout.activity_otp_login);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_user_info_login_0", R.layout.activity_user_info_login);
            sKeys.put("layout/activity_web_0", R.layout.activity_web);
            sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
            sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
            sKeys.put("layout/app_update_bottom_sheet_0", R.layout.app_update_bottom_sheet);
            sKeys.put("layout/camera_bottom_sheet_0", R.layout.camera_bottom_sheet);
            sKeys.put("layout/content_main_0", R.layout.content_main);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
            sKeys.put("layout/item_grid_0", R.layout.item_grid);
            sKeys.put("layout/item_grid_explore_0", R.layout.item_grid_explore);
            sKeys.put("layout/item_grid_insurance_0", R.layout.item_grid_insurance);
            sKeys.put("layout/item_grid_other_ins_0", R.layout.item_grid_other_ins);
            sKeys.put("layout/item_grid_vin_agent_0", R.layout.item_grid_vin_agent);
            sKeys.put("layout/item_news_0", R.layout.item_news);
            sKeys.put("layout/item_news_video_0", R.layout.item_news_video);
            sKeys.put("layout/item_policybenefit_0", R.layout.item_policybenefit);
            sKeys.put("layout/item_premiumcalculator_0", R.layout.item_premiumcalculator);
            sKeys.put("layout/item_price_0", R.layout.item_price);
            sKeys.put("layout/item_simplelist_layout_0", R.layout.item_simplelist_layout);
            sKeys.put("layout/item_socialmedia_0", R.layout.item_socialmedia);
            sKeys.put("layout/wcard_0", R.layout.wcard);
        }

        /**
         * Private constructor: the class only holds sKeys.
         */
        private InnerLayoutIdLookup() {}
    }
}
