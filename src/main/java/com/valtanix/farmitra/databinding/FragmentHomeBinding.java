/*
 * Gives typed access to every view of the fragment_home layout and to the HomeViewModell bound to
 * it, and provides the static factories that create such a binding. Each inflate or bind overload
 * ends in a ViewDataBinding call that is given R.layout.fragment_home. That call returns an
 * instance whose constructor hands each view to this class, which stores them once in final
 * fields. The view model is the only mutable shared state: setViewModel is abstract, and
 * getViewModel reads back whatever an implementation leaves in mViewModel. The overloads without a
 * component argument call DataBindingUtil.getDefaultComponent() and then delegate with a null
 * component.
 */
package com.valtanix.farmitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtanix.farmitra.R;
import com.valtanix.farmitra.ui.fragment.vm.HomeViewModell;

import pl.droidsonroids.gif.GifImageView;

import androidx.databinding.DataBindingUtil;

/**
 * Abstract because setViewModel has no body here. Callers therefore obtain instances only through
 * the static inflate and bind methods, which return whatever ViewDataBinding produces for the
 * fragment_home layout, cast to this type.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final TextView CropSelLocServiceCropTitle;

  @NonNull
  public final FrameLayout advisory;

  @NonNull
  public final WebView advisorywv1;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final WebView bannerwv;

  @NonNull
  public final TextView cOtherinsTitle;

  @NonNull
  public final CardView cardCropAdvisory;

  @NonNull
  public final CardView cardCropSelector;

  @NonNull
  public final CardView cardInsurance;

  @NonNull
  public final CardView cardInsuranceVideo;

  @NonNull
  public final CardView cardNews;

  @NonNull
  public final CardView cardNewsVideo;

  @NonNull
  public final CardView cardOtherinsurance;

  @NonNull
  public final CardView cardPartners;

  @NonNull
  public final CardView cardPolicydivesh;

  @NonNull
  public final CardView cardPremiumCalculator;

  @NonNull
  public final CardView cardPrice;

  @NonNull
  public final CardView cardQuiz;

  @NonNull
  public final CardView cardSocialMedia;

  @NonNull
  public final CardView cardVinAgent;

  @NonNull
  public final TextView cinsTitle;

  @NonNull
  public final TextView cinsuranceNext;

  @NonNull
  public final TextView cinsuranceTitle;

  @NonNull
  public final TextView cnewsCatTitle;

  @NonNull
  public final TextView cnewsTitle;

  @NonNull
  public final TextView cpriceTitle;

  @NonNull
  public final TextView cropAdvisorDesc;

  @NonNull
  public final TextView cropAdvisorTitle;

  @NonNull
  public final TextView cropQuizDesc;

  @NonNull
  public final TextView cropSelectDesc;

  @NonNull
  public final TextView cropSelectorTitle;

  @NonNull
  public final TextView cvideoNext;

  @NonNull
  public final TextView cvideoTitle;

  @NonNull
  public final FrameLayout diagnostic;

  @NonNull
  public final WebView diagnosticwv1;

  @NonNull
  public final CardView frameCropSelector;

  @NonNull
  public final GifImageView giffile;

  @NonNull
  public final ImageView imgCropAdv;

  @NonNull
  public final ImageView imgCropSel;

  @NonNull
  public final ImageView imgNoInternet;

  @NonNull
  public final GifImageView imgQuiz;

  @NonNull
  public final RelativeLayout layAllInsurance;

  @NonNull
  public final RelativeLayout layAllNews;

  @NonNull
  public final TextView layAllNewsNew;

  @NonNull
  public final RelativeLayout layAllVideo;

  @NonNull
  public final LinearLayout layErrhandlingHome;

  @NonNull
  public final SwipeRefreshLayout laySwipeRefresh;

  @NonNull
  public final ImageButton layimgAllNews;

  @NonNull
  public final CardView mainFrameCropSelection;

  @NonNull
  public final FrameLayout marketPlace;

  @NonNull
  public final WebView marketPlacewv1;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final LinearLayout parentLinearlayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout quiz;

  @NonNull
  public final TextView quizTitle;

  @NonNull
  public final WebView quizwv1;

  @NonNull
  public final RecyclerView rclvCategory;

  @NonNull
  public final RecyclerView rclvGrid1;

  @NonNull
  public final RecyclerView rclvGrid13;

  @NonNull
  public final RecyclerView rclvGrid14;

  @NonNull
  public final RecyclerView rclvGrid16;

  @NonNull
  public final RecyclerView rclvGrid17;

  @NonNull
  public final RecyclerView rclvGrid18;

  @NonNull
  public final RecyclerView rclvNews;

  @NonNull
  public final RecyclerView rclvNewsInsurance;

  @NonNull
  public final RecyclerView rclvNewsVideo;

  @NonNull
  public final RecyclerView rclvPrice;

  @NonNull
  public final FrameLayout shareStory;

  @NonNull
  public final WebView shareStorywv1;

  @NonNull
  public final TextView socialmediaTitle;

  @NonNull
  public final FrameLayout tipoftheday;

  @NonNull
  public final WebView tipwv;

  @NonNull
  public final TextView tvpolicybenefittitle;

  @NonNull
  public final TextView txtErrorhandlingHome;

  @NonNull
  public final TextView txtErrorhandlingNextHome;

  @NonNull
  public final TextView txtPowered;

  @NonNull
  public final TextView updatetxt;

  @NonNull
  public final WebView videoBwv1;

  @NonNull
  public final FrameLayout videobanner;

  @NonNull
  public final TextView viewAll;

  @NonNull
  public final TextView viewAllInsurance;

  @NonNull
  public final TextView viewAllVideo;

  @NonNull
  public final TextView vinAgentTitle;

  /**
   * Unlike the other fields this holds a WcardBinding, a nested binding object rather than a view.
   * Views inside that part of the layout are reached through wc's own fields, not through fields
   * of this class.
   */
  @NonNull
  public final WcardBinding wc;

  @NonNull
  public final WebView wvPartner;

  /**
   * Public, mutable and not final, unlike the view fields. It stays null until something assigns
   * it, so getViewModel may return null. Code that writes it directly bypasses setViewModel and
   * whatever that implementation does beyond storing the value.
   */
  public HomeViewModell mViewModel;

  /**
   * Arguments are positional and many share a type: dozens are TextView, CardView, RecyclerView or
   * WebView. Passing two of them in swapped order still compiles but wires the wrong view to a
   * field. The parameter order must match the order in which the creating code supplies the views.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView CropSelLocServiceCropTitle, FrameLayout advisory, WebView advisorywv1,
      FrameLayout banner, WebView bannerwv, TextView cOtherinsTitle, CardView cardCropAdvisory,
      CardView cardCropSelector, CardView cardInsurance, CardView cardInsuranceVideo,
      CardView cardNews, CardView cardNewsVideo, CardView cardOtherinsurance,
      CardView cardPartners, CardView cardPolicydivesh, CardView cardPremiumCalculator,
      CardView cardPrice, CardView cardQuiz, CardView cardSocialMedia, CardView cardVinAgent,
      TextView cinsTitle, TextView cinsuranceNext, TextView cinsuranceTitle,
      TextView cnewsCatTitle, TextView cnewsTitle, TextView cpriceTitle, TextView cropAdvisorDesc,
      TextView cropAdvisorTitle, TextView cropQuizDesc, TextView cropSelectDesc,
      TextView cropSelectorTitle, TextView cvideoNext, TextView cvideoTitle, FrameLayout diagnostic,
      WebView diagnosticwv1, CardView frameCropSelector, GifImageView giffile,
      ImageView imgCropAdv, ImageView imgCropSel, ImageView imgNoInternet, GifImageView imgQuiz,
      RelativeLayout layAllInsurance, RelativeLayout layAllNews, TextView layAllNewsNew,
      RelativeLayout layAllVideo, LinearLayout layErrhandlingHome,
      SwipeRefreshLayout laySwipeRefresh, ImageButton layimgAllNews,
      CardView mainFrameCropSelection, FrameLayout marketPlace, WebView marketPlacewv1,
      ConstraintLayout parentLayout, LinearLayout parentLinearlayout, ProgressBar progressBar,
      FrameLayout quiz, TextView quizTitle, WebView quizwv1, RecyclerView rclvCategory,
      RecyclerView rclvGrid1, RecyclerView rclvGrid13, RecyclerView rclvGrid14,
      RecyclerView rclvGrid16, RecyclerView rclvGrid17, RecyclerView rclvGrid18,
      RecyclerView rclvNews, RecyclerView rclvNewsInsurance, RecyclerView rclvNewsVideo,
      RecyclerView rclvPrice, FrameLayout shareStory, WebView shareStorywv1,
      TextView socialmediaTitle, FrameLayout tipoftheday, WebView tipwv, TextView tvpolicybenefittitle,
      TextView txtErrorhandlingHome, TextView txtErrorhandlingNextHome, TextView txtPowered,
      TextView updatetxt, WebView videoBwv1, FrameLayout videobanner, TextView viewAll,
      TextView viewAllInsurance, TextView viewAllVideo, TextView vinAgentTitle, WcardBinding wc,
      WebView wvPartner) {
    // Java requires the super call first. The binding component, root view and local field count
    // are passed to ViewDataBinding unchanged; this class keeps none of them itself.
    super(_bindingComponent, _root, _localFieldCount);
    // From here each argument is copied to the field of the same name, one to one. This is the
    // only place the final view fields are set, so adding a view to the layout means adding a
    // field, a parameter and an assignment here together.
    this.CropSelLocServiceCropTitle = CropSelLocServiceCropTitle;
    this.advisory = advisory;
    this.advisorywv1 = advisorywv1;
    this.banner = banner;
    this.bannerwv = bannerwv;
    this.cOtherinsTitle = cOtherinsTitle;
    this.cardCropAdvisory = cardCropAdvisory;
    this.cardCropSelector = cardCropSelector;
    this.cardInsurance = cardInsurance;
    this.cardInsuranceVideo = cardInsuranceVideo;
    this.cardNews = cardNews;
    this.cardNewsVideo = cardNewsVideo;
    this.cardOtherinsurance = cardOtherinsurance;
    this.cardPartners = cardPartners;
    this.cardPolicydivesh = cardPolicydivesh;
    this.cardPremiumCalculator = cardPremiumCalculator;
    this.cardPrice = cardPrice;
    this.cardQuiz = cardQuiz;
    this.cardSocialMedia = cardSocialMedia;
    this.cardVinAgent = cardVinAgent;
    this.cinsTitle = cinsTitle;
    this.cinsuranceNext = cinsuranceNext;
    this.cinsuranceTitle = cinsuranceTitle;
    this.cnewsCatTitle = cnewsCatTitle;
    this.cnewsTitle = cnewsTitle;
    this.cpriceTitle = cpriceTitle;
    this.cropAdvisorDesc = cropAdvisorDesc;
    this.cropAdvisorTitle = cropAdvisorTitle;
    this.cropQuizDesc = cropQuizDesc;
    this.cropSelectDesc = cropSelectDesc;
    this.cropSelectorTitle = cropSelectorTitle;
    this.cvideoNext = cvideoNext;
    this.cvideoTitle = cvideoTitle;
    this.diagnostic = diagnostic;
    this.diagnosticwv1 = diagnosticwv1;
    this.frameCropSelector = frameCropSelector;
    this.giffile = giffile;
    this.imgCropAdv = imgCropAdv;
    this.imgCropSel = imgCropSel;
    this.imgNoInternet = imgNoInternet;
    this.imgQuiz = imgQuiz;
    this.layAllInsurance = layAllInsurance;
    this.layAllNews = layAllNews;
    this.layAllNewsNew = layAllNewsNew;
    this.layAllVideo = layAllVideo;
    this.layErrhandlingHome = layErrhandlingHome;
    this.laySwipeRefresh = laySwipeRefresh;
    this.layimgAllNews = layimgAllNews;
    this.mainFrameCropSelection = mainFrameCropSelection;
    this.marketPlace = marketPlace;
    this.marketPlacewv1 = marketPlacewv1;
    this.parentLayout = parentLayout;
    this.parentLinearlayout = parentLinearlayout;
    this.progressBar = progressBar;
    this.quiz = quiz;
    this.quizTitle = quizTitle;
    this.quizwv1 = quizwv1;
    this.rclvCategory = rclvCategory;
    this.rclvGrid1 = rclvGrid1;
    this.rclvGrid13 = rclvGrid13;
    this.rclvGrid14 = rclvGrid14;
    this.rclvGrid16 = rclvGrid16;
    this.rclvGrid17 = rclvGrid17;
    this.rclvGrid18 = rclvGrid18;
    this.rclvNews = rclvNews;
    this.rclvNewsInsurance = rclvNewsInsurance;
    this.rclvNewsVideo = rclvNewsVideo;
    this.rclvPrice = rclvPrice;
    this.shareStory = shareStory;
    this.shareStorywv1 = shareStorywv1;
    this.socialmediaTitle = socialmediaTitle;
    this.tipoftheday = tipoftheday;
    this.tipwv = tipwv;
    this.tvpolicybenefittitle = tvpolicybenefittitle;
    this.txtErrorhandlingHome = txtErrorhandlingHome;
    this.txtErrorhandlingNextHome = txtErrorhandlingNextHome;
    this.txtPowered = txtPowered;
    this.updatetxt = updatetxt;
    this.videoBwv1 = videoBwv1;
    this.videobanner = videobanner;
    this.viewAll = viewAll;
    this.viewAllInsurance = viewAllInsurance;
    this.viewAllVideo = viewAllVideo;
    this.vinAgentTitle = vinAgentTitle;
    this.wc = wc;
    this.wvPartner = wvPartner;
  }

  /**
   * Implementations decide how the model is stored and what happens on null. getViewModel below
   * only reads mViewModel, so an implementation that does not assign mViewModel would leave
   * getViewModel returning null.
   */
  public abstract void setViewModel(@Nullable HomeViewModell viewModel);

  /**
   * Returns the raw field with no lazy creation. It is null before any model has been set or after
   * null was set.
   */
  @Nullable
  public HomeViewModell getViewModel() {
    return mViewModel;
  }

  /**
   * The simplest factory, which inflates without a parent. For example, inflate(inflater) calls
   * inflate(inflater, null), which calls inflateInternal(inflater, R.layout.fragment_home, null,
   * false, null). The root is therefore not attached to any ViewGroup, and the caller must add
   * binding.getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Passes parent and attachToParent through unchanged and fixes the component to null. With
   * attachToParent true the inflation is asked to attach the root to parent; with false, parent is
   * only handed along and the caller attaches the root later.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * Every inflate overload ends here or in the two-argument form below. These two are the only
   * places that tie inflation to R.layout.fragment_home, and the explicit type argument makes
   * inflateInternal's result a FragmentHomeBinding without a cast.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  /**
   * Same as the four-argument form with parent fixed to null and attachToParent fixed to false.
   * The root is always returned detached.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * For a view tree that already exists, such as one inflated elsewhere from fragment_home, this
   * creates the binding over it instead of inflating again. It delegates with a null component,
   * following the same pattern as the no-component inflate overloads.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with the layout id, then narrows its result
    // to FragmentHomeBinding. The cast is the only step between the library call and the caller.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
