/*
 * Binds the nv_header layout, a ConstraintLayout root with two images, an inner ConstraintLayout
 * and two text views, to typed final fields. inflate creates the view tree and passes it to bind.
 * bind resolves every child by ID and only then calls the private constructor, so no binding
 * exists with a null field. A failed lookup ends in a NullPointerException that names the resource
 * instead of returning a partial object.
 */
package pe.com.evvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.com.evvetec.R;

public final class NvHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView nvhImvHeader;

  @NonNull
  public final ImageView nvhImvLogo;

  @NonNull
  public final ConstraintLayout nvhLytHeader;

  @NonNull
  public final TextView nvhTxvAppName;

  @NonNull
  public final TextView nvhTxvFullName;

  private NvHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView nvhImvHeader,
      @NonNull ImageView nvhImvLogo, @NonNull ConstraintLayout nvhLytHeader,
      @NonNull TextView nvhTxvAppName, @NonNull TextView nvhTxvFullName) {
    this.rootView = rootView;
    this.nvhImvHeader = nvhImvHeader;
    this.nvhImvLogo = nvhImvLogo;
    this.nvhLytHeader = nvhLytHeader;
    this.nvhTxvAppName = nvhTxvAppName;
    this.nvhTxvFullName = nvhTxvFullName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout parameters
    // that suit the parent type, while attaching is left to addView below; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nv_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The id variable lives outside the labelled block, so after any break it still holds the last
    // ID tried. For example, if the logo is absent, the header image has already been found, id
    // equals R.id.nvh_imv_logo, and the message names that entry.
    missingId: {
      id = R.id.nvh_imv_header;
      ImageView nvhImvHeader = ViewBindings.findChildViewById(rootView, id);
      if (nvhImvHeader == null) {
        break missingId;
      }

      id = R.id.nvh_imv_logo;
      ImageView nvhImvLogo = ViewBindings.findChildViewById(rootView, id);
      if (nvhImvLogo == null) {
        break missingId;
      }

      id = R.id.nvh_lyt_header;
      ConstraintLayout nvhLytHeader = ViewBindings.findChildViewById(rootView, id);
      if (nvhLytHeader == null) {
        break missingId;
      }

      id = R.id.nvh_txv_app_name;
      TextView nvhTxvAppName = ViewBindings.findChildViewById(rootView, id);
      if (nvhTxvAppName == null) {
        break missingId;
      }

      id = R.id.nvh_txv_full_name;
      TextView nvhTxvFullName = ViewBindings.findChildViewById(rootView, id);
      if (nvhTxvFullName == null) {
        break missingId;
      }

      // The cast requires the given view to be the layout's ConstraintLayout root; binding any
      // other kind of view throws ClassCastException here.
      return new NvHeaderBinding((ConstraintLayout) rootView, nvhImvHeader, nvhImvLogo,
          nvhLytHeader, nvhTxvAppName, nvhTxvFullName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
