/*
 * Wraps the views of the activity_alert_detail layout in one object, so callers reach its buttons,
 * text field, image views and video view through typed fields instead of repeated lookups. Either
 * inflate overload builds the view tree and passes the root to bind. bind fetches each of the nine
 * child views by id, stops at the first one that is absent, and builds the binding around the
 * root, cast to RelativeLayout, only when all nine are present. Every field is final and set once
 * by the private constructor, so an instance can only come from inflate or bind.
 */
package pe.com.evvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import pe.com.evvetec.R;

public final class ActivityAlertDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and returned only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button adtaltoBtnAdd;

  @NonNull
  public final ImageButton adtaltoBtnClose;

  @NonNull
  public final ImageButton adtaltoBtnTake;

  @NonNull
  public final ImageButton adtaltoBtnUpload;

  @NonNull
  public final ImageButton adtaltoBtnVideo;

  @NonNull
  public final TextInputEditText adtaltoCamp01;

  @NonNull
  public final ImageView adtaltoIcon;

  @NonNull
  public final ImageView adtaltoImg;

  @NonNull
  public final VideoView adtaltoVideo;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null.
   */
  private ActivityAlertDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button adtaltoBtnAdd,
      @NonNull ImageButton adtaltoBtnClose, @NonNull ImageButton adtaltoBtnTake,
      @NonNull ImageButton adtaltoBtnUpload, @NonNull ImageButton adtaltoBtnVideo,
      @NonNull TextInputEditText adtaltoCamp01, @NonNull ImageView adtaltoIcon,
      @NonNull ImageView adtaltoImg, @NonNull VideoView adtaltoVideo) {
    this.rootView = rootView;
    this.adtaltoBtnAdd = adtaltoBtnAdd;
    this.adtaltoBtnClose = adtaltoBtnClose;
    this.adtaltoBtnTake = adtaltoBtnTake;
    this.adtaltoBtnUpload = adtaltoBtnUpload;
    this.adtaltoBtnVideo = adtaltoBtnVideo;
    this.adtaltoCamp01 = adtaltoCamp01;
    this.adtaltoIcon = adtaltoIcon;
    this.adtaltoImg = adtaltoImg;
    this.adtaltoVideo = adtaltoVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root rather than the parent,
    // while a non-null parent still supplies layout params for it. With attachToParent true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_alert_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adtalto_btn_add;
      Button adtaltoBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (adtaltoBtnAdd == null) {
        break missingId;
      }

      id = R.id.adtalto_btn_close;
      ImageButton adtaltoBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (adtaltoBtnClose == null) {
        break missingId;
      }

      id = R.id.adtalto_btn_take;
      ImageButton adtaltoBtnTake = ViewBindings.findChildViewById(rootView, id);
      if (adtaltoBtnTake == null) {
        break missingId;
      }

      id = R.id.adtalto_btn_upload;
      ImageButton adtaltoBtnUpload = ViewBindings.findChildViewById(rootView, id);
      if (adtaltoBtnUpload == null) {
        break missingId;
      }

      id = R.id.adtalto_btn_video;
      ImageButton adtaltoBtnVideo = ViewBindings.findChildViewById(rootView, id);
      if (adtaltoBtnVideo == null) {
        break missingId;
      }

      id = R.id.adtalto_camp_01;
      TextInputEditText adtaltoCamp01 = ViewBindings.findChildViewById(rootView, id);
      if (adtaltoCamp01 == null) {
        break missingId;
      }

      id = R.id.adtalto_icon;
      ImageView adtaltoIcon = ViewBindings.findChildViewById(rootView, id);
      if (adtaltoIcon == null) {
        break missingId;
      }

      id = R.id.adtalto_img;
      ImageView adtaltoImg = ViewBindings.findChildViewById(rootView, id);
      if (adtaltoImg == null) {
        break missingId;
      }

      id = R.id.adtalto_video;
      VideoView adtaltoVideo = ViewBindings.findChildViewById(rootView, id);
      if (adtaltoVideo == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if
      // rootView is not a RelativeLayout, so bind must be given the root of this layout.
      return new ActivityAlertDetailBinding((RelativeLayout) rootView, adtaltoBtnAdd,
          adtaltoBtnClose, adtaltoBtnTake, adtaltoBtnUpload, adtaltoBtnVideo, adtaltoCamp01,
          adtaltoIcon, adtaltoImg, adtaltoVideo);
    }
    // Reached only through a break, so id holds the first absent view. For example, if the add
    // button is found but adtalto_btn_close is not, id is R.id.adtalto_btn_close, getResourceName
    // gives its package:type/entry name for the message, and the seven later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
