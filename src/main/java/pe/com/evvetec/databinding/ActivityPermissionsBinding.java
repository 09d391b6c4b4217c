/*
 * Binds the activity_permissions layout, a LinearLayout root holding a Button, a TextView and a
 * JustifiedTextView, to typed fields. inflate creates the tree and delegates to bind. bind finds
 * all three views by id, or throws a NullPointerException naming the first one missing.
 */
package pe.com.evvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.codesgood.views.JustifiedTextView;

import pe.com.evvetec.R;

public final class ActivityPermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button aprmsBtnPermissions;

  @NonNull
  public final TextView aprmsTxvAppName;

  @NonNull
  public final JustifiedTextView aprmsTxvDesc;

  private ActivityPermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button aprmsBtnPermissions, @NonNull TextView aprmsTxvAppName,
      @NonNull JustifiedTextView aprmsTxvDesc) {
    this.rootView = rootView;
    this.aprmsBtnPermissions = aprmsBtnPermissions;
    this.aprmsTxvAppName = aprmsTxvAppName;
    this.aprmsTxvDesc = aprmsTxvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permissions, parent, false);
    // addView on a null parent fails, so a true attachToParent needs a parent. Otherwise the
    // parent only shapes the root's LayoutParams.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // Order decides the message: with aprms_btn_permissions present and both text views absent, id
    // holds R.id.aprms_txv_app_name at the break.
    missingId: {
      id = R.id.aprms_btn_permissions;
      Button aprmsBtnPermissions = ViewBindings.findChildViewById(rootView, id);
      if (aprmsBtnPermissions == null) {
        break missingId;
      }

      id = R.id.aprms_txv_app_name;
      TextView aprmsTxvAppName = ViewBindings.findChildViewById(rootView, id);
      if (aprmsTxvAppName == null) {
        break missingId;
      }

      id = R.id.aprms_txv_desc;
      // The found view must be a JustifiedTextView or a subclass; a plain TextView with this id
      // throws ClassCastException.
      JustifiedTextView aprmsTxvDesc = ViewBindings.findChildViewById(rootView, id);
      if (aprmsTxvDesc == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, so any other root type throws ClassCastException even
      // when all three views exist.
      return new ActivityPermissionsBinding((LinearLayout) rootView, aprmsBtnPermissions,
          aprmsTxvAppName, aprmsTxvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
