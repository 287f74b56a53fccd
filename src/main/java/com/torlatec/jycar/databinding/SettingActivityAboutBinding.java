/*
 * Abstract binding base for the about screen layout that holds the included title binding, a QR
 * image view and a call-phone row as final fields set once in the constructor.
 */
package com.torlatec.jycar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for setting_activity_about: the included title and the views with ids.
 */
public abstract class SettingActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final CommonIncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llAboutCallPhone;

  protected SettingActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonIncludeTitleBinding includeTitle, ImageView ivQrCode, LinearLayout llAboutCallPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Registers this binding as the title binding's container, so rebind requests from the title
    // go through this binding.
    setContainedBinding(this.includeTitle);
    this.ivQrCode = ivQrCode;
    this.llAboutCallPhone = llAboutCallPhone;
  }
}
