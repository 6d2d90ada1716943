/*
 * Gives typed access to two edit fields, an upload text view and a frame in the activity_feedback
 * layout. Inflating goes through the three-argument inflate, which ends in bind. bind finds each
 * child, throws on the first missing one, and only then builds the binding, so no field is null
 * once an instance exists.
 */
package com.calnozo.accounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnozo.accounts.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editProblem;

  @NonNull
  public final EditText editWant;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final FrameLayout viewFeedback;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText editProblem,
      @NonNull EditText editWant, @NonNull TextView tvUpload, @NonNull FrameLayout viewFeedback) {
    this.rootView = rootView;
    this.editProblem = editProblem;
    this.editWant = editWant;
    this.tvUpload = tvUpload;
    this.viewFeedback = viewFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from one and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; attaching
    // happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_problem;
      EditText editProblem = ViewBindings.findChildViewById(rootView, id);
      if (editProblem == null) {
        break missingId;
      }

      id = R.id.edit_want;
      EditText editWant = ViewBindings.findChildViewById(rootView, id);
      if (editWant == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.view_feedback;
      FrameLayout viewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedback == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast needs a LinearLayout root or throws
      // ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, editProblem, editWant, tvUpload,
          viewFeedback);
    }
    // Turns the numeric id of the missing view into its full resource name, so the message reads
    // like package:id/edit_want rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
