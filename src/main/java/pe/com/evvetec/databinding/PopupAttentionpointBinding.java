/*
 * Binds the popup_attentionpoint layout, a RelativeLayout root holding a card, an image, a name
 * label and close, location and website image buttons. inflate builds the tree and may add it to a
 * parent, then defers to bind. bind checks all six children in a fixed order before the private
 * constructor runs, so each field is assigned once and none is null. The binding only holds
 * references: it sets no text, images or listeners.
 */
package pe.com.evvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.com.evvetec.R;

public final class PopupAttentionpointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton pupatpBtnClose;

  @NonNull
  public final ImageButton pupatpBtnLocation;

  @NonNull
  public final ImageButton pupatpBtnWebsite;

  @NonNull
  public final CardView pupatpCardview;

  @NonNull
  public final ImageView pupatpImg;

  @NonNull
  public final TextView pupatpName;

  private PopupAttentionpointBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton pupatpBtnClose, @NonNull ImageButton pupatpBtnLocation,
      @NonNull ImageButton pupatpBtnWebsite, @NonNull CardView pupatpCardview,
      @NonNull ImageView pupatpImg, @NonNull TextView pupatpName) {
    this.rootView = rootView;
    this.pupatpBtnClose = pupatpBtnClose;
    this.pupatpBtnLocation = pupatpBtnLocation;
    this.pupatpBtnWebsite = pupatpBtnWebsite;
    this.pupatpCardview = pupatpCardview;
    this.pupatpImg = pupatpImg;
    this.pupatpName = pupatpName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAttentionpointBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot turn the root's layout attributes from the XML into
    // layout parameters, so whoever adds the view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAttentionpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false keeps the parent-derived layout parameters and
    // leaves attaching to the explicit addView call; attachToParent set to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.popup_attentionpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAttentionpointBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Worked case: if pupatp_img is missing, the three buttons and the card have already been
    // found, the break leaves id at R.id.pupatp_img, and pupatp_name is never looked up.
    missingId: {
      id = R.id.pupatp_btn_close;
      ImageButton pupatpBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (pupatpBtnClose == null) {
        break missingId;
      }

      id = R.id.pupatp_btn_location;
      ImageButton pupatpBtnLocation = ViewBindings.findChildViewById(rootView, id);
      if (pupatpBtnLocation == null) {
        break missingId;
      }

      id = R.id.pupatp_btn_website;
      ImageButton pupatpBtnWebsite = ViewBindings.findChildViewById(rootView, id);
      if (pupatpBtnWebsite == null) {
        break missingId;
      }

      id = R.id.pupatp_cardview;
      CardView pupatpCardview = ViewBindings.findChildViewById(rootView, id);
      if (pupatpCardview == null) {
        break missingId;
      }

      id = R.id.pupatp_img;
      ImageView pupatpImg = ViewBindings.findChildViewById(rootView, id);
      if (pupatpImg == null) {
        break missingId;
      }

      id = R.id.pupatp_name;
      TextView pupatpName = ViewBindings.findChildViewById(rootView, id);
      if (pupatpName == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes rootView is this layout's root; a view of another class
      // that still holds all six IDs throws ClassCastException here.
      return new PopupAttentionpointBinding((RelativeLayout) rootView, pupatpBtnClose,
          pupatpBtnLocation, pupatpBtnWebsite, pupatpCardview, pupatpImg, pupatpName);
    }
    // getResourceName gives the qualified entry name, in the form package:id/pupatp_name, so the
    // message points to the XML ID instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
