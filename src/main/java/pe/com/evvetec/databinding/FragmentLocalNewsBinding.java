/*
 * Wraps the fragment_local_news layout in an object that holds typed references to its root
 * RelativeLayout and seven child views. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up every required child and either returns a fully populated binding or throws.
 * Every field is final, so a binding stays tied to the one view tree it was created from.
 */
package pe.com.evvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.com.evvetec.R;

public final class FragmentLocalNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton flnwsBtnAll;

  @NonNull
  public final ImageButton flnwsBtnClose;

  @NonNull
  public final ImageButton flnwsBtnShow;

  @NonNull
  public final LinearLayout flnwsLayoutSearch;

  @NonNull
  public final ProgressBar flnwsProgressbar;

  @NonNull
  public final RecyclerView flnwsRecyclerview;

  @NonNull
  public final AppCompatSpinner flnwsSpinnerDistricts;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null
   * before this runs.
   */
  private FragmentLocalNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton flnwsBtnAll, @NonNull ImageButton flnwsBtnClose,
      @NonNull ImageButton flnwsBtnShow, @NonNull LinearLayout flnwsLayoutSearch,
      @NonNull ProgressBar flnwsProgressbar, @NonNull RecyclerView flnwsRecyclerview,
      @NonNull AppCompatSpinner flnwsSpinnerDistricts) {
    this.rootView = rootView;
    this.flnwsBtnAll = flnwsBtnAll;
    this.flnwsBtnClose = flnwsBtnClose;
    this.flnwsBtnShow = flnwsBtnShow;
    this.flnwsLayoutSearch = flnwsLayoutSearch;
    this.flnwsProgressbar = flnwsProgressbar;
    this.flnwsRecyclerview = flnwsRecyclerview;
    this.flnwsSpinnerDistricts = flnwsSpinnerDistricts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is
    // always left to the addView below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_local_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block. That skips the return and reaches the
    // throw with id still holding the failing lookup's id.
    missingId: {
      id = R.id.flnws_btn_all;
      ImageButton flnwsBtnAll = ViewBindings.findChildViewById(rootView, id);
      if (flnwsBtnAll == null) {
        break missingId;
      }

      id = R.id.flnws_btn_close;
      ImageButton flnwsBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (flnwsBtnClose == null) {
        break missingId;
      }

      id = R.id.flnws_btn_show;
      ImageButton flnwsBtnShow = ViewBindings.findChildViewById(rootView, id);
      if (flnwsBtnShow == null) {
        break missingId;
      }

      id = R.id.flnws_layout_search;
      LinearLayout flnwsLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (flnwsLayoutSearch == null) {
        break missingId;
      }

      id = R.id.flnws_progressbar;
      ProgressBar flnwsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (flnwsProgressbar == null) {
        break missingId;
      }

      id = R.id.flnws_recyclerview;
      RecyclerView flnwsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (flnwsRecyclerview == null) {
        break missingId;
      }

      id = R.id.flnws_spinner_districts;
      AppCompatSpinner flnwsSpinnerDistricts = ViewBindings.findChildViewById(rootView, id);
      if (flnwsSpinnerDistricts == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new FragmentLocalNewsBinding((RelativeLayout) rootView, flnwsBtnAll, flnwsBtnClose,
          flnwsBtnShow, flnwsLayoutSearch, flnwsProgressbar, flnwsRecyclerview,
          flnwsSpinnerDistricts);
    }
    // Lookups stop at the first miss, so only one missing view is ever reported. For example, if
    // flnws_btn_show is absent, the message ends with that id's full resource name, and the
    // progress bar, RecyclerView and spinner lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
