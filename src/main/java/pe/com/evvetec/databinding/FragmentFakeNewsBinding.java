/*
 * Holds typed references to the fragment_fake_news layout: a RelativeLayout root with a progress
 * bar and a RecyclerView. The inflate overloads inflate the layout, optionally add it to a parent,
 * and pass the root to bind. bind finds both children by id, and the binding is created only when
 * both are present. Otherwise bind throws a NullPointerException naming the missing id.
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

public final class FragmentFakeNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar ffnwsProgressbar;

  @NonNull
  public final RecyclerView ffnwsRecyclerview;

  private FragmentFakeNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ffnwsProgressbar, @NonNull RecyclerView ffnwsRecyclerview) {
    this.rootView = rootView;
    this.ffnwsProgressbar = ffnwsProgressbar;
    this.ffnwsRecyclerview = ffnwsRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFakeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFakeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fake_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFakeNewsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The progress bar is looked up first, so if both views are missing the error names
      // ffnws_progressbar, not the RecyclerView.
      id = R.id.ffnws_progressbar;
      ProgressBar ffnwsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (ffnwsProgressbar == null) {
        break missingId;
      }

      id = R.id.ffnws_recyclerview;
      RecyclerView ffnwsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (ffnwsRecyclerview == null) {
        break missingId;
      }

      // Only reached when both children were found; the root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new FragmentFakeNewsBinding((RelativeLayout) rootView, ffnwsProgressbar,
          ffnwsRecyclerview);
    }
    // id still holds the failed lookup's value; getResourceName turns it into a full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
