/*
 * Binds the fragment_profile layout to typed references for its root RelativeLayout and twelve
 * children: two ImageButtons, an ImageView, a ProgressBar and eight TextViews. The inflate
 * overloads create the tree and hand it to bind. bind resolves each child in the same order the
 * constructor takes them and builds the binding only if all are present. The fields are final, so
 * each binding serves exactly one inflated tree.
 */
package pe.com.evvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.com.evvetec.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The id for this view is areg_btn_close, not the f_pfl_ prefix the other views use, and the
   * field name follows that id.
   */
  @NonNull
  public final ImageButton aregBtnClose;

  @NonNull
  public final ImageButton fPflBtnMenu;

  @NonNull
  public final ImageView fPflImvFoto;

  @NonNull
  public final ProgressBar fPflPb;

  @NonNull
  public final TextView fPflTxvAddress;

  @NonNull
  public final TextView fPflTxvBirthdate;

  @NonNull
  public final TextView fPflTxvDistrict;

  @NonNull
  public final TextView fPflTxvDocument;

  @NonNull
  public final TextView fPflTxvEmail;

  @NonNull
  public final TextView fPflTxvFullName;

  @NonNull
  public final TextView fPflTxvGender;

  @NonNull
  public final TextView fPflTxvPhone1;

  /**
   * Private; only bind calls it, after confirming each of the twelve views is non-null.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton aregBtnClose, @NonNull ImageButton fPflBtnMenu,
      @NonNull ImageView fPflImvFoto, @NonNull ProgressBar fPflPb,
      @NonNull TextView fPflTxvAddress, @NonNull TextView fPflTxvBirthdate,
      @NonNull TextView fPflTxvDistrict, @NonNull TextView fPflTxvDocument,
      @NonNull TextView fPflTxvEmail, @NonNull TextView fPflTxvFullName,
      @NonNull TextView fPflTxvGender, @NonNull TextView fPflTxvPhone1) {
    this.rootView = rootView;
    this.aregBtnClose = aregBtnClose;
    this.fPflBtnMenu = fPflBtnMenu;
    this.fPflImvFoto = fPflImvFoto;
    this.fPflPb = fPflPb;
    this.fPflTxvAddress = fPflTxvAddress;
    this.fPflTxvBirthdate = fPflTxvBirthdate;
    this.fPflTxvDistrict = fPflTxvDistrict;
    this.fPflTxvDocument = fPflTxvDocument;
    this.fPflTxvEmail = fPflTxvEmail;
    this.fPflTxvFullName = fPflTxvFullName;
    this.fPflTxvGender = fPflTxvGender;
    this.fPflTxvPhone1 = fPflTxvPhone1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent layout params and no attachment, leaving placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here, since the attach argument is always
    // false. The addView below does the attaching, and a null parent with attachToParent true
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before searching, and any null result exits this block. After the
    // block, id therefore identifies the first view that was not found.
    missingId: {
      id = R.id.areg_btn_close;
      ImageButton aregBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (aregBtnClose == null) {
        break missingId;
      }

      id = R.id.f_pfl_btn_menu;
      ImageButton fPflBtnMenu = ViewBindings.findChildViewById(rootView, id);
      if (fPflBtnMenu == null) {
        break missingId;
      }

      id = R.id.f_pfl_imv_foto;
      ImageView fPflImvFoto = ViewBindings.findChildViewById(rootView, id);
      if (fPflImvFoto == null) {
        break missingId;
      }

      id = R.id.f_pfl_pb;
      ProgressBar fPflPb = ViewBindings.findChildViewById(rootView, id);
      if (fPflPb == null) {
        break missingId;
      }

      id = R.id.f_pfl_txv_address;
      TextView fPflTxvAddress = ViewBindings.findChildViewById(rootView, id);
      if (fPflTxvAddress == null) {
        break missingId;
      }

      id = R.id.f_pfl_txv_birthdate;
      TextView fPflTxvBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (fPflTxvBirthdate == null) {
        break missingId;
      }

      id = R.id.f_pfl_txv_district;
      TextView fPflTxvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (fPflTxvDistrict == null) {
        break missingId;
      }

      id = R.id.f_pfl_txv_document;
      TextView fPflTxvDocument = ViewBindings.findChildViewById(rootView, id);
      if (fPflTxvDocument == null) {
        break missingId;
      }

      id = R.id.f_pfl_txv_email;
      TextView fPflTxvEmail = ViewBindings.findChildViewById(rootView, id);
      if (fPflTxvEmail == null) {
        break missingId;
      }

      id = R.id.f_pfl_txv_full_name;
      TextView fPflTxvFullName = ViewBindings.findChildViewById(rootView, id);
      if (fPflTxvFullName == null) {
        break missingId;
      }

      id = R.id.f_pfl_txv_gender;
      TextView fPflTxvGender = ViewBindings.findChildViewById(rootView, id);
      if (fPflTxvGender == null) {
        break missingId;
      }

      id = R.id.f_pfl_txv_phone_1;
      TextView fPflTxvPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (fPflTxvPhone1 == null) {
        break missingId;
      }

      // All twelve lookups succeeded when this line runs; a root that is not a RelativeLayout
      // fails the cast with ClassCastException.
      return new FragmentProfileBinding((RelativeLayout) rootView, aregBtnClose, fPflBtnMenu,
          fPflImvFoto, fPflPb, fPflTxvAddress, fPflTxvBirthdate, fPflTxvDistrict, fPflTxvDocument,
          fPflTxvEmail, fPflTxvFullName, fPflTxvGender, fPflTxvPhone1);
    }
    // Checking stops at the first miss. For example, if f_pfl_txv_email is absent, the full-name,
    // gender and phone lookups never run, and the exception names only f_pfl_txv_email's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
