/*
 * Binds fragment_home, whose root is a ConstraintLayout rather than a LinearLayout, to fourteen
 * typed fields. These are nested layouts for content and for the in, out, remaining and sum areas,
 * a SmartRefreshLayout, a recycler view and six text views. Either inflate overload delegates to
 * bind, which resolves the children by id one after another and throws on the first absent one.
 * The private constructor runs only from bind with every view found, so all fields are non-null.
 */
package com.calnozo.accounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnozo.accounts.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout root, typed ConstraintLayout; getRoot returns it with that type, so callers can use
   * ConstraintLayout methods without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutContentTop;

  @NonNull
  public final LinearLayout layoutIn;

  @NonNull
  public final LinearLayout layoutOut;

  @NonNull
  public final LinearLayout layoutRemaining;

  @NonNull
  public final ConstraintLayout layoutSum;

  @NonNull
  public final RecyclerView recyclerAccount;

  /**
   * Typed as the SmartRefreshLayout class, so the view under refreshLayout must be of that class;
   * a view of another class under that id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddAccount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvNotData;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvRemaining;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutContentTop,
      @NonNull LinearLayout layoutIn, @NonNull LinearLayout layoutOut,
      @NonNull LinearLayout layoutRemaining, @NonNull ConstraintLayout layoutSum,
      @NonNull RecyclerView recyclerAccount, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAddAccount, @NonNull TextView tvDate, @NonNull TextView tvIn,
      @NonNull TextView tvNotData, @NonNull TextView tvOut, @NonNull TextView tvRemaining) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutContentTop = layoutContentTop;
    this.layoutIn = layoutIn;
    this.layoutOut = layoutOut;
    this.layoutRemaining = layoutRemaining;
    this.layoutSum = layoutSum;
    this.recyclerAccount = recyclerAccount;
    this.refreshLayout = refreshLayout;
    this.tvAddAccount = tvAddAccount;
    this.tvDate = tvDate;
    this.tvIn = tvIn;
    this.tvNotData = tvNotData;
    this.tvOut = tvOut;
    this.tvRemaining = tvRemaining;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while attach false keeps the
    // returned view the root; addView then attaches it, so attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first null ends the search: for a layout without layout_sum, the five layouts before it
    // are found, the exception names layout_sum, and the recycler, refresh layout and text views
    // are never searched.
    missingId: {
      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_content_top;
      LinearLayout layoutContentTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentTop == null) {
        break missingId;
      }

      id = R.id.layout_in;
      LinearLayout layoutIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutIn == null) {
        break missingId;
      }

      id = R.id.layout_out;
      LinearLayout layoutOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutOut == null) {
        break missingId;
      }

      id = R.id.layout_remaining;
      LinearLayout layoutRemaining = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemaining == null) {
        break missingId;
      }

      id = R.id.layout_sum;
      ConstraintLayout layoutSum = ViewBindings.findChildViewById(rootView, id);
      if (layoutSum == null) {
        break missingId;
      }

      id = R.id.recycler_account;
      RecyclerView recyclerAccount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAccount == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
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

      // Many arguments share a type, four LinearLayout and six TextView, so the positional order
      // must match the constructor or views land in the wrong fields without a compile error; the
      // cast requires a ConstraintLayout root.
      return new FragmentHomeBinding((ConstraintLayout) rootView, layoutContent, layoutContentTop,
          layoutIn, layoutOut, layoutRemaining, layoutSum, recyclerAccount, refreshLayout,
          tvAddAccount, tvDate, tvIn, tvNotData, tvOut, tvRemaining);
    }
    // Turns the failing id into its resource name so the NullPointerException message shows, for
    // example, package:id/tv_not_data instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
