/*
 * Binds the home screen layout to a HomeViewModell. It finds 86 views once and watches nine
 * observable slots: eight LiveData values from the view model plus the included wcard binding. It
 * copies titles, a category name and a GIF address into views. Changes come in through
 * onFieldChange or setViewModel, which only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose mask
 * matches, then runs the included wcard binding's own pending work.
 */
package com.valtanix.farmitra.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valtanix.farmitra.BR;
import com.valtanix.farmitra.R;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Describes which layouts are included and where, so mapBindings can create the nested binding
     * in the same pass as the outer views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 86, the same count passed to mapBindings, so every binding index from 0 to 85
        // has a slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(86);
        // The view at binding index 1 includes the wcard layout, and its binding is stored at
        // index 11; the constructor later casts bindings[11] to WcardBinding.
        sIncludes.setIncludes(1, 
            new String[] {"wcard"},
            new int[] {11},
            new int[] {R.layout.wcard});
        // Maps view IDs to binding indexes 12 to 85, for views found by ID rather than by a
        // binding tag; indexes 0 to 11 are the tagged views and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_layout, 12);
        sViewsWithIds.put(R.id.updatetxt, 13);
        sViewsWithIds.put(R.id.tipoftheday, 14);
        sViewsWithIds.put(R.id.tipwv, 15);
        sViewsWithIds.put(R.id.card_vinAgent, 16);
        sViewsWithIds.put(R.id.rclv_Grid14, 17);
        sViewsWithIds.put(R.id.quiz, 18);
        sViewsWithIds.put(R.id.quizwv1, 19);
        sViewsWithIds.put(R.id.card_insurance, 20);
        sViewsWithIds.put(R.id.rclv_Grid1, 21);
        sViewsWithIds.put(R.id.card_Otherinsurance, 22);
        sViewsWithIds.put(R.id.rclv_Grid13, 23);
        sViewsWithIds.put(R.id.banner, 24);
        sViewsWithIds.put(R.id.bannerwv, 25);
        sViewsWithIds.put(R.id.card_price, 26);
        sViewsWithIds.put(R.id.txt_powered, 27);
        sViewsWithIds.put(R.id.rclv_price, 28);
        sViewsWithIds.put(R.id.card_news, 29);
        sViewsWithIds.put(R.id.cnews_title, 30);
        sViewsWithIds.put(R.id.rclv_category, 31);
        sViewsWithIds.put(R.id.cnewsCat_title, 32);
        sViewsWithIds.put(R.id.lay_allNewsNew, 33);
        sViewsWithIds.put(R.id.layimg_allNews, 34);
        sViewsWithIds.put(R.id.rclv_news, 35);
        sViewsWithIds.put(R.id.lay_allNews, 36);
        sViewsWithIds.put(R.id.viewAll, 37);
        sViewsWithIds.put(R.id.cardPolicydivesh, 38);
        sViewsWithIds.put(R.id.rclv_grid16, 39);
        sViewsWithIds.put(R.id.card_PremiumCalculator, 40);
        sViewsWithIds.put(R.id.rclv_Grid17, 41);
        sViewsWithIds.put(R.id.mainFrameCropSelection, 42);
        sViewsWithIds.put(R.id.frameCropSelector, 43);
        sViewsWithIds.put(R.id.card_CropSelector, 44);
        sViewsWithIds.put(R.id.cropSelector_title, 45);
        sViewsWithIds.put(R.id.cropSelect_desc, 46);
        sViewsWithIds.put(R.id.img_cropSel, 47);
        sViewsWithIds.put(R.id.card_Quiz, 48);
        sViewsWithIds.put(R.id.quiz_title, 49);
        sViewsWithIds.put(R.id.cropQuiz_desc, 50);
        sViewsWithIds.put(R.id.img_quiz, 51);
        sViewsWithIds.put(R.id.card_CropAdvisory, 52);
        sViewsWithIds.put(R.id.cropAdvisor_title, 53);
        sViewsWithIds.put(R.id.cropAdvisor_desc, 54);
        sViewsWithIds.put(R.id.img_cropAdv, 55);
        sViewsWithIds.put(R.id.advisory, 56);
        sViewsWithIds.put(R.id.advisorywv1, 57);
        sViewsWithIds.put(R.id.videobanner, 58);
        sViewsWithIds.put(R.id.videoBwv1, 59);
        sViewsWithIds.put(R.id.shareStory, 60);
        sViewsWithIds.put(R.id.shareStorywv1, 61);
        sViewsWithIds.put(R.id.diagnostic, 62);
        sViewsWithIds.put(R.id.diagnosticwv1, 63);
        sViewsWithIds.put(R.id.marketPlace, 64);
        sViewsWithIds.put(R.id.marketPlacewv1, 65);
        sViewsWithIds.put(R.id.cardNewsVideo, 66);
        sViewsWithIds.put(R.id.cvideo_title, 67);
        sViewsWithIds.put(R.id.cvideo_next, 68);
        sViewsWithIds.put(R.id.rclvNewsVideo, 69);
        sViewsWithIds.put(R.id.lay_allVideo, 70);
        sViewsWithIds.put(R.id.viewAllVideo, 71);
        sViewsWithIds.put(R.id.card_SocialMedia, 72);
        sViewsWithIds.put(R.id.rclv_Grid18, 73);
        sViewsWithIds.put(R.id.cardInsuranceVideo, 74);
        sViewsWithIds.put(R.id.cinsurance_next, 75);
        sViewsWithIds.put(R.id.rclvNewsInsurance, 76);
        sViewsWithIds.put(R.id.lay_allInsurance, 77);
        sViewsWithIds.put(R.id.viewAllInsurance, 78);
        sViewsWithIds.put(R.id.card_partners, 79);
        sViewsWithIds.put(R.id.wv_partner, 80);
        sViewsWithIds.put(R.id.lay_errhandling_home, 81);
        sViewsWithIds.put(R.id.img_NoInternet, 82);
        sViewsWithIds.put(R.id.txt_errorhandling_home, 83);
        sViewsWithIds.put(R.id.txt_errorhandling_next_home, 84);
        // Index 85 is the highest slot, one below the array size of 86; a new entry must raise
        // both 86 values or mapBindings has no room for it.
        sViewsWithIds.put(R.id.progressBar, 85);
    }

    /**
     * Public entry point: collects all views from root into an 86-slot array before the private
     * constructor casts each slot to its view type.
     */
    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 86, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; each cast below must match the real view class at that index, or
     * construction fails with a ClassCastException.
     */
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots, matching onFieldChange cases 0 to 8 and
        // the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[56]
            , (android.webkit.WebView) bindings[57]
            , (android.widget.FrameLayout) bindings[24]
            , (android.webkit.WebView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[74]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[66]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[79]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[72]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.FrameLayout) bindings[62]
            , (android.webkit.WebView) bindings[63]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (pl.droidsonroids.gif.GifImageView) bindings[7]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[82]
            , (pl.droidsonroids.gif.GifImageView) bindings[51]
            , (android.widget.RelativeLayout) bindings[77]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[81]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.ImageButton) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (android.widget.FrameLayout) bindings[64]
            , (android.webkit.WebView) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[85]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[49]
            , (android.webkit.WebView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.FrameLayout) bindings[60]
            , (android.webkit.WebView) bindings[61]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (android.webkit.WebView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.webkit.WebView) bindings[59]
            , (android.widget.FrameLayout) bindings[58]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[2]
            , (com.valtanix.farmitra.databinding.WcardBinding) bindings[11]
            , (android.webkit.WebView) bindings[80]
            );
        // Clears the binding tags mapBindings used to find these views, so the tags do not remain
        // on the views as stray values.
        this.CropSelLocServiceCropTitle.setTag(null);
        this.cOtherinsTitle.setTag(null);
        this.cinsTitle.setTag(null);
        this.cinsuranceTitle.setTag(null);
        this.cpriceTitle.setTag(null);
        this.giffile.setTag(null);
        this.laySwipeRefresh.setTag(null);
        this.parentLinearlayout.setTag(null);
        this.socialmediaTitle.setTag(null);
        this.tvpolicybenefittitle.setTag(null);
        this.vinAgentTitle.setTag(null);
        // Makes wc a child of this binding, so its changes reach onFieldChange as slot 3 and it
        // shares this binding's rebind cycle.
        setContainedBinding(this.wc);
        // Tags the root view with this binding so later lookups from the root return this same
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so views show view-model data even
        // before any LiveData changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        wc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (wc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.valtanix.farmitra.ui.fragment.vm.HomeViewModell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.valtanix.farmitra.ui.fragment.vm.HomeViewModell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGrid19((MutableLiveData<com.valtanix.farmitra.data.model.GridCropOcta>) object, fieldId);
            case 1 :
                return onChangeViewModelGrid14((MutableLiveData<com.valtanix.farmitra.data.model.GridMenu>) object, fieldId);
            case 2 :
                return onChangeViewModelGrid18((MutableLiveData<com.valtanix.farmitra.data.model.GridMenu>) object, fieldId);
            case 3 :
                return onChangeWc((com.valtanix.farmitra.databinding.WcardBinding) object, fieldId);
            case 4 :
                return onChangeViewModelGrid1((androidx.lifecycle.LiveData<com.valtanix.farmitra.data.model.GridMenu>) object, fieldId);
            case 5 :
                return onChangeViewModelPrice((androidx.lifecycle.LiveData<com.valtanix.farmitra.data.model.PSection>) object, fieldId);
            case 6 :
                return onChangeViewModelGrid13((MutableLiveData<com.valtanix.farmitra.data.model.GridMenu>) object, fieldId);
            case 7 :
                return onChangeViewModelNewsInsurance((MutableLiveData<com.valtanix.farmitra.data.model.NewsVideo>) object, fieldId);
            case 8 :
                return onChangeViewModelGrid16((MutableLiveData<com.valtanix.farmitra.data.model.GridPolicyMenu>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-object change (BR._all) and sets bit 0x1. executeBindings tests this
     * bit with mask 0x601 to refresh CropSelLocServiceCropTitle from grid19's title.
     */
    private boolean onChangeViewModelGrid19(MutableLiveData<com.valtanix.farmitra.data.model.GridCropOcta> ViewModelGrid19, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 on a whole-object change; mask 0x602 then refreshes vinAgentTitle from grid14's
     * title.
     */
    private boolean onChangeViewModelGrid14(MutableLiveData<com.valtanix.farmitra.data.model.GridMenu> ViewModelGrid14, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4; mask 0x604 then refreshes socialmediaTitle from grid18's title.
     */
    private boolean onChangeViewModelGrid18(MutableLiveData<com.valtanix.farmitra.data.model.GridMenu> ViewModelGrid18, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is outside 0x7f7 and every later mask, so it triggers no view-model reads. It only
     * makes a rebind pending, and the rebind reaches wc through executeBindingsOn at the end.
     */
    private boolean onChangeWc(com.valtanix.farmitra.databinding.WcardBinding Wc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10; mask 0x610 refreshes cinsTitle from grid1's title.
     */
    private boolean onChangeViewModelGrid1(androidx.lifecycle.LiveData<com.valtanix.farmitra.data.model.GridMenu> ViewModelGrid1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20; mask 0x620 refreshes cpriceTitle from the price section's title.
     */
    private boolean onChangeViewModelPrice(androidx.lifecycle.LiveData<com.valtanix.farmitra.data.model.PSection> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40; mask 0x640 refreshes cOtherinsTitle from grid13's title.
     */
    private boolean onChangeViewModelGrid13(MutableLiveData<com.valtanix.farmitra.data.model.GridMenu> ViewModelGrid13, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80; mask 0x680 refreshes cinsuranceTitle from the news-insurance item's category
     * name.
     */
    private boolean onChangeViewModelNewsInsurance(MutableLiveData<com.valtanix.farmitra.data.model.NewsVideo> ViewModelNewsInsurance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100; mask 0x700 refreshes both the giffile image and tvpolicybenefittitle from
     * grid16.
     */
    private boolean onChangeViewModelGrid16(MutableLiveData<com.valtanix.farmitra.data.model.GridPolicyMenu> ViewModelGrid16, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so a change that arrives
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every section in this pass uses the same model even if setViewModel runs
        // concurrently.
        com.valtanix.farmitra.ui.fragment.vm.HomeViewModell viewModel = mViewModel;
        com.valtanix.farmitra.data.model.GridCropOcta viewModelGrid19GetValue = null;
        java.lang.String viewModelGrid14Title = null;
        java.lang.String viewModelGrid19Title = null;
        androidx.lifecycle.LiveData<com.valtanix.farmitra.data.model.GridMenu> viewModelGrid1 = null;
        java.lang.String viewModelGrid1GetValueTitle = null;
        java.lang.String viewModelNewsInsuranceGetValueCategoryName = null;
        java.lang.String viewModelGrid16Title = null;
        com.valtanix.farmitra.data.model.GridPolicyMenu viewModelGrid16GetValue = null;
        androidx.lifecycle.LiveData<com.valtanix.farmitra.data.model.GridMenu> viewModelGrid14 = null;
        com.valtanix.farmitra.data.model.GridMenu viewModelGrid14GetValue = null;
        java.lang.String viewModelGrid13Title = null;
        java.lang.String viewModelGrid16Giff = null;
        androidx.lifecycle.LiveData<com.valtanix.farmitra.data.model.GridMenu> viewModelGrid13 = null;
        com.valtanix.farmitra.data.model.NCItem viewModelNewsInsuranceGetValueCategory = null;
        com.valtanix.farmitra.data.model.GridMenu viewModelGrid1GetValue = null;
        java.lang.String viewModelPriceGetValueTitle = null;
        androidx.lifecycle.LiveData<com.valtanix.farmitra.data.model.PSection> viewModelPrice = null;
        com.valtanix.farmitra.data.model.PSection viewModelPriceGetValue = null;
        java.lang.String viewModelGrid18Title = null;
        androidx.lifecycle.LiveData<com.valtanix.farmitra.data.model.GridPolicyMenu> viewModelGrid16 = null;
        androidx.lifecycle.LiveData<com.valtanix.farmitra.data.model.GridCropOcta> viewModelGrid19 = null;
        androidx.lifecycle.LiveData<com.valtanix.farmitra.data.model.NewsVideo> viewModelNewsInsurance = null;
        com.valtanix.farmitra.data.model.NewsVideo viewModelNewsInsuranceGetValue = null;
        com.valtanix.farmitra.data.model.GridMenu viewModelGrid13GetValue = null;
        com.valtanix.farmitra.data.model.GridMenu viewModelGrid18GetValue = null;
        androidx.lifecycle.LiveData<com.valtanix.farmitra.data.model.GridMenu> viewModelGrid18 = null;

        // 0x7f7 covers bits 0 to 2 and 4 to 10, leaving out only bit 3 (wc). For example, flags =
        // 0x8 skips all reads here and goes straight to executeBindingsOn(wc).
        if ((dirtyFlags & 0x7f7L) != 0) {


            // 0x601 = grid19 bit 0x1 + viewModel 0x200 + invalidate 0x400. For example, flags =
            // 0x2 (only grid14 changed) fails this test, and only the 0x602 section runs.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.get_grid19()
                        viewModelGrid19 = viewModel.get_grid19();
                    }
                    // Called even with null, so a null or replaced view model drops the observer
                    // on the old LiveData instead of leaving it registered.
                    updateLiveDataRegistration(0, viewModelGrid19);


                    // Each step of the chain is guarded, so a null model, a null LiveData or an
                    // unset value all end with a null title.
                    if (viewModelGrid19 != null) {
                        // read viewModel.get_grid19().getValue()
                        viewModelGrid19GetValue = viewModelGrid19.getValue();
                    }


                    if (viewModelGrid19GetValue != null) {
                        // read viewModel.get_grid19().getValue().getTitle()
                        viewModelGrid19Title = viewModelGrid19GetValue.getTitle();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.get_grid14()
                        viewModelGrid14 = viewModel.get_grid14();
                    }
                    // Registers grid14 in slot 1, which later arrives at onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelGrid14);


                    if (viewModelGrid14 != null) {
                        // read viewModel.get_grid14().getValue()
                        viewModelGrid14GetValue = viewModelGrid14.getValue();
                    }


                    if (viewModelGrid14GetValue != null) {
                        // read viewModel.get_grid14().getValue().getTitle()
                        viewModelGrid14Title = viewModelGrid14GetValue.getTitle();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.get_grid18()
                        viewModelGrid18 = viewModel.get_grid18();
                    }
                    // Slot 2, matching onFieldChange case 2.
                    updateLiveDataRegistration(2, viewModelGrid18);


                    if (viewModelGrid18 != null) {
                        // read viewModel.get_grid18().getValue()
                        viewModelGrid18GetValue = viewModelGrid18.getValue();
                    }


                    if (viewModelGrid18GetValue != null) {
                        // read viewModel.get_grid18().getValue().getTitle()
                        viewModelGrid18Title = viewModelGrid18GetValue.getTitle();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGrid1()
                        viewModelGrid1 = viewModel.getGrid1();
                    }
                    // Slot 4, not 3, because slot 3 is reserved for wc.
                    updateLiveDataRegistration(4, viewModelGrid1);


                    if (viewModelGrid1 != null) {
                        // read viewModel.getGrid1().getValue()
                        viewModelGrid1GetValue = viewModelGrid1.getValue();
                    }


                    if (viewModelGrid1GetValue != null) {
                        // read viewModel.getGrid1().getValue().getTitle()
                        viewModelGrid1GetValueTitle = viewModelGrid1GetValue.getTitle();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPrice()
                        viewModelPrice = viewModel.getPrice();
                    }
                    // Slot 5 watches the price LiveData.
                    updateLiveDataRegistration(5, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.getPrice().getValue()
                        viewModelPriceGetValue = viewModelPrice.getValue();
                    }


                    if (viewModelPriceGetValue != null) {
                        // read viewModel.getPrice().getValue().getTitle()
                        viewModelPriceGetValueTitle = viewModelPriceGetValue.getTitle();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.get_grid13()
                        viewModelGrid13 = viewModel.get_grid13();
                    }
                    // Slot 6 watches grid13.
                    updateLiveDataRegistration(6, viewModelGrid13);


                    if (viewModelGrid13 != null) {
                        // read viewModel.get_grid13().getValue()
                        viewModelGrid13GetValue = viewModelGrid13.getValue();
                    }


                    if (viewModelGrid13GetValue != null) {
                        // read viewModel.get_grid13().getValue().getTitle()
                        viewModelGrid13Title = viewModelGrid13GetValue.getTitle();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.get_newsInsurance()
                        viewModelNewsInsurance = viewModel.get_newsInsurance();
                    }
                    // Slot 7 watches the news-insurance LiveData.
                    updateLiveDataRegistration(7, viewModelNewsInsurance);


                    if (viewModelNewsInsurance != null) {
                        // read viewModel.get_newsInsurance().getValue()
                        viewModelNewsInsuranceGetValue = viewModelNewsInsurance.getValue();
                    }


                    // Needs two nested lookups, value then category, before the name can be read;
                    // if either is null, the name stays null.
                    if (viewModelNewsInsuranceGetValue != null) {
                        // read viewModel.get_newsInsurance().getValue().getCategory()
                        viewModelNewsInsuranceGetValueCategory = viewModelNewsInsuranceGetValue.getCategory();
                    }


                    if (viewModelNewsInsuranceGetValueCategory != null) {
                        // read viewModel.get_newsInsurance().getValue().getCategory().getName()
                        viewModelNewsInsuranceGetValueCategoryName = viewModelNewsInsuranceGetValueCategory.getName();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.get_grid16()
                        viewModelGrid16 = viewModel.get_grid16();
                    }
                    // Slot 8 watches grid16, the only section that feeds two views.
                    updateLiveDataRegistration(8, viewModelGrid16);


                    if (viewModelGrid16 != null) {
                        // read viewModel.get_grid16().getValue()
                        viewModelGrid16GetValue = viewModelGrid16.getValue();
                    }


                    // Title and GIF address come from the same value object, so both stay null
                    // together when the value is absent.
                    if (viewModelGrid16GetValue != null) {
                        // read viewModel.get_grid16().getValue().getTitle()
                        viewModelGrid16Title = viewModelGrid16GetValue.getTitle();
                        // read viewModel.get_grid16().getValue().getGiff()
                        viewModelGrid16Giff = viewModelGrid16GetValue.getGiff();
                    }
            }
        }
        // Uses the same mask as the read phase, so a view is written only when its value was
        // actually recomputed.
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.CropSelLocServiceCropTitle, viewModelGrid19Title);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.cOtherinsTitle, viewModelGrid13Title);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.cinsTitle, viewModelGrid1GetValueTitle);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.cinsuranceTitle, viewModelNewsInsuranceGetValueCategoryName);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.cpriceTitle, viewModelPriceGetValueTitle);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // A null address clears the image; otherwise the string is parsed into a Uri and the
            // image is loaded from that address.
            if (viewModelGrid16Giff == null) {
                this.giffile.setImageURI(null);
            } else {
                this.giffile.setImageURI(Uri.parse(viewModelGrid16Giff));
            }
            TextViewBindingAdapter.setText(this.tvpolicybenefittitle, viewModelGrid16Title);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.socialmediaTitle, viewModelGrid18Title);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.vinAgentTitle, viewModelGrid14Title);
        }
        // 0x600 (new view model or full invalidate) is the only case that passes the model to wc;
        // LiveData changes alone leave wc's model as it is.
        if ((dirtyFlags & 0x600L) != 0) {

            this.wc.setWobj(viewModel);
        }
        // Runs on every pass, even when no bit here was set, so the included card's own pending
        // changes are applied after any new view model was passed to it.
        executeBindingsOn(wc);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel._grid19
        flag 1 (0x2L): viewModel._grid14
        flag 2 (0x4L): viewModel._grid18
        flag 3 (0x8L): wc
        flag 4 (0x10L): viewModel.grid1
        flag 5 (0x20L): viewModel.price
        flag 6 (0x40L): viewModel._grid13
        flag 7 (0x80L): viewModel._newsInsurance
        flag 8 (0x100L): viewModel._grid16
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
