/*
 * Binds the popup_permission layout, a RelativeLayout root holding a card, a title, a description,
 * and close and understood buttons. inflate builds the tree, may add it to a parent, and defers to
 * bind. bind resolves all five children before calling the private constructor, so no field is
 * ever null. The binding only keeps references; setting text and handling the two buttons is left
 * to its caller.
 */
package pe.com.evvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.com.evvetec.R;

public final class PopupPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This ID is shared with other popups in the package, but the lookup runs only under this
   * layout's root, so the same name in other layouts does not interfere.
   */
  @NonNull
  public final TextView adrwTitle;

  @NonNull
  public final ImageButton puppermissionBtnClose;

  /**
   * The understood control is a plain Button while close is an ImageButton; the variable types in
   * bind must match the XML classes, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final Button puppermissionBtnUnderstood;

  @NonNull
  public final CardView puppermissionCardview;

  @NonNull
  public final TextView puppermissionDesc;

  private PopupPermissionBinding(@NonNull RelativeLayout rootView, @NonNull TextView adrwTitle,
      @NonNull ImageButton puppermissionBtnClose, @NonNull Button puppermissionBtnUnderstood,
      @NonNull CardView puppermissionCardview, @NonNull TextView puppermissionDesc) {
    this.rootView = rootView;
    this.adrwTitle = adrwTitle;
    this.puppermissionBtnClose = puppermissionBtnClose;
    this.puppermissionBtnUnderstood = puppermissionBtnUnderstood;
    this.puppermissionCardview = puppermissionCardview;
    this.puppermissionDesc = puppermissionDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout parameters; with attach set to
    // false, attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPermissionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Worked case: if puppermission_btn_understood is missing, the title and close button were
    // found, id keeps R.id.puppermission_btn_understood after the break, and the card and
    // description are never looked up.
    missingId: {
      id = R.id.adrw_title;
      TextView adrwTitle = ViewBindings.findChildViewById(rootView, id);
      if (adrwTitle == null) {
        break missingId;
      }

      id = R.id.puppermission_btn_close;
      ImageButton puppermissionBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (puppermissionBtnClose == null) {
        break missingId;
      }

      id = R.id.puppermission_btn_understood;
      Button puppermissionBtnUnderstood = ViewBindings.findChildViewById(rootView, id);
      if (puppermissionBtnUnderstood == null) {
        break missingId;
      }

      id = R.id.puppermission_cardview;
      CardView puppermissionCardview = ViewBindings.findChildViewById(rootView, id);
      if (puppermissionCardview == null) {
        break missingId;
      }

      id = R.id.puppermission_desc;
      TextView puppermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (puppermissionDesc == null) {
        break missingId;
      }

      // rootView must be the RelativeLayout root of this layout; passing the inner card view or
      // another type throws ClassCastException or fails a lookup.
      return new PopupPermissionBinding((RelativeLayout) rootView, adrwTitle, puppermissionBtnClose,
          puppermissionBtnUnderstood, puppermissionCardview, puppermissionDesc);
    }
    // The resource name replaces the raw integer ID in the message, so the failure names the exact
    // XML entry that bind could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
