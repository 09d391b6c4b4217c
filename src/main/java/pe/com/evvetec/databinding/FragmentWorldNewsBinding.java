/*
 * Binds the fragment_world_news layout, a RelativeLayout root with a ProgressBar and a
 * RecyclerView, to typed final fields. Both inflate overloads inflate the layout and pass the
 * result to bind. bind resolves the two children in order and either returns the binding or throws
 * naming the first id it could not find.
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

public final class FragmentWorldNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar fwnwsProgressbar;

  @NonNull
  public final RecyclerView fwnwsRecyclerview;

  private FragmentWorldNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar fwnwsProgressbar, @NonNull RecyclerView fwnwsRecyclerview) {
    this.rootView = rootView;
    this.fwnwsProgressbar = fwnwsProgressbar;
    this.fwnwsRecyclerview = fwnwsRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorldNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorldNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView, so parent only shapes layout params; a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_world_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorldNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The progress bar is searched first, then the RecyclerView; a null from either lookup breaks
    // out with id set to that lookup's id.
    missingId: {
      id = R.id.fwnws_progressbar;
      ProgressBar fwnwsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (fwnwsProgressbar == null) {
        break missingId;
      }

      id = R.id.fwnws_recyclerview;
      RecyclerView fwnwsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fwnwsRecyclerview == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; if the layout root is not a RelativeLayout,
      // the cast throws ClassCastException.
      return new FragmentWorldNewsBinding((RelativeLayout) rootView, fwnwsProgressbar,
          fwnwsRecyclerview);
    }
    // If fwnws_progressbar is missing, the RecyclerView lookup is skipped and the message names
    // fwnws_progressbar alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
