/*
 * View binding for the layout popup_registrer_successful: inflate creates the layout, bind looks
 * up the close button and the full-name text by id, and the result exposes them as final fields
 * next to the root. bind runs the lookups in order and throws NullPointerException naming the
 * first view it cannot find, so removing or renaming either view in the layout fails on the first
 * bind. inflate never lets the inflater attach the root; it adds the root to the parent itself
 * when asked.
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

/**
 * Binding for the successful registration popup, a CardView with the user's name and a close
 * button.
 */
public final class PopupRegistrerSuccessfulBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button popupRegsucsBtnClose;

  @NonNull
  public final TextView popupRegsucsTxvFullName;

  private PopupRegistrerSuccessfulBinding(@NonNull CardView rootView,
      @NonNull Button popupRegsucsBtnClose, @NonNull TextView popupRegsucsTxvFullName) {
    this.rootView = rootView;
    this.popupRegsucsBtnClose = popupRegsucsBtnClose;
    this.popupRegsucsTxvFullName = popupRegsucsTxvFullName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRegistrerSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and is never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRegistrerSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_registrer_successful, parent, false);
    // Asking to attach with a null parent throws NullPointerException at addView, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRegistrerSuccessfulBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.popup_regsucs_btn_close;
      Button popupRegsucsBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (popupRegsucsBtnClose == null) {
        break missingId;
      }

      id = R.id.popup_regsucs_txv_full_name;
      TextView popupRegsucsTxvFullName = ViewBindings.findChildViewById(rootView, id);
      if (popupRegsucsTxvFullName == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a CardView; any other root type throws
      // ClassCastException here.
      return new PopupRegistrerSuccessfulBinding((CardView) rootView, popupRegsucsBtnClose,
          popupRegsucsTxvFullName);
    }
    // getResourceName turns the id into its full resource name, so a missing text view yields a
    // message ending in popup_regsucs_txv_full_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
