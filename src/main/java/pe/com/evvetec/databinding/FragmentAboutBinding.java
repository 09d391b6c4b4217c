/*
 * Binds the about screen, whose root is a ScrollView holding a logo image and two TextViews for
 * the app name and description. inflate loads fragment_about and forwards the root to bind. bind
 * resolves the three children by id, in order, and returns a binding only when all of them exist.
 * Otherwise it throws a NullPointerException naming the first id not found.
 */
package pe.com.evvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.com.evvetec.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView fAbuImvLogo;

  @NonNull
  public final TextView fAbuTxvAppName;

  @NonNull
  public final TextView fAbuTxvDescription;

  private FragmentAboutBinding(@NonNull ScrollView rootView, @NonNull ImageView fAbuImvLogo,
      @NonNull TextView fAbuTxvAppName, @NonNull TextView fAbuTxvDescription) {
    this.rootView = rootView;
    this.fAbuImvLogo = fAbuImvLogo;
    this.fAbuTxvAppName = fAbuTxvAppName;
    this.fAbuTxvDescription = fAbuTxvDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the call return the ScrollView itself. A given parent
    // only supplies layout params; with attachToParent true the view is added by hand, so a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves the failing id for the message; for
    // example, if the logo is found but the app name is missing, f_abu_txv_app_name is reported.
    missingId: {
      id = R.id.f_abu_imv_logo;
      ImageView fAbuImvLogo = ViewBindings.findChildViewById(rootView, id);
      if (fAbuImvLogo == null) {
        break missingId;
      }

      id = R.id.f_abu_txv_app_name;
      TextView fAbuTxvAppName = ViewBindings.findChildViewById(rootView, id);
      if (fAbuTxvAppName == null) {
        break missingId;
      }

      id = R.id.f_abu_txv_description;
      TextView fAbuTxvDescription = ViewBindings.findChildViewById(rootView, id);
      if (fAbuTxvDescription == null) {
        break missingId;
      }

      // The cast requires the fragment_about root to be a ScrollView, matching getRoot's return
      // type.
      return new FragmentAboutBinding((ScrollView) rootView, fAbuImvLogo, fAbuTxvAppName,
          fAbuTxvDescription);
    }
    // Converts the id to its package:type/entry resource name so the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
