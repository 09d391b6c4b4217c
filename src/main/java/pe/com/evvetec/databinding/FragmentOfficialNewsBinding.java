/*
 * Binds the fragment_official_news layout, a RelativeLayout root holding a ProgressBar and a
 * RecyclerView, to typed final fields. Either inflate overload inflates the layout and passes the
 * result to bind. bind resolves both children and throws on the first one it cannot find, so a
 * returned binding never holds a null view.
 */
package pe.com.evvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.com.evvetec.R;

public final class FragmentOfficialNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar fonwsProgressbar;

  @NonNull
  public final RecyclerView fonwsRecyclerview;

  private FragmentOfficialNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar fonwsProgressbar, @NonNull RecyclerView fonwsRecyclerview) {
    this.rootView = rootView;
    this.fonwsProgressbar = fonwsProgressbar;
    this.fonwsRecyclerview = fonwsRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficialNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficialNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent only supplies layout params, and it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_official_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficialNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookup order is progress bar then RecyclerView. A miss breaks out of this block with id
    // still naming the view that failed.
    missingId: {
      id = R.id.fonws_progressbar;
      ProgressBar fonwsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (fonwsProgressbar == null) {
        break missingId;
      }

      id = R.id.fonws_recyclerview;
      RecyclerView fonwsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fonwsRecyclerview == null) {
        break missingId;
      }

      // Runs only when both views were found; the root must actually be a RelativeLayout or the
      // cast throws ClassCastException.
      return new FragmentOfficialNewsBinding((RelativeLayout) rootView, fonwsProgressbar,
          fonwsRecyclerview);
    }
    // Only the first missing view is reported: if both are absent, the message names
    // fonws_progressbar alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
