/*
 * Wraps the activity_alert_detail_updated layout in one object: a back image button, a text view,
 * four material buttons, two chips in a chip group, a comment text field, an image view, a video
 * view, and the linear and constraint layouts that hold them. inflate builds the tree without
 * letting the inflater attach it, optionally adds it to a parent itself, and passes the root to
 * bind. bind resolves all eighteen children by id in declaration order and leaves its labeled
 * block at the first one that is absent. Otherwise it returns a binding whose final fields keep
 * those references for its lifetime. A layout edit that drops a view or changes its class makes
 * bind fail for every caller.
 */
package pe.com.evvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

import pe.com.evvetec.R;

public final class ActivityAlertDetailUpdatedBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it receives to that class; getRoot returns
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aAltduBtnAdd;

  @NonNull
  public final ImageButton aAltduBtnBack;

  @NonNull
  public final MaterialButton aAltduBtnRecordVideo;

  @NonNull
  public final MaterialButton aAltduBtnSearchImage;

  @NonNull
  public final MaterialButton aAltduBtnSearchVideo;

  @NonNull
  public final MaterialButton aAltduBtnTakePicture;

  @NonNull
  public final Chip aAltduChpPhoto;

  @NonNull
  public final Chip aAltduChpVideo;

  /**
   * Looked up from the root like every other field, not through this group, so the two chips above
   * do not depend on being found inside it.
   */
  @NonNull
  public final ChipGroup aAltduChpgOptions;

  @NonNull
  public final TextInputEditText aAltduEdtCommentary;

  @NonNull
  public final ImageView aAltduImvPhoto;

  @NonNull
  public final LinearLayout aAltduLytCommentary;

  /**
   * bind checks each of the five constraint layouts by its own id, so how they nest in the layout
   * does not affect the lookup.
   */
  @NonNull
  public final ConstraintLayout aAltduLytPhoto;

  @NonNull
  public final ConstraintLayout aAltduLytSubContent;

  @NonNull
  public final ConstraintLayout aAltduLytVideo;

  @NonNull
  public final ConstraintLayout aAltduSubLytPhoto;

  @NonNull
  public final ConstraintLayout aAltduSubLytVideo;

  @NonNull
  public final VideoView aAltduVivVideo;

  /**
   * Arguments arrive in the order bind resolves them. Several share a type (four MaterialButtons,
   * five ConstraintLayouts), so a swap in either list still compiles but assigns views to the
   * wrong fields; keep the two lists in step.
   */
  private ActivityAlertDetailUpdatedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aAltduBtnAdd, @NonNull ImageButton aAltduBtnBack,
      @NonNull MaterialButton aAltduBtnRecordVideo, @NonNull MaterialButton aAltduBtnSearchImage,
      @NonNull MaterialButton aAltduBtnSearchVideo, @NonNull MaterialButton aAltduBtnTakePicture,
      @NonNull Chip aAltduChpPhoto, @NonNull Chip aAltduChpVideo,
      @NonNull ChipGroup aAltduChpgOptions, @NonNull TextInputEditText aAltduEdtCommentary,
      @NonNull ImageView aAltduImvPhoto, @NonNull LinearLayout aAltduLytCommentary,
      @NonNull ConstraintLayout aAltduLytPhoto, @NonNull ConstraintLayout aAltduLytSubContent,
      @NonNull ConstraintLayout aAltduLytVideo, @NonNull ConstraintLayout aAltduSubLytPhoto,
      @NonNull ConstraintLayout aAltduSubLytVideo, @NonNull VideoView aAltduVivVideo) {
    this.rootView = rootView;
    this.aAltduBtnAdd = aAltduBtnAdd;
    this.aAltduBtnBack = aAltduBtnBack;
    this.aAltduBtnRecordVideo = aAltduBtnRecordVideo;
    this.aAltduBtnSearchImage = aAltduBtnSearchImage;
    this.aAltduBtnSearchVideo = aAltduBtnSearchVideo;
    this.aAltduBtnTakePicture = aAltduBtnTakePicture;
    this.aAltduChpPhoto = aAltduChpPhoto;
    this.aAltduChpVideo = aAltduChpVideo;
    this.aAltduChpgOptions = aAltduChpgOptions;
    this.aAltduEdtCommentary = aAltduEdtCommentary;
    this.aAltduImvPhoto = aAltduImvPhoto;
    this.aAltduLytCommentary = aAltduLytCommentary;
    this.aAltduLytPhoto = aAltduLytPhoto;
    this.aAltduLytSubContent = aAltduLytSubContent;
    this.aAltduLytVideo = aAltduLytVideo;
    this.aAltduSubLytPhoto = aAltduSubLytPhoto;
    this.aAltduSubLytVideo = aAltduSubLytVideo;
    this.aAltduVivVideo = aAltduVivVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertDetailUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root stays detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertDetailUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root itself; a non-null parent
    // still supplies layout params, and the explicit addView below does the attaching. With
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_alert_detail_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertDetailUpdatedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: every null check breaks out of it past the return, so control reaches the
    // throw below only with id set to the view that was missing.
    missingId: {
      id = R.id.a_altdu_btn_add;
      TextView aAltduBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (aAltduBtnAdd == null) {
        break missingId;
      }

      id = R.id.a_altdu_btn_back;
      ImageButton aAltduBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (aAltduBtnBack == null) {
        break missingId;
      }

      id = R.id.a_altdu_btn_record_video;
      MaterialButton aAltduBtnRecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (aAltduBtnRecordVideo == null) {
        break missingId;
      }

      id = R.id.a_altdu_btn_search_image;
      MaterialButton aAltduBtnSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (aAltduBtnSearchImage == null) {
        break missingId;
      }

      id = R.id.a_altdu_btn_search_video;
      MaterialButton aAltduBtnSearchVideo = ViewBindings.findChildViewById(rootView, id);
      if (aAltduBtnSearchVideo == null) {
        break missingId;
      }

      id = R.id.a_altdu_btn_take_picture;
      MaterialButton aAltduBtnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (aAltduBtnTakePicture == null) {
        break missingId;
      }

      id = R.id.a_altdu_chp_photo;
      Chip aAltduChpPhoto = ViewBindings.findChildViewById(rootView, id);
      if (aAltduChpPhoto == null) {
        break missingId;
      }

      id = R.id.a_altdu_chp_video;
      Chip aAltduChpVideo = ViewBindings.findChildViewById(rootView, id);
      if (aAltduChpVideo == null) {
        break missingId;
      }

      id = R.id.a_altdu_chpg_options;
      ChipGroup aAltduChpgOptions = ViewBindings.findChildViewById(rootView, id);
      if (aAltduChpgOptions == null) {
        break missingId;
      }

      id = R.id.a_altdu_edt_commentary;
      TextInputEditText aAltduEdtCommentary = ViewBindings.findChildViewById(rootView, id);
      if (aAltduEdtCommentary == null) {
        break missingId;
      }

      id = R.id.a_altdu_imv_photo;
      ImageView aAltduImvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (aAltduImvPhoto == null) {
        break missingId;
      }

      id = R.id.a_altdu_lyt_commentary;
      LinearLayout aAltduLytCommentary = ViewBindings.findChildViewById(rootView, id);
      if (aAltduLytCommentary == null) {
        break missingId;
      }

      id = R.id.a_altdu_lyt_photo;
      ConstraintLayout aAltduLytPhoto = ViewBindings.findChildViewById(rootView, id);
      if (aAltduLytPhoto == null) {
        break missingId;
      }

      id = R.id.a_altdu_lyt_sub_content;
      ConstraintLayout aAltduLytSubContent = ViewBindings.findChildViewById(rootView, id);
      if (aAltduLytSubContent == null) {
        break missingId;
      }

      id = R.id.a_altdu_lyt_video;
      ConstraintLayout aAltduLytVideo = ViewBindings.findChildViewById(rootView, id);
      if (aAltduLytVideo == null) {
        break missingId;
      }

      id = R.id.a_altdu_sub_lyt_photo;
      ConstraintLayout aAltduSubLytPhoto = ViewBindings.findChildViewById(rootView, id);
      if (aAltduSubLytPhoto == null) {
        break missingId;
      }

      id = R.id.a_altdu_sub_lyt_video;
      ConstraintLayout aAltduSubLytVideo = ViewBindings.findChildViewById(rootView, id);
      if (aAltduSubLytVideo == null) {
        break missingId;
      }

      id = R.id.a_altdu_viv_video;
      VideoView aAltduVivVideo = ViewBindings.findChildViewById(rootView, id);
      if (aAltduVivVideo == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The RelativeLayout cast throws
      // ClassCastException for a root of another class, so bind must receive the root of this
      // layout.
      return new ActivityAlertDetailUpdatedBinding((RelativeLayout) rootView, aAltduBtnAdd,
          aAltduBtnBack, aAltduBtnRecordVideo, aAltduBtnSearchImage, aAltduBtnSearchVideo,
          aAltduBtnTakePicture, aAltduChpPhoto, aAltduChpVideo, aAltduChpgOptions,
          aAltduEdtCommentary, aAltduImvPhoto, aAltduLytCommentary, aAltduLytPhoto,
          aAltduLytSubContent, aAltduLytVideo, aAltduSubLytPhoto, aAltduSubLytVideo,
          aAltduVivVideo);
    }
    // getResourceName turns the integer id into its package:type/entry form. For example, a
    // missing a_altdu_chp_video leaves id at R.id.a_altdu_chp_video, the message names that entry,
    // and the ten lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
