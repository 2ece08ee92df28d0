/*
 * Binds the activity_settings layout to typed view references. inflate builds the view tree and
 * passes its FrameLayout root to bind. bind looks up twenty-one child views by id and, only when
 * every one is found, hands them with the root to the private constructor. Callers then read the
 * buttons, check boxes, text field, radio controls, image, list and text views from final fields
 * instead of searching the tree again. If a view is missing, bind throws a NullPointerException
 * that names that view's resource id, so a layout edit that drops or renames an id fails at bind
 * time.
 */
package com.dalrera.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrera.tv.R;

import unnamed.StreamUtils;

/**
 * The constructor is private, so an instance can only come from bind. Every instance therefore
 * holds non-null references to views that were all found from the same root.
 */
public final class ActivitySettingsBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind, cast
   * to FrameLayout there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnChangePin;

  @NonNull
  public final Button btnPrivacyPolicy;

  @NonNull
  public final Button btnRefreshData;

  @NonNull
  public final Button btnTimer120;

  @NonNull
  public final Button btnTimer15;

  @NonNull
  public final Button btnTimer30;

  @NonNull
  public final Button btnTimer60;

  @NonNull
  public final Button btnTimerOff;

  @NonNull
  public final CheckBox cbAppLock;

  @NonNull
  public final CheckBox cbAutoStartLast;

  @NonNull
  public final CheckBox cbBootOnStartup;

  @NonNull
  public final EditText etEpgUrl;

  @NonNull
  public final ImageView ivAppBackground;

  @NonNull
  public final RadioButton rbExo2;

  @NonNull
  public final RadioButton rbExoStandard;

  @NonNull
  public final RadioGroup rgPlayerChoice;

  @NonNull
  public final RecyclerView rvWallpapers;

  @NonNull
  public final TextView tvCurrentTimerStatus;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvMacAddress;

  /**
   * Only stores references. bind, its only caller in this class, has already checked every
   * argument against null before calling it.
   */
  private ActivitySettingsBinding(@NonNull FrameLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnChangePin, @NonNull Button btnPrivacyPolicy,
      @NonNull Button btnRefreshData, @NonNull Button btnTimer120, @NonNull Button btnTimer15,
      @NonNull Button btnTimer30, @NonNull Button btnTimer60, @NonNull Button btnTimerOff,
      @NonNull CheckBox cbAppLock, @NonNull CheckBox cbAutoStartLast,
      @NonNull CheckBox cbBootOnStartup, @NonNull EditText etEpgUrl,
      @NonNull ImageView ivAppBackground, @NonNull RadioButton rbExo2,
      @NonNull RadioButton rbExoStandard, @NonNull RadioGroup rgPlayerChoice,
      @NonNull RecyclerView rvWallpapers, @NonNull TextView tvCurrentTimerStatus,
      @NonNull TextView tvExpiryDate, @NonNull TextView tvMacAddress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChangePin = btnChangePin;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRefreshData = btnRefreshData;
    this.btnTimer120 = btnTimer120;
    this.btnTimer15 = btnTimer15;
    this.btnTimer30 = btnTimer30;
    this.btnTimer60 = btnTimer60;
    this.btnTimerOff = btnTimerOff;
    this.cbAppLock = cbAppLock;
    this.cbAutoStartLast = cbAutoStartLast;
    this.cbBootOnStartup = cbBootOnStartup;
    this.etEpgUrl = etEpgUrl;
    this.ivAppBackground = ivAppBackground;
    this.rbExo2 = rbExo2;
    this.rbExoStandard = rbExoStandard;
    this.rgPlayerChoice = rgPlayerChoice;
    this.rvWallpapers = rvWallpapers;
    this.tvCurrentTimerStatus = tvCurrentTimerStatus;
    this.tvExpiryDate = tvExpiryDate;
    this.tvMacAddress = tvMacAddress;
  }

  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact view bind received, so its static type is fixed by the cast made in bind.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere, so placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, and false is used here even when it is true, so inflate
    // returns the layout's own root rather than the parent. That keeps bind searching the right
    // view, while the parent, if given, is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      // The view is added before bind runs, so a missing child view throws after the root is
      // already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // naming that view. For example, if btnBack is found but btnChangePin is not, id holds
    // R.id.btnChangePin at the break and the exception names it. Views after the first missing one
    // are never looked up, so only that one is reported.
    missingId: {
      id = R.id.btnBack;
      // A null result from StreamUtils.findChildViewById is what counts as the view being absent;
      // any non-null result is accepted.
      Button btnBack = StreamUtils.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChangePin;
      Button btnChangePin = StreamUtils.findChildViewById(rootView, id);
      if (btnChangePin == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      Button btnPrivacyPolicy = StreamUtils.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnRefreshData;
      Button btnRefreshData = StreamUtils.findChildViewById(rootView, id);
      if (btnRefreshData == null) {
        break missingId;
      }

      id = R.id.btnTimer120;
      Button btnTimer120 = StreamUtils.findChildViewById(rootView, id);
      if (btnTimer120 == null) {
        break missingId;
      }

      id = R.id.btnTimer15;
      Button btnTimer15 = StreamUtils.findChildViewById(rootView, id);
      if (btnTimer15 == null) {
        break missingId;
      }

      id = R.id.btnTimer30;
      Button btnTimer30 = StreamUtils.findChildViewById(rootView, id);
      if (btnTimer30 == null) {
        break missingId;
      }

      id = R.id.btnTimer60;
      Button btnTimer60 = StreamUtils.findChildViewById(rootView, id);
      if (btnTimer60 == null) {
        break missingId;
      }

      id = R.id.btnTimerOff;
      Button btnTimerOff = StreamUtils.findChildViewById(rootView, id);
      if (btnTimerOff == null) {
        break missingId;
      }

      id = R.id.cbAppLock;
      CheckBox cbAppLock = StreamUtils.findChildViewById(rootView, id);
      if (cbAppLock == null) {
        break missingId;
      }

      id = R.id.cbAutoStartLast;
      CheckBox cbAutoStartLast = StreamUtils.findChildViewById(rootView, id);
      if (cbAutoStartLast == null) {
        break missingId;
      }

      id = R.id.cbBootOnStartup;
      CheckBox cbBootOnStartup = StreamUtils.findChildViewById(rootView, id);
      if (cbBootOnStartup == null) {
        break missingId;
      }

      id = R.id.etEpgUrl;
      EditText etEpgUrl = StreamUtils.findChildViewById(rootView, id);
      if (etEpgUrl == null) {
        break missingId;
      }

      id = R.id.ivAppBackground;
      ImageView ivAppBackground = StreamUtils.findChildViewById(rootView, id);
      if (ivAppBackground == null) {
        break missingId;
      }

      id = R.id.rbExo2;
      RadioButton rbExo2 = StreamUtils.findChildViewById(rootView, id);
      if (rbExo2 == null) {
        break missingId;
      }

      id = R.id.rbExoStandard;
      RadioButton rbExoStandard = StreamUtils.findChildViewById(rootView, id);
      if (rbExoStandard == null) {
        break missingId;
      }

      id = R.id.rgPlayerChoice;
      RadioGroup rgPlayerChoice = StreamUtils.findChildViewById(rootView, id);
      if (rgPlayerChoice == null) {
        break missingId;
      }

      id = R.id.rvWallpapers;
      RecyclerView rvWallpapers = StreamUtils.findChildViewById(rootView, id);
      if (rvWallpapers == null) {
        break missingId;
      }

      id = R.id.tvCurrentTimerStatus;
      TextView tvCurrentTimerStatus = StreamUtils.findChildViewById(rootView, id);
      if (tvCurrentTimerStatus == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = StreamUtils.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvMacAddress;
      TextView tvMacAddress = StreamUtils.findChildViewById(rootView, id);
      if (tvMacAddress == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The cast throws
      // ClassCastException if bind was given a root that is not a FrameLayout, so bind must
      // receive this layout's root and not some other view.
      return new ActivitySettingsBinding((FrameLayout) rootView, btnBack, btnChangePin,
          btnPrivacyPolicy, btnRefreshData, btnTimer120, btnTimer15, btnTimer30, btnTimer60,
          btnTimerOff, cbAppLock, cbAutoStartLast, cbBootOnStartup, etEpgUrl, ivAppBackground,
          rbExo2, rbExoStandard, rgPlayerChoice, rvWallpapers, tvCurrentTimerStatus, tvExpiryDate,
          tvMacAddress);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the message
    // names the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. It propagates out of bind and out of
    // both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
