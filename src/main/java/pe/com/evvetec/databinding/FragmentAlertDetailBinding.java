/*
 * Holds typed references to the views of the fragment_alert_detail layout, whose root is a
 * LinearLayout. Either inflate overload creates the layout and passes the new root to bind. A
 * caller can also call bind directly on a view tree it inflated itself. bind looks up eleven child
 * views by id and hands them, with the root, to the private constructor. A binding is built only
 * after every lookup has succeeded, so none of its public fields is null; one missing view makes
 * bind throw instead.
 */
package pe.com.evvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.com.evvetec.R;

public final class FragmentAlertDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton fdtlaltBtnBack;

  @NonNull
  public final ImageView fdtlaltImvAlertTypeImage;

  @NonNull
  public final ImageView fdtlaltImvChecked;

  @NonNull
  public final ImageView fdtlaltImvUnchecked;

  @NonNull
  public final LinearLayout fdtlaltLytAlertTypeImage;

  @NonNull
  public final TextView fdtlaltTxvAddress;

  @NonNull
  public final TextView fdtlaltTxvAlertTypeName;

  @NonNull
  public final TextView fdtlaltTxvCommentary;

  @NonNull
  public final TextView fdtlaltTxvDate;

  @NonNull
  public final TextView fdtlaltTxvDistrict;

  @NonNull
  public final TextView fdtlaltTxvState;

  private FragmentAlertDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton fdtlaltBtnBack, @NonNull ImageView fdtlaltImvAlertTypeImage,
      @NonNull ImageView fdtlaltImvChecked, @NonNull ImageView fdtlaltImvUnchecked,
      @NonNull LinearLayout fdtlaltLytAlertTypeImage, @NonNull TextView fdtlaltTxvAddress,
      @NonNull TextView fdtlaltTxvAlertTypeName, @NonNull TextView fdtlaltTxvCommentary,
      @NonNull TextView fdtlaltTxvDate, @NonNull TextView fdtlaltTxvDistrict,
      @NonNull TextView fdtlaltTxvState) {
    // The private constructor is called only from bind, and only after every argument was found
    // non-null, so these assignments never store null.
    this.rootView = rootView;
    this.fdtlaltBtnBack = fdtlaltBtnBack;
    this.fdtlaltImvAlertTypeImage = fdtlaltImvAlertTypeImage;
    this.fdtlaltImvChecked = fdtlaltImvChecked;
    this.fdtlaltImvUnchecked = fdtlaltImvUnchecked;
    this.fdtlaltLytAlertTypeImage = fdtlaltLytAlertTypeImage;
    this.fdtlaltTxvAddress = fdtlaltTxvAddress;
    this.fdtlaltTxvAlertTypeName = fdtlaltTxvAlertTypeName;
    this.fdtlaltTxvCommentary = fdtlaltTxvCommentary;
    this.fdtlaltTxvDate = fdtlaltTxvDate;
    this.fdtlaltTxvDistrict = fdtlaltTxvDistrict;
    this.fdtlaltTxvState = fdtlaltTxvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the new root detached; the caller adds
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root,
    // while attachToRoot stays false so that attaching happens separately below, and only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_alert_detail, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly and a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the root may already sit inside
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentAlertDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and id is reassigned before each one so that after a break it
      // names exactly the view that failed; for example, if the back button is found but
      // fdtlalt_imv_alert_type_image is not, id still holds that image's id when control leaves
      // the block.
      id = R.id.fdtlalt_btn_back;
      ImageButton fdtlaltBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (fdtlaltBtnBack == null) {
        break missingId;
      }

      id = R.id.fdtlalt_imv_alert_type_image;
      ImageView fdtlaltImvAlertTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (fdtlaltImvAlertTypeImage == null) {
        break missingId;
      }

      id = R.id.fdtlalt_imv_checked;
      ImageView fdtlaltImvChecked = ViewBindings.findChildViewById(rootView, id);
      if (fdtlaltImvChecked == null) {
        break missingId;
      }

      id = R.id.fdtlalt_imv_unchecked;
      ImageView fdtlaltImvUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (fdtlaltImvUnchecked == null) {
        break missingId;
      }

      id = R.id.fdtlalt_lyt_alert_type_image;
      LinearLayout fdtlaltLytAlertTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (fdtlaltLytAlertTypeImage == null) {
        break missingId;
      }

      id = R.id.fdtlalt_txv_address;
      TextView fdtlaltTxvAddress = ViewBindings.findChildViewById(rootView, id);
      if (fdtlaltTxvAddress == null) {
        break missingId;
      }

      id = R.id.fdtlalt_txv_alert_type_name;
      TextView fdtlaltTxvAlertTypeName = ViewBindings.findChildViewById(rootView, id);
      if (fdtlaltTxvAlertTypeName == null) {
        break missingId;
      }

      id = R.id.fdtlalt_txv_commentary;
      TextView fdtlaltTxvCommentary = ViewBindings.findChildViewById(rootView, id);
      if (fdtlaltTxvCommentary == null) {
        break missingId;
      }

      id = R.id.fdtlalt_txv_date;
      TextView fdtlaltTxvDate = ViewBindings.findChildViewById(rootView, id);
      if (fdtlaltTxvDate == null) {
        break missingId;
      }

      id = R.id.fdtlalt_txv_district;
      TextView fdtlaltTxvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (fdtlaltTxvDistrict == null) {
        break missingId;
      }

      id = R.id.fdtlalt_txv_state;
      TextView fdtlaltTxvState = ViewBindings.findChildViewById(rootView, id);
      if (fdtlaltTxvState == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other view type fails here with
      // ClassCastException, even though all eleven children were found.
      return new FragmentAlertDetailBinding((LinearLayout) rootView, fdtlaltBtnBack,
          fdtlaltImvAlertTypeImage, fdtlaltImvChecked, fdtlaltImvUnchecked,
          fdtlaltLytAlertTypeImage, fdtlaltTxvAddress, fdtlaltTxvAlertTypeName,
          fdtlaltTxvCommentary, fdtlaltTxvDate, fdtlaltTxvDistrict, fdtlaltTxvState);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name, of
    // the form package:id/fdtlalt_txv_state when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning a partial binding keeps callers from ever receiving a binding
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
