/*
 * Binds the item_snack_bar layout to typed fields: a CardView root, a logo image and a message
 * text. bind resolves the two children by id and builds the binding only when both exist, throwing
 * with the missing id's name otherwise.
 */
package pe.com.evvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.com.evvetec.R;

public final class ItemSnackBarBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iSbImvLogo;

  @NonNull
  public final TextView iSbTxvMessage;

  /**
   * The constructor is private, so instances come only from bind with both children resolved.
   */
  private ItemSnackBarBinding(@NonNull CardView rootView, @NonNull ImageView iSbImvLogo,
      @NonNull TextView iSbTxvMessage) {
    this.rootView = rootView;
    this.iSbImvLogo = iSbImvLogo;
    this.iSbTxvMessage = iSbTxvMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSnackBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the snack bar root itself.
    View root = inflater.inflate(R.layout.item_snack_bar, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSnackBarBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // If the logo lookup fails, the message lookup is skipped and only the logo id is reported.
    missingId: {
      id = R.id.i_sb_imv_logo;
      ImageView iSbImvLogo = ViewBindings.findChildViewById(rootView, id);
      if (iSbImvLogo == null) {
        break missingId;
      }

      id = R.id.i_sb_txv_message;
      TextView iSbTxvMessage = ViewBindings.findChildViewById(rootView, id);
      if (iSbTxvMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new ItemSnackBarBinding((CardView) rootView, iSbImvLogo, iSbTxvMessage);
    }
    // The failed id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
