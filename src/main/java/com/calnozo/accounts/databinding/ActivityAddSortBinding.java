/*
 * Binds the activity_add_sort layout to typed fields for a back button, a bar, two text views and
 * a view pager, so callers do not look them up by id. Either inflate overload builds the view tree
 * and passes its root to bind, or bind is called on a tree built elsewhere. bind is the only
 * caller of the private constructor, and it throws if a required child is missing or the root is
 * not a LinearLayout, so a returned binding has every field set.
 */
package com.calnozo.accounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calnozo.accounts.R;

public final class ActivityAddSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageBack;

  @NonNull
  public final ConstraintLayout layoutBar;

  @NonNull
  public final TextView tvExpenses;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final ViewPager viewPager;

  private ActivityAddSortBinding(@NonNull LinearLayout rootView, @NonNull ImageButton imageBack,
      @NonNull ConstraintLayout layoutBar, @NonNull TextView tvExpenses, @NonNull TextView tvIncome,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.layoutBar = layoutBar;
    this.tvExpenses = tvExpenses;
    this.tvIncome = tvIncome;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return parent
    // instead of the new root; the root is added by hand afterwards, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order below and stop at the first null: if image_back exists but
    // layout_bar does not, the exception names layout_bar and the three views after it are never
    // searched.
    missingId: {
      id = R.id.image_back;
      ImageButton imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layout_bar;
      ConstraintLayout layoutBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBar == null) {
        break missingId;
      }

      id = R.id.tv_expenses;
      TextView tvExpenses = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenses == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityAddSortBinding((LinearLayout) rootView, imageBack, layoutBar, tvExpenses,
          tvIncome, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
