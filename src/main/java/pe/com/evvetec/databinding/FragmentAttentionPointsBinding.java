/*
 * Holds typed references to the eight views of the fragment_attention_points layout, whose root is
 * a RelativeLayout. The inflate overloads inflate that layout and pass its root to bind, which
 * finds each child by id in a fixed order and builds the binding through the private constructor.
 * If any lookup fails, no binding is created; bind throws a NullPointerException naming the first
 * missing id. Callers that already hold an inflated tree may call bind directly.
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

public final class FragmentAttentionPointsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so the bound tree must have
   * that root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton fatpBtnAll;

  @NonNull
  public final ImageButton fatpBtnClose;

  @NonNull
  public final ImageButton fatpBtnGeneral;

  @NonNull
  public final ImageButton fatpBtnShow;

  @NonNull
  public final LinearLayout fatpLayoutSearch;

  @NonNull
  public final ProgressBar fatpProgressbar;

  @NonNull
  public final RecyclerView fatpRecyclerview;

  @NonNull
  public final AppCompatSpinner fatpSpinnerDistricts;

  private FragmentAttentionPointsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton fatpBtnAll, @NonNull ImageButton fatpBtnClose,
      @NonNull ImageButton fatpBtnGeneral, @NonNull ImageButton fatpBtnShow,
      @NonNull LinearLayout fatpLayoutSearch, @NonNull ProgressBar fatpProgressbar,
      @NonNull RecyclerView fatpRecyclerview, @NonNull AppCompatSpinner fatpSpinnerDistricts) {
    this.rootView = rootView;
    this.fatpBtnAll = fatpBtnAll;
    this.fatpBtnClose = fatpBtnClose;
    this.fatpBtnGeneral = fatpBtnGeneral;
    this.fatpBtnShow = fatpBtnShow;
    this.fatpLayoutSearch = fatpLayoutSearch;
    this.fatpProgressbar = fatpProgressbar;
    this.fatpRecyclerview = fatpRecyclerview;
    this.fatpSpinnerDistricts = fatpSpinnerDistricts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttentionPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttentionPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachToRoot is false so that the
    // attachToParent flag alone decides whether the root is added.
    View root = inflater.inflate(R.layout.fragment_attention_points, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing child still leaves the root attached to
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentAttentionPointsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when a break leaves the block, id holds the
      // one view that was not found; for example, a missing fatp_progressbar stops the search
      // before the RecyclerView and spinner are checked.
      id = R.id.fatp_btn_all;
      ImageButton fatpBtnAll = ViewBindings.findChildViewById(rootView, id);
      if (fatpBtnAll == null) {
        break missingId;
      }

      id = R.id.fatp_btn_close;
      ImageButton fatpBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (fatpBtnClose == null) {
        break missingId;
      }

      id = R.id.fatp_btn_general;
      ImageButton fatpBtnGeneral = ViewBindings.findChildViewById(rootView, id);
      if (fatpBtnGeneral == null) {
        break missingId;
      }

      id = R.id.fatp_btn_show;
      ImageButton fatpBtnShow = ViewBindings.findChildViewById(rootView, id);
      if (fatpBtnShow == null) {
        break missingId;
      }

      id = R.id.fatp_layout_search;
      LinearLayout fatpLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (fatpLayoutSearch == null) {
        break missingId;
      }

      id = R.id.fatp_progressbar;
      ProgressBar fatpProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (fatpProgressbar == null) {
        break missingId;
      }

      id = R.id.fatp_recyclerview;
      RecyclerView fatpRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fatpRecyclerview == null) {
        break missingId;
      }

      id = R.id.fatp_spinner_districts;
      AppCompatSpinner fatpSpinnerDistricts = ViewBindings.findChildViewById(rootView, id);
      if (fatpSpinnerDistricts == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views; the RelativeLayout cast
      // throws ClassCastException if the root has another type.
      return new FragmentAttentionPointsBinding((RelativeLayout) rootView, fatpBtnAll, fatpBtnClose,
          fatpBtnGeneral, fatpBtnShow, fatpLayoutSearch, fatpProgressbar, fatpRecyclerview,
          fatpSpinnerDistricts);
    }
    // getResourceName turns the failing numeric id into a readable name such as
    // package:id/fatp_spinner_districts for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
