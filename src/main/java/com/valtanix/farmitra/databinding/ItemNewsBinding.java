/*
 * Gives typed access to the image, container and title views of the item_news layout, with static
 * factories that inflate that layout or attach to an already inflated view. The plain inflate and
 * bind overloads pass a null component to the deprecated overloads, which call into
 * ViewDataBinding with R.layout.item_news. The view fields are final and are set only by the
 * constructor, so a subclass must find the views before it calls it.
 */
package com.valtanix.farmitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtanix.farmitra.R;

import androidx.databinding.DataBindingUtil;

public abstract class ItemNewsBinding extends ViewDataBinding {
  public final ImageView imgNews;

  public final LinearLayout itemLayout;

  public final TextView txtNewsTitle;

  public ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNews, LinearLayout itemLayout, TextView txtNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNews = imgNews;
    this.itemLayout = itemLayout;
    this.txtNewsTitle = txtNewsTitle;
  }

  public static ItemNewsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // the shared static value is read, but no component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ItemNewsBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemNewsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast holds only if the binding built for R.layout.item_news is an ItemNewsBinding; root
    // and attachToRoot keep their LayoutInflater meaning.
    return (ItemNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_news, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemNewsBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return (ItemNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_news, null, false, component);
  }

  public static ItemNewsBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemNewsBinding bind(View view, Object component) {
    return (ItemNewsBinding)bind(component, view, R.layout.item_news);
  }
}
