/*
 * Binds the activity_login layout, whose root is a LinearLayout, to typed fields for eight views
 * below it: header images, a header layout, the app name text, the algnBtn TextViews and the
 * username and password EditTexts. inflate builds the tree and calls bind. bind looks up each view
 * by id in order and builds the instance only when all eight are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package pe.com.evvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.com.evvetec.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout only after all eight lookups succeed, so a root of
   * another type throws ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aLgnImvHeader;

  @NonNull
  public final ImageView aLgnImvLogo;

  @NonNull
  public final ConstraintLayout aLgnLytHeader;

  @NonNull
  public final TextView aLgnTxvAppName;

  @NonNull
  public final TextView algnBtnLogin;

  @NonNull
  public final TextView algnBtnSignup;

  @NonNull
  public final EditText algnEdtPassword;

  @NonNull
  public final EditText algnEdtUsername;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView aLgnImvHeader,
      @NonNull ImageView aLgnImvLogo, @NonNull ConstraintLayout aLgnLytHeader,
      @NonNull TextView aLgnTxvAppName, @NonNull TextView algnBtnLogin,
      @NonNull TextView algnBtnSignup, @NonNull EditText algnEdtPassword,
      @NonNull EditText algnEdtUsername) {
    this.rootView = rootView;
    this.aLgnImvHeader = aLgnImvHeader;
    this.aLgnImvLogo = aLgnImvLogo;
    this.aLgnLytHeader = aLgnLytHeader;
    this.aLgnTxvAppName = aLgnTxvAppName;
    this.algnBtnLogin = algnBtnLogin;
    this.algnBtnSignup = algnBtnSignup;
    this.algnEdtPassword = algnEdtPassword;
    this.algnEdtUsername = algnEdtUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent requires a non-null parent. The view is added before bind runs, so a
    // binding failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // The first missing id in this order is reported. If both algn_btn_login and algn_edt_password
    // are absent, the break happens at algn_btn_login and only that name appears.
    missingId: {
      id = R.id.a_lgn_imv_header;
      ImageView aLgnImvHeader = ViewBindings.findChildViewById(rootView, id);
      if (aLgnImvHeader == null) {
        break missingId;
      }

      id = R.id.a_lgn_imv_logo;
      ImageView aLgnImvLogo = ViewBindings.findChildViewById(rootView, id);
      if (aLgnImvLogo == null) {
        break missingId;
      }

      id = R.id.a_lgn_lyt_header;
      ConstraintLayout aLgnLytHeader = ViewBindings.findChildViewById(rootView, id);
      if (aLgnLytHeader == null) {
        break missingId;
      }

      id = R.id.a_lgn_txv_app_name;
      TextView aLgnTxvAppName = ViewBindings.findChildViewById(rootView, id);
      if (aLgnTxvAppName == null) {
        break missingId;
      }

      // algnBtnLogin and algnBtnSignup are read as TextView, so a view with these ids must be a
      // TextView or a subclass, or the assignment throws ClassCastException.
      id = R.id.algn_btn_login;
      TextView algnBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (algnBtnLogin == null) {
        break missingId;
      }

      id = R.id.algn_btn_signup;
      TextView algnBtnSignup = ViewBindings.findChildViewById(rootView, id);
      if (algnBtnSignup == null) {
        break missingId;
      }

      id = R.id.algn_edt_password;
      EditText algnEdtPassword = ViewBindings.findChildViewById(rootView, id);
      if (algnEdtPassword == null) {
        break missingId;
      }

      id = R.id.algn_edt_username;
      EditText algnEdtUsername = ViewBindings.findChildViewById(rootView, id);
      if (algnEdtUsername == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, aLgnImvHeader, aLgnImvLogo,
          aLgnLytHeader, aLgnTxvAppName, algnBtnLogin, algnBtnSignup, algnEdtPassword,
          algnEdtUsername);
    }
    // Converts the id left by the break into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
