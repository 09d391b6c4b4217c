/*
 * Gives typed access to the terms-and-conditions card: its title, content text, checkbox, and
 * accept and reject buttons. Both inflate overloads inflate dialog_terms_conditions without
 * attaching, add it to the parent if asked, and pass the root to bind. bind looks up the five
 * children by id and builds the binding only once all are found, keeping the CardView root for
 * getRoot.
 */
package pe.com.evvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.com.evvetec.R;

public final class DialogTermsConditionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button termsBtnAccept;

  @NonNull
  public final Button termsBtnReject;

  @NonNull
  public final CheckBox termsCheckbox;

  @NonNull
  public final TextView termsContent;

  @NonNull
  public final TextView termsTitle;

  private DialogTermsConditionsBinding(@NonNull CardView rootView, @NonNull Button termsBtnAccept,
      @NonNull Button termsBtnReject, @NonNull CheckBox termsCheckbox,
      @NonNull TextView termsContent, @NonNull TextView termsTitle) {
    this.rootView = rootView;
    this.termsBtnAccept = termsBtnAccept;
    this.termsBtnReject = termsBtnReject;
    this.termsCheckbox = termsCheckbox;
    this.termsContent = termsContent;
    this.termsTitle = termsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card itself, with the parent only supplying
    // layout params. attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_terms_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsConditionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order accept, reject, checkbox, content, title. The first absent view
    // breaks out with its id still in id, so the error message names that view.
    missingId: {
      id = R.id.terms_btn_accept;
      Button termsBtnAccept = ViewBindings.findChildViewById(rootView, id);
      if (termsBtnAccept == null) {
        break missingId;
      }

      id = R.id.terms_btn_reject;
      Button termsBtnReject = ViewBindings.findChildViewById(rootView, id);
      if (termsBtnReject == null) {
        break missingId;
      }

      id = R.id.terms_checkbox;
      CheckBox termsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckbox == null) {
        break missingId;
      }

      id = R.id.terms_content;
      TextView termsContent = ViewBindings.findChildViewById(rootView, id);
      if (termsContent == null) {
        break missingId;
      }

      id = R.id.terms_title;
      TextView termsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsTitle == null) {
        break missingId;
      }

      // The cast requires the dialog_terms_conditions root to be a CardView, matching getRoot's
      // return type.
      return new DialogTermsConditionsBinding((CardView) rootView, termsBtnAccept, termsBtnReject,
          termsCheckbox, termsContent, termsTitle);
    }
    // Converts the failing id to its resource name for the message. Throwing here means a returned
    // instance never holds a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
