/*
 * Holds typed references to the sign-up screen's views so callers can avoid repeated id lookups.
 * An instance comes from either inflate overload, which inflates activity_signup, or from passing
 * an already inflated root to bind. Both paths end in bind, which resolves sixteen child views by
 * id and hands them, with the root, to the private constructor. Every field is final and set once,
 * so the references stay tied to the view tree they were found in. Inflating again builds a new
 * tree and a new instance.
 */
package pe.com.evvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pe.com.evvetec.R;

public final class ActivitySignupBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton aSguBtnBirthdate;

  @NonNull
  public final ImageButton aSguBtnClose;

  @NonNull
  public final TextView aSguBtnRegistrer;

  @NonNull
  public final TextInputEditText aSguEdtBirthdate;

  @NonNull
  public final TextInputEditText aSguEdtDocument;

  @NonNull
  public final Spinner aSguSpnDepartments;

  @NonNull
  public final Spinner aSguSpnDistricts;

  @NonNull
  public final Spinner aSguSpnGenders;

  @NonNull
  public final Spinner aSguSpnProvinces;

  @NonNull
  public final ScrollView aSguSv;

  @NonNull
  public final TextInputLayout aSguTilAddress;

  @NonNull
  public final TextInputLayout aSguTilCellphone;

  @NonNull
  public final TextInputLayout aSguTilDocument;

  @NonNull
  public final TextInputLayout aSguTilEmail;

  @NonNull
  public final TextView aSguTxvError;

  @NonNull
  public final TextView aSguTxvMessage;

  /**
   * Private so that instances come only from bind, which passes each argument only after its
   * lookup returned a non-null view.
   */
  private ActivitySignupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton aSguBtnBirthdate, @NonNull ImageButton aSguBtnClose,
      @NonNull TextView aSguBtnRegistrer, @NonNull TextInputEditText aSguEdtBirthdate,
      @NonNull TextInputEditText aSguEdtDocument, @NonNull Spinner aSguSpnDepartments,
      @NonNull Spinner aSguSpnDistricts, @NonNull Spinner aSguSpnGenders,
      @NonNull Spinner aSguSpnProvinces, @NonNull ScrollView aSguSv,
      @NonNull TextInputLayout aSguTilAddress, @NonNull TextInputLayout aSguTilCellphone,
      @NonNull TextInputLayout aSguTilDocument, @NonNull TextInputLayout aSguTilEmail,
      @NonNull TextView aSguTxvError, @NonNull TextView aSguTxvMessage) {
    this.rootView = rootView;
    this.aSguBtnBirthdate = aSguBtnBirthdate;
    this.aSguBtnClose = aSguBtnClose;
    this.aSguBtnRegistrer = aSguBtnRegistrer;
    this.aSguEdtBirthdate = aSguEdtBirthdate;
    this.aSguEdtDocument = aSguEdtDocument;
    this.aSguSpnDepartments = aSguSpnDepartments;
    this.aSguSpnDistricts = aSguSpnDistricts;
    this.aSguSpnGenders = aSguSpnGenders;
    this.aSguSpnProvinces = aSguSpnProvinces;
    this.aSguSv = aSguSv;
    this.aSguTilAddress = aSguTilAddress;
    this.aSguTilCellphone = aSguTilCellphone;
    this.aSguTilDocument = aSguTilDocument;
    this.aSguTilEmail = aSguTilEmail;
    this.aSguTxvError = aSguTxvError;
    this.aSguTxvMessage = aSguTxvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so no parent supplies layout params for the root.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns the layout's own root rather than the
    // parent, which is what bind needs. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the last id tried when a break
    // leaves the block; the error message after the block depends on this.
    int id;
    // The labeled block works as an early exit: each lookup that returns null breaks out and skips
    // the constructor, so the return runs only when all sixteen views are found. Lookups run in
    // this order, so if both the close button and the email layout are absent, the message names
    // a_sgu_btn_close.
    missingId: {
      id = R.id.a_sgu_btn_birthdate;
      ImageButton aSguBtnBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (aSguBtnBirthdate == null) {
        break missingId;
      }

      id = R.id.a_sgu_btn_close;
      ImageButton aSguBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (aSguBtnClose == null) {
        break missingId;
      }

      id = R.id.a_sgu_btn_registrer;
      TextView aSguBtnRegistrer = ViewBindings.findChildViewById(rootView, id);
      if (aSguBtnRegistrer == null) {
        break missingId;
      }

      id = R.id.a_sgu_edt_birthdate;
      TextInputEditText aSguEdtBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (aSguEdtBirthdate == null) {
        break missingId;
      }

      id = R.id.a_sgu_edt_document;
      TextInputEditText aSguEdtDocument = ViewBindings.findChildViewById(rootView, id);
      if (aSguEdtDocument == null) {
        break missingId;
      }

      id = R.id.a_sgu_spn_departments;
      Spinner aSguSpnDepartments = ViewBindings.findChildViewById(rootView, id);
      if (aSguSpnDepartments == null) {
        break missingId;
      }

      id = R.id.a_sgu_spn_districts;
      Spinner aSguSpnDistricts = ViewBindings.findChildViewById(rootView, id);
      if (aSguSpnDistricts == null) {
        break missingId;
      }

      id = R.id.a_sgu_spn_genders;
      Spinner aSguSpnGenders = ViewBindings.findChildViewById(rootView, id);
      if (aSguSpnGenders == null) {
        break missingId;
      }

      id = R.id.a_sgu_spn_provinces;
      Spinner aSguSpnProvinces = ViewBindings.findChildViewById(rootView, id);
      if (aSguSpnProvinces == null) {
        break missingId;
      }

      id = R.id.a_sgu_sv;
      ScrollView aSguSv = ViewBindings.findChildViewById(rootView, id);
      if (aSguSv == null) {
        break missingId;
      }

      id = R.id.a_sgu_til_address;
      TextInputLayout aSguTilAddress = ViewBindings.findChildViewById(rootView, id);
      if (aSguTilAddress == null) {
        break missingId;
      }

      id = R.id.a_sgu_til_cellphone;
      TextInputLayout aSguTilCellphone = ViewBindings.findChildViewById(rootView, id);
      if (aSguTilCellphone == null) {
        break missingId;
      }

      id = R.id.a_sgu_til_document;
      TextInputLayout aSguTilDocument = ViewBindings.findChildViewById(rootView, id);
      if (aSguTilDocument == null) {
        break missingId;
      }

      id = R.id.a_sgu_til_email;
      TextInputLayout aSguTilEmail = ViewBindings.findChildViewById(rootView, id);
      if (aSguTilEmail == null) {
        break missingId;
      }

      id = R.id.a_sgu_txv_error;
      TextView aSguTxvError = ViewBindings.findChildViewById(rootView, id);
      if (aSguTxvError == null) {
        break missingId;
      }

      id = R.id.a_sgu_txv_message;
      TextView aSguTxvMessage = ViewBindings.findChildViewById(rootView, id);
      if (aSguTxvMessage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another type throws
      // ClassCastException here, even after every lookup succeeded.
      return new ActivitySignupBinding((RelativeLayout) rootView, aSguBtnBirthdate, aSguBtnClose,
          aSguBtnRegistrer, aSguEdtBirthdate, aSguEdtDocument, aSguSpnDepartments, aSguSpnDistricts,
          aSguSpnGenders, aSguSpnProvinces, aSguSv, aSguTilAddress, aSguTilCellphone,
          aSguTilDocument, aSguTilEmail, aSguTxvError, aSguTxvMessage);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable, for example ending in id/a_sgu_txv_error when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps every @NonNull field of a returned
    // instance set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
