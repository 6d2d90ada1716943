/*
 * Binds the comm_keyboard layout, whose root must be a LinearLayout: ten digit buttons, point and
 * sure buttons, a delete control, a date control, the fields tvDate, tvMoney and tvName, and the
 * containers holding them. Either inflate overload creates the tree and passes it to bind. bind
 * fetches all nineteen children by id in declaration order, stops at the first one absent and
 * throws with its resource name. Only after every lookup succeeds does bind call the private
 * constructor, which stores the views in final fields.
 */
package com.calnozo.accounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnozo.accounts.R;

public final class CommKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a LinearLayout, not a Button; click listeners still work since they are View
   * methods, but TextView methods such as setText are not available through this field.
   */
  @NonNull
  public final LinearLayout btnDate;

  @NonNull
  public final Button customKeyboardBtn0;

  @NonNull
  public final Button customKeyboardBtn1;

  @NonNull
  public final Button customKeyboardBtn2;

  @NonNull
  public final Button customKeyboardBtn3;

  @NonNull
  public final Button customKeyboardBtn4;

  @NonNull
  public final Button customKeyboardBtn5;

  @NonNull
  public final Button customKeyboardBtn6;

  @NonNull
  public final Button customKeyboardBtn7;

  @NonNull
  public final Button customKeyboardBtn8;

  @NonNull
  public final Button customKeyboardBtn9;

  /**
   * Like btnDate, a LinearLayout rather than a Button, so text-setting methods are not available
   * on this field.
   */
  @NonNull
  public final LinearLayout customKeyboardBtnDelete;

  @NonNull
  public final Button customKeyboardBtnPoint;

  @NonNull
  public final Button customKeyboardBtnSure;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TableLayout layoutNumber;

  @NonNull
  public final TextView tvDate;

  /**
   * Declared as EditText, unlike tvDate and tvName, so getText returns an Editable that callers
   * can modify in place.
   */
  @NonNull
  public final EditText tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * Takes twenty views positionally, twelve of them Button and four LinearLayout, so swapping two
   * same-typed arguments compiles and silently binds the wrong view; keep the parameter order, the
   * assignments and the call in bind aligned.
   */
  private CommKeyboardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnDate,
      @NonNull Button customKeyboardBtn0, @NonNull Button customKeyboardBtn1,
      @NonNull Button customKeyboardBtn2, @NonNull Button customKeyboardBtn3,
      @NonNull Button customKeyboardBtn4, @NonNull Button customKeyboardBtn5,
      @NonNull Button customKeyboardBtn6, @NonNull Button customKeyboardBtn7,
      @NonNull Button customKeyboardBtn8, @NonNull Button customKeyboardBtn9,
      @NonNull LinearLayout customKeyboardBtnDelete, @NonNull Button customKeyboardBtnPoint,
      @NonNull Button customKeyboardBtnSure, @NonNull LinearLayout layoutButton,
      @NonNull TableLayout layoutNumber, @NonNull TextView tvDate, @NonNull EditText tvMoney,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.customKeyboardBtn0 = customKeyboardBtn0;
    this.customKeyboardBtn1 = customKeyboardBtn1;
    this.customKeyboardBtn2 = customKeyboardBtn2;
    this.customKeyboardBtn3 = customKeyboardBtn3;
    this.customKeyboardBtn4 = customKeyboardBtn4;
    this.customKeyboardBtn5 = customKeyboardBtn5;
    this.customKeyboardBtn6 = customKeyboardBtn6;
    this.customKeyboardBtn7 = customKeyboardBtn7;
    this.customKeyboardBtn8 = customKeyboardBtn8;
    this.customKeyboardBtn9 = customKeyboardBtn9;
    this.customKeyboardBtnDelete = customKeyboardBtnDelete;
    this.customKeyboardBtnPoint = customKeyboardBtnPoint;
    this.customKeyboardBtnSure = customKeyboardBtnSure;
    this.layoutButton = layoutButton;
    this.layoutNumber = layoutNumber;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root gets no layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the keyboard root and not parent; attaching
    // then happens through addView, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.comm_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommKeyboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters for the error reported: in a layout lacking custom_keyboard_btn5, btn_date and
    // buttons 0 to 4 are found, the seventh check fails, and the exception names
    // custom_keyboard_btn5 without searching the rest.
    missingId: {
      id = R.id.btn_date;
      LinearLayout btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.custom_keyboard_btn0;
      Button customKeyboardBtn0 = ViewBindings.findChildViewById(rootView, id);
      if (customKeyboardBtn0 == null) {
        break missingId;
      }

      id = R.id.custom_keyboard_btn1;
      Button customKeyboardBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (customKeyboardBtn1 == null) {
        break missingId;
      }

      id = R.id.custom_keyboard_btn2;
      Button customKeyboardBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (customKeyboardBtn2 == null) {
        break missingId;
      }

      id = R.id.custom_keyboard_btn3;
      Button customKeyboardBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (customKeyboardBtn3 == null) {
        break missingId;
      }

      id = R.id.custom_keyboard_btn4;
      Button customKeyboardBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (customKeyboardBtn4 == null) {
        break missingId;
      }

      id = R.id.custom_keyboard_btn5;
      Button customKeyboardBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (customKeyboardBtn5 == null) {
        break missingId;
      }

      id = R.id.custom_keyboard_btn6;
      Button customKeyboardBtn6 = ViewBindings.findChildViewById(rootView, id);
      if (customKeyboardBtn6 == null) {
        break missingId;
      }

      id = R.id.custom_keyboard_btn7;
      Button customKeyboardBtn7 = ViewBindings.findChildViewById(rootView, id);
      if (customKeyboardBtn7 == null) {
        break missingId;
      }

      id = R.id.custom_keyboard_btn8;
      Button customKeyboardBtn8 = ViewBindings.findChildViewById(rootView, id);
      if (customKeyboardBtn8 == null) {
        break missingId;
      }

      id = R.id.custom_keyboard_btn9;
      Button customKeyboardBtn9 = ViewBindings.findChildViewById(rootView, id);
      if (customKeyboardBtn9 == null) {
        break missingId;
      }

      id = R.id.custom_keyboard_btn_delete;
      LinearLayout customKeyboardBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (customKeyboardBtnDelete == null) {
        break missingId;
      }

      id = R.id.custom_keyboard_btn_point;
      Button customKeyboardBtnPoint = ViewBindings.findChildViewById(rootView, id);
      if (customKeyboardBtnPoint == null) {
        break missingId;
      }

      id = R.id.custom_keyboard_btn_sure;
      Button customKeyboardBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (customKeyboardBtnSure == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_number;
      TableLayout layoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumber == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      EditText tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new CommKeyboardBinding((LinearLayout) rootView, btnDate, customKeyboardBtn0,
          customKeyboardBtn1, customKeyboardBtn2, customKeyboardBtn3, customKeyboardBtn4,
          customKeyboardBtn5, customKeyboardBtn6, customKeyboardBtn7, customKeyboardBtn8,
          customKeyboardBtn9, customKeyboardBtnDelete, customKeyboardBtnPoint, customKeyboardBtnSure,
          layoutButton, layoutNumber, tvDate, tvMoney, tvName);
    }
    // Converts the stored id to a package:type/name resource string for the message; the exception
    // type is NullPointerException, so callers that catch binding failures must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
