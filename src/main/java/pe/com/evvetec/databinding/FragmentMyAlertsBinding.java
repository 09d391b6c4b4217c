/*
 * Wraps the fragment_my_alerts layout in a binding that holds typed references to its root
 * RelativeLayout and ten child views. Callers get an instance from either inflate overload, which
 * creates the tree, or from bind, when a tree already exists. bind resolves the children in a
 * fixed order and builds the binding only if every one is present; otherwise it throws on the
 * first missing id. The references are final and set once, so the binding always points at the
 * tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.com.evvetec.R;

public final class FragmentMyAlertsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The five numbered entries are typed as LinearLayout, so callers get LinearLayout and View
   * methods on them directly, not Button-specific ones.
   */
  @NonNull
  public final LinearLayout fmyaltsBtn1;

  @NonNull
  public final LinearLayout fmyaltsBtn2;

  @NonNull
  public final LinearLayout fmyaltsBtn3;

  @NonNull
  public final LinearLayout fmyaltsBtn4;

  @NonNull
  public final LinearLayout fmyaltsBtn5;

  @NonNull
  public final ImageButton fmyaltsBtnClose;

  @NonNull
  public final ImageButton fmyaltsBtnShow;

  @NonNull
  public final LinearLayout fmyaltsLayoutSearch;

  @NonNull
  public final ProgressBar fmyaltsProgressbar;

  @NonNull
  public final RecyclerView fmyaltsRecyclerview;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private FragmentMyAlertsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fmyaltsBtn1, @NonNull LinearLayout fmyaltsBtn2,
      @NonNull LinearLayout fmyaltsBtn3, @NonNull LinearLayout fmyaltsBtn4,
      @NonNull LinearLayout fmyaltsBtn5, @NonNull ImageButton fmyaltsBtnClose,
      @NonNull ImageButton fmyaltsBtnShow, @NonNull LinearLayout fmyaltsLayoutSearch,
      @NonNull ProgressBar fmyaltsProgressbar, @NonNull RecyclerView fmyaltsRecyclerview) {
    this.rootView = rootView;
    this.fmyaltsBtn1 = fmyaltsBtn1;
    this.fmyaltsBtn2 = fmyaltsBtn2;
    this.fmyaltsBtn3 = fmyaltsBtn3;
    this.fmyaltsBtn4 = fmyaltsBtn4;
    this.fmyaltsBtn5 = fmyaltsBtn5;
    this.fmyaltsBtnClose = fmyaltsBtnClose;
    this.fmyaltsBtnShow = fmyaltsBtnShow;
    this.fmyaltsLayoutSearch = fmyaltsLayoutSearch;
    this.fmyaltsProgressbar = fmyaltsProgressbar;
    this.fmyaltsRecyclerview = fmyaltsRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater only uses parent for layout params;
    // attaching happens through the explicit addView. A true flag with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAlertsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The lookups run from fmyalts_btn_1 through fmyalts_recyclerview, and each miss jumps past
    // the return straight to the error path below.
    missingId: {
      id = R.id.fmyalts_btn_1;
      LinearLayout fmyaltsBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (fmyaltsBtn1 == null) {
        break missingId;
      }

      id = R.id.fmyalts_btn_2;
      LinearLayout fmyaltsBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (fmyaltsBtn2 == null) {
        break missingId;
      }

      id = R.id.fmyalts_btn_3;
      LinearLayout fmyaltsBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (fmyaltsBtn3 == null) {
        break missingId;
      }

      id = R.id.fmyalts_btn_4;
      LinearLayout fmyaltsBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (fmyaltsBtn4 == null) {
        break missingId;
      }

      id = R.id.fmyalts_btn_5;
      LinearLayout fmyaltsBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (fmyaltsBtn5 == null) {
        break missingId;
      }

      id = R.id.fmyalts_btn_close;
      ImageButton fmyaltsBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (fmyaltsBtnClose == null) {
        break missingId;
      }

      id = R.id.fmyalts_btn_show;
      ImageButton fmyaltsBtnShow = ViewBindings.findChildViewById(rootView, id);
      if (fmyaltsBtnShow == null) {
        break missingId;
      }

      id = R.id.fmyalts_layout_search;
      LinearLayout fmyaltsLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (fmyaltsLayoutSearch == null) {
        break missingId;
      }

      id = R.id.fmyalts_progressbar;
      ProgressBar fmyaltsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (fmyaltsProgressbar == null) {
        break missingId;
      }

      id = R.id.fmyalts_recyclerview;
      RecyclerView fmyaltsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fmyaltsRecyclerview == null) {
        break missingId;
      }

      // Only reached when all ten views were found; the cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FragmentMyAlertsBinding((RelativeLayout) rootView, fmyaltsBtn1, fmyaltsBtn2,
          fmyaltsBtn3, fmyaltsBtn4, fmyaltsBtn5, fmyaltsBtnClose, fmyaltsBtnShow,
          fmyaltsLayoutSearch, fmyaltsProgressbar, fmyaltsRecyclerview);
    }
    // id holds the last lookup that was attempted. For example, if fmyalts_btn_3 is missing,
    // buttons 4 and 5 and every later view are never searched, and the message names only
    // fmyalts_btn_3's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
