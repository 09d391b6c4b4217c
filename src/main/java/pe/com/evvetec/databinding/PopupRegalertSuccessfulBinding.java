/*
 * Binds the popup_regalert_successful layout, whose root is a CardView itself rather than a card
 * inside a RelativeLayout, so getRoot returns the card directly. It holds two title views, a
 * description, and yes and no buttons. inflate builds the tree and may add it to a parent, then
 * bind resolves all five children before the private constructor runs. A missing child stops
 * binding with an exception that names its ID.
 */
package pe.com.evvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.com.evvetec.R;

public final class PopupRegalertSuccessfulBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Two title views are required: the shared adrw_title and the layout's own pupregaltsucs_title,
   * each looked up and checked on its own.
   */
  @NonNull
  public final TextView adrwTitle;

  /**
   * The button IDs lack the layout's pupregaltsucs prefix, but lookup is limited to this card's
   * subtree, so the same IDs in another layout cannot be picked up here.
   */
  @NonNull
  public final Button btnAlertDetailsNo;

  @NonNull
  public final Button btnAlertDetailsYes;

  @NonNull
  public final TextView pupregaltsucsDesc;

  @NonNull
  public final TextView pupregaltsucsTitle;

  private PopupRegalertSuccessfulBinding(@NonNull CardView rootView, @NonNull TextView adrwTitle,
      @NonNull Button btnAlertDetailsNo, @NonNull Button btnAlertDetailsYes,
      @NonNull TextView pupregaltsucsDesc, @NonNull TextView pupregaltsucsTitle) {
    this.rootView = rootView;
    this.adrwTitle = adrwTitle;
    this.btnAlertDetailsNo = btnAlertDetailsNo;
    this.btnAlertDetailsYes = btnAlertDetailsYes;
    this.pupregaltsucsDesc = pupregaltsucsDesc;
    this.pupregaltsucsTitle = pupregaltsucsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRegalertSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRegalertSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here; addView attaches the card when asked, and
    // a null parent with attachToParent set to true fails at that call.
    View root = inflater.inflate(R.layout.popup_regalert_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRegalertSuccessfulBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Worked case: if btn_alert_details_yes is missing, the title and the no button were already
    // found, id holds R.id.btn_alert_details_yes after the break, and the description and title
    // lookups are skipped.
    missingId: {
      id = R.id.adrw_title;
      TextView adrwTitle = ViewBindings.findChildViewById(rootView, id);
      if (adrwTitle == null) {
        break missingId;
      }

      id = R.id.btn_alert_details_no;
      Button btnAlertDetailsNo = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertDetailsNo == null) {
        break missingId;
      }

      id = R.id.btn_alert_details_yes;
      Button btnAlertDetailsYes = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertDetailsYes == null) {
        break missingId;
      }

      id = R.id.pupregaltsucs_desc;
      TextView pupregaltsucsDesc = ViewBindings.findChildViewById(rootView, id);
      if (pupregaltsucsDesc == null) {
        break missingId;
      }

      id = R.id.pupregaltsucs_title;
      TextView pupregaltsucsTitle = ViewBindings.findChildViewById(rootView, id);
      if (pupregaltsucsTitle == null) {
        break missingId;
      }

      // The CardView cast requires the root handed to bind to be this layout's card; a view of
      // another class throws ClassCastException here.
      return new PopupRegalertSuccessfulBinding((CardView) rootView, adrwTitle, btnAlertDetailsNo,
          btnAlertDetailsYes, pupregaltsucsDesc, pupregaltsucsTitle);
    }
    // getResourceName converts the saved ID into its qualified entry name, which the thrown
    // NullPointerException carries in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
