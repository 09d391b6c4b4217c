/*
 * Binds the progress dialog layout: inflate loads dlg_progress, and bind finds its single
 * description TextView by id and keeps it with the CardView root. If that view is absent, bind
 * throws a NullPointerException naming the id instead of returning a binding.
 */
package pe.com.evvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.com.evvetec.R;

public final class DlgProgressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dPrgsTxvDesc;

  /**
   * Private so that instances come only from bind, after the description lookup has succeeded.
   */
  private DlgProgressBinding(@NonNull CardView rootView, @NonNull TextView dPrgsTxvDesc) {
    this.rootView = rootView;
    this.dPrgsTxvDesc = dPrgsTxvDesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the card itself; a requested attach is done afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dlg_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.d_prgs_txv_desc;
      TextView dPrgsTxvDesc = ViewBindings.findChildViewById(rootView, id);
      if (dPrgsTxvDesc == null) {
        break missingId;
      }

      // The cast requires the dlg_progress root to be a CardView; any other root type throws
      // ClassCastException.
      return new DlgProgressBinding((CardView) rootView, dPrgsTxvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
