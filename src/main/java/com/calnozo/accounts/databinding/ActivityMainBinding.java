/*
 * Maps the activity_main layout onto typed fields: a frame, a bottom constraint layout, a recycler
 * view and nine text views. Callers get an instance from inflate, which inflates and delegates to
 * bind, or from bind on an existing tree. bind looks up each child by id in a fixed order and
 * throws on the first one missing. layoutMain is not looked up but taken from the root, and only a
 * complete set of views reaches the private constructor.
 */
package com.calnozo.accounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnozo.accounts.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * Same object as rootView and getRoot, since bind fills it with the root instead of a child
   * lookup.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RecyclerView recyclerAccount;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddAccount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvNotData;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvRemaining;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayout layoutMain,
      @NonNull RecyclerView recyclerAccount, @NonNull TextView tvAdd,
      @NonNull TextView tvAddAccount, @NonNull TextView tvDate, @NonNull TextView tvDetails,
      @NonNull TextView tvIn, @NonNull TextView tvMine, @NonNull TextView tvNotData,
      @NonNull TextView tvOut, @NonNull TextView tvRemaining) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.layoutBottom = layoutBottom;
    this.layoutMain = layoutMain;
    this.recyclerAccount = recyclerAccount;
    this.tvAdd = tvAdd;
    this.tvAddAccount = tvAddAccount;
    this.tvDate = tvDate;
    this.tvDetails = tvDetails;
    this.tvIn = tvIn;
    this.tvMine = tvMine;
    this.tvNotData = tvNotData;
    this.tvOut = tvOut;
    this.tvRemaining = tvRemaining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller has to add it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; when
    // attachToParent is true the root is added to parent afterwards, and a null parent there
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks stop at the first absent child: with frameLayout and layout_bottom present but
    // recycler_account absent, the message names recycler_account and none of the text views are
    // searched.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // Cast from the root rather than found by id, so it needs no null check; a root that is not
      // a LinearLayout throws ClassCastException here, before the remaining lookups.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.recycler_account;
      RecyclerView recyclerAccount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAccount == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_account;
      TextView tvAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAccount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_not_data;
      TextView tvNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvNotData == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_remaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      // Arguments are positional and nine of them are TextView, so the order must match the
      // constructor exactly or views are silently assigned to the wrong fields; rootView and
      // layoutMain both receive the root.
      return new ActivityMainBinding((LinearLayout) rootView, frameLayout, layoutBottom, layoutMain,
          recyclerAccount, tvAdd, tvAddAccount, tvDate, tvDetails, tvIn, tvMine, tvNotData, tvOut,
          tvRemaining);
    }
    // Only reached through a break, when id is still the missing view's id; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
