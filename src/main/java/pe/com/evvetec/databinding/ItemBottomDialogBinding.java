/*
 * Binds the item_bottom_dialog layout to typed fields. The layout root, a ConstraintLayout,
 * doubles as the container field. bind resolves three more children by id before building the
 * binding, and throws with the first missing id's name when any is absent.
 */
package pe.com.evvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.com.evvetec.R;

public final class ItemBottomDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken by cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final ImageButton iBdBtnClose;

  @NonNull
  public final ImageView iBdImvLogo;

  @NonNull
  public final TextView iBdTxvMessage;

  /**
   * The constructor is private; bind supplies the root twice, as rootView and as
   * bottomSheetContainer.
   */
  private ItemBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetContainer, @NonNull ImageButton iBdBtnClose,
      @NonNull ImageView iBdImvLogo, @NonNull TextView iBdTxvMessage) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.iBdBtnClose = iBdBtnClose;
    this.iBdImvLogo = iBdImvLogo;
    this.iBdTxvMessage = iBdTxvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the dialog root, not the parent.
    View root = inflater.inflate(R.layout.item_bottom_dialog, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomDialogBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout bottomSheetContainer = (ConstraintLayout) rootView;

      id = R.id.i_bd_btn_close;
      ImageButton iBdBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (iBdBtnClose == null) {
        break missingId;
      }

      id = R.id.i_bd_imv_logo;
      ImageView iBdImvLogo = ViewBindings.findChildViewById(rootView, id);
      if (iBdImvLogo == null) {
        break missingId;
      }

      id = R.id.i_bd_txv_message;
      TextView iBdTxvMessage = ViewBindings.findChildViewById(rootView, id);
      if (iBdTxvMessage == null) {
        break missingId;
      }

      // Built only after the close button, logo and message were all found.
      return new ItemBottomDialogBinding((ConstraintLayout) rootView, bottomSheetContainer,
          iBdBtnClose, iBdImvLogo, iBdTxvMessage);
    }
    // The failed id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
