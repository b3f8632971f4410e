/*
 * Gives typed access to the image, RelativeLayout container and title views of the item_news_video
 * layout through final fields, and offers static factories that inflate that layout or bind to an
 * existing view. The inflate and bind overloads without a component forward null to the deprecated
 * overloads, which reach ViewDataBinding with R.layout.item_news_video. The constructor is the
 * only place the view fields get set.
 */
package com.valtanix.farmitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtanix.farmitra.R;

import androidx.databinding.DataBindingUtil;

public abstract class ItemNewsVideoBinding extends ViewDataBinding {
  public final ImageView imgNewsVideo;

  public final RelativeLayout itemLayoutVideo;

  public final TextView txtNewsTitleVideo;

  public ItemNewsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNewsVideo, RelativeLayout itemLayoutVideo, TextView txtNewsTitleVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNewsVideo = imgNewsVideo;
    this.itemLayoutVideo = itemLayoutVideo;
    this.txtNewsTitleVideo = txtNewsTitleVideo;
  }

  public static ItemNewsVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // the shared static value is read, but no component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ItemNewsVideoBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemNewsVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes the binding made for item_news_video is an ItemNewsVideoBinding; with
    // attachToRoot true the new tree is added to root.
    return (ItemNewsVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_news_video, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemNewsVideoBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false leaves the new root detached, so the caller must add
    // it to a container itself.
    return (ItemNewsVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_news_video, null, false, component);
  }

  public static ItemNewsVideoBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemNewsVideoBinding bind(View view, Object component) {
    return (ItemNewsVideoBinding)bind(component, view, R.layout.item_news_video);
  }
}
