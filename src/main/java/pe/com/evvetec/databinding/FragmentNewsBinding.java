/*
 * Binds the fragment_news layout, whose root is a LinearLayout, to a bottom navigation view and a
 * LinearLayout content area. inflate creates the view tree and delegates to bind. bind resolves
 * both children and either returns the binding or throws naming the first id it could not find.
 */
package pe.com.evvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import pe.com.evvetec.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView fnwsBottomnv;

  @NonNull
  public final LinearLayout fnwsContentArea;

  private FragmentNewsBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView fnwsBottomnv, @NonNull LinearLayout fnwsContentArea) {
    this.rootView = rootView;
    this.fnwsBottomnv = fnwsBottomnv;
    this.fnwsContentArea = fnwsContentArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params still come from parent; addView attaches only on
    // request, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null result from either lookup breaks out here, leaving id set to the view that was not
    // found.
    missingId: {
      id = R.id.fnws_bottomnv;
      BottomNavigationView fnwsBottomnv = ViewBindings.findChildViewById(rootView, id);
      if (fnwsBottomnv == null) {
        break missingId;
      }

      id = R.id.fnws_content_area;
      LinearLayout fnwsContentArea = ViewBindings.findChildViewById(rootView, id);
      if (fnwsContentArea == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentNewsBinding((LinearLayout) rootView, fnwsBottomnv, fnwsContentArea);
    }
    // If fnws_bottomnv is missing, fnws_content_area is never looked up and the message names only
    // fnws_bottomnv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
