/*
 * Binds the popup_document layout, a RelativeLayout root with twenty named children: a title,
 * cancel, close and validate buttons, a text input for a document, a set of country views (a chip
 * group inside a horizontal scroller, a spinner inside a card, and a shimmer container), a version
 * row, and several description, question and error labels. inflate produces the tree, and bind
 * resolves the twenty children in the order they are declared, then passes them to the private
 * constructor in that same order. Every field is final and checked for null first, so a binding
 * either holds all twenty views or is never created.
 */
package pe.com.evvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pe.com.evvetec.R;

public final class PopupDocumentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ID adrw_title lacks the popup_document_ prefix and is also bound by the permission and
   * registration popups; each binding looks it up only under its own root, so the shared name does
   * not clash.
   */
  @NonNull
  public final TextView adrwTitle;

  @NonNull
  public final MaterialButton popupDocumentBtnCancel;

  @NonNull
  public final ImageButton popupDocumentBtnClose;

  @NonNull
  public final MaterialButton popupDocumentBtnValidate;

  @NonNull
  public final CardView popupDocumentCardview;

  /**
   * The countries chip group, spinner and shimmer container are all required by bind, so the XML
   * must keep all three even if the calling code uses only one; removing any of them breaks every
   * bind call on this layout.
   */
  @NonNull
  public final ChipGroup popupDocumentChpgCountries;

  /**
   * The edit text holds the typed value, while the TextInputLayout bound further down is the
   * Material wrapper where hint and error state are set.
   */
  @NonNull
  public final TextInputEditText popupDocumentEdtDocument;

  @NonNull
  public final ConstraintLayout popupDocumentLytCountries;

  @NonNull
  public final HorizontalScrollView popupDocumentLytCountriesChip;

  @NonNull
  public final CardView popupDocumentLytCountriesSpinner;

  /**
   * This error label sits under the countries IDs and is a different view from
   * popupDocumentTxvError; the two are looked up by separate IDs and never share text.
   */
  @NonNull
  public final TextView popupDocumentLytCountriesTxvError;

  @NonNull
  public final CardView popupDocumentLytDocument;

  @NonNull
  public final LinearLayout popupDocumentLytVersionVigilapp;

  /**
   * ShimmerFrameLayout comes from the Facebook Shimmer library; its animation is controlled
   * through its own methods, and this binding neither starts nor stops it.
   */
  @NonNull
  public final ShimmerFrameLayout popupDocumentSflCountries;

  @NonNull
  public final Spinner popupDocumentSpnCountries;

  @NonNull
  public final TextInputLayout popupDocumentTilDocument;

  @NonNull
  public final TextView popupDocumentTxvDesc;

  @NonNull
  public final TextView popupDocumentTxvError;

  @NonNull
  public final TextView popupDocumentTxvQuestionCountry;

  @NonNull
  public final TextView popupDocumentTxvQuestionDocument;

  /**
   * The parameter order matches the order of lookups in bind, and several neighbours share a type:
   * the last four are all TextViews, and CardViews sit close together. A swap in the call at the
   * end of bind would still compile but would wire the wrong views, so both lists must change
   * together.
   */
  private PopupDocumentBinding(@NonNull RelativeLayout rootView, @NonNull TextView adrwTitle,
      @NonNull MaterialButton popupDocumentBtnCancel, @NonNull ImageButton popupDocumentBtnClose,
      @NonNull MaterialButton popupDocumentBtnValidate, @NonNull CardView popupDocumentCardview,
      @NonNull ChipGroup popupDocumentChpgCountries,
      @NonNull TextInputEditText popupDocumentEdtDocument,
      @NonNull ConstraintLayout popupDocumentLytCountries,
      @NonNull HorizontalScrollView popupDocumentLytCountriesChip,
      @NonNull CardView popupDocumentLytCountriesSpinner,
      @NonNull TextView popupDocumentLytCountriesTxvError,
      @NonNull CardView popupDocumentLytDocument,
      @NonNull LinearLayout popupDocumentLytVersionVigilapp,
      @NonNull ShimmerFrameLayout popupDocumentSflCountries,
      @NonNull Spinner popupDocumentSpnCountries,
      @NonNull TextInputLayout popupDocumentTilDocument, @NonNull TextView popupDocumentTxvDesc,
      @NonNull TextView popupDocumentTxvError, @NonNull TextView popupDocumentTxvQuestionCountry,
      @NonNull TextView popupDocumentTxvQuestionDocument) {
    this.rootView = rootView;
    this.adrwTitle = adrwTitle;
    this.popupDocumentBtnCancel = popupDocumentBtnCancel;
    this.popupDocumentBtnClose = popupDocumentBtnClose;
    this.popupDocumentBtnValidate = popupDocumentBtnValidate;
    this.popupDocumentCardview = popupDocumentCardview;
    this.popupDocumentChpgCountries = popupDocumentChpgCountries;
    this.popupDocumentEdtDocument = popupDocumentEdtDocument;
    this.popupDocumentLytCountries = popupDocumentLytCountries;
    this.popupDocumentLytCountriesChip = popupDocumentLytCountriesChip;
    this.popupDocumentLytCountriesSpinner = popupDocumentLytCountriesSpinner;
    this.popupDocumentLytCountriesTxvError = popupDocumentLytCountriesTxvError;
    this.popupDocumentLytDocument = popupDocumentLytDocument;
    this.popupDocumentLytVersionVigilapp = popupDocumentLytVersionVigilapp;
    this.popupDocumentSflCountries = popupDocumentSflCountries;
    this.popupDocumentSpnCountries = popupDocumentSpnCountries;
    this.popupDocumentTilDocument = popupDocumentTilDocument;
    this.popupDocumentTxvDesc = popupDocumentTxvDesc;
    this.popupDocumentTxvError = popupDocumentTxvError;
    this.popupDocumentTxvQuestionCountry = popupDocumentTxvQuestionCountry;
    this.popupDocumentTxvQuestionDocument = popupDocumentTxvQuestionDocument;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not turned into layout
    // parameters; the caller provides them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to shape layout parameters; attaching happens in
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDocumentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Worked case: if popup_document_sfl_countries is missing, thirteen lookups have already
    // succeeded, from adrw_title through popup_document_lyt_version_vigilapp, id holds the shimmer
    // ID, and the six lookups after it are skipped.
    missingId: {
      id = R.id.adrw_title;
      // findChildViewById is generic, so the type checked is the one declared on each variable. A
      // view of another class under an ID fails with ClassCastException at the assignment rather
      // than with the missing-view message.
      TextView adrwTitle = ViewBindings.findChildViewById(rootView, id);
      if (adrwTitle == null) {
        break missingId;
      }

      id = R.id.popup_document_btn_cancel;
      MaterialButton popupDocumentBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (popupDocumentBtnCancel == null) {
        break missingId;
      }

      id = R.id.popup_document_btn_close;
      ImageButton popupDocumentBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (popupDocumentBtnClose == null) {
        break missingId;
      }

      id = R.id.popup_document_btn_validate;
      MaterialButton popupDocumentBtnValidate = ViewBindings.findChildViewById(rootView, id);
      if (popupDocumentBtnValidate == null) {
        break missingId;
      }

      id = R.id.popup_document_cardview;
      CardView popupDocumentCardview = ViewBindings.findChildViewById(rootView, id);
      if (popupDocumentCardview == null) {
        break missingId;
      }

      id = R.id.popup_document_chpg_countries;
      ChipGroup popupDocumentChpgCountries = ViewBindings.findChildViewById(rootView, id);
      if (popupDocumentChpgCountries == null) {
        break missingId;
      }

      id = R.id.popup_document_edt_document;
      TextInputEditText popupDocumentEdtDocument = ViewBindings.findChildViewById(rootView, id);
      if (popupDocumentEdtDocument == null) {
        break missingId;
      }

      id = R.id.popup_document_lyt_countries;
      ConstraintLayout popupDocumentLytCountries = ViewBindings.findChildViewById(rootView, id);
      if (popupDocumentLytCountries == null) {
        break missingId;
      }

      id = R.id.popup_document_lyt_countries_chip;
      // The horizontal scroller and the chip group are bound as separate fields, so code can show,
      // hide or scroll the container without going through the chips.
      HorizontalScrollView popupDocumentLytCountriesChip = ViewBindings.findChildViewById(rootView, id);
      if (popupDocumentLytCountriesChip == null) {
        break missingId;
      }

      id = R.id.popup_document_lyt_countries_spinner;
      CardView popupDocumentLytCountriesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (popupDocumentLytCountriesSpinner == null) {
        break missingId;
      }

      id = R.id.popup_document_lyt_countries_txv_error;
      TextView popupDocumentLytCountriesTxvError = ViewBindings.findChildViewById(rootView, id);
      if (popupDocumentLytCountriesTxvError == null) {
        break missingId;
      }

      id = R.id.popup_document_lyt_document;
      CardView popupDocumentLytDocument = ViewBindings.findChildViewById(rootView, id);
      if (popupDocumentLytDocument == null) {
        break missingId;
      }

      id = R.id.popup_document_lyt_version_vigilapp;
      LinearLayout popupDocumentLytVersionVigilapp = ViewBindings.findChildViewById(rootView, id);
      if (popupDocumentLytVersionVigilapp == null) {
        break missingId;
      }

      id = R.id.popup_document_sfl_countries;
      ShimmerFrameLayout popupDocumentSflCountries = ViewBindings.findChildViewById(rootView, id);
      if (popupDocumentSflCountries == null) {
        break missingId;
      }

      id = R.id.popup_document_spn_countries;
      Spinner popupDocumentSpnCountries = ViewBindings.findChildViewById(rootView, id);
      if (popupDocumentSpnCountries == null) {
        break missingId;
      }

      id = R.id.popup_document_til_document;
      TextInputLayout popupDocumentTilDocument = ViewBindings.findChildViewById(rootView, id);
      if (popupDocumentTilDocument == null) {
        break missingId;
      }

      id = R.id.popup_document_txv_desc;
      TextView popupDocumentTxvDesc = ViewBindings.findChildViewById(rootView, id);
      if (popupDocumentTxvDesc == null) {
        break missingId;
      }

      id = R.id.popup_document_txv_error;
      TextView popupDocumentTxvError = ViewBindings.findChildViewById(rootView, id);
      if (popupDocumentTxvError == null) {
        break missingId;
      }

      id = R.id.popup_document_txv_question_country;
      TextView popupDocumentTxvQuestionCountry = ViewBindings.findChildViewById(rootView, id);
      if (popupDocumentTxvQuestionCountry == null) {
        break missingId;
      }

      id = R.id.popup_document_txv_question_document;
      TextView popupDocumentTxvQuestionDocument = ViewBindings.findChildViewById(rootView, id);
      if (popupDocumentTxvQuestionDocument == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's RelativeLayout root; binding an inner view
      // such as the card throws ClassCastException or fails a lookup first.
      return new PopupDocumentBinding((RelativeLayout) rootView, adrwTitle, popupDocumentBtnCancel,
          popupDocumentBtnClose, popupDocumentBtnValidate, popupDocumentCardview,
          popupDocumentChpgCountries, popupDocumentEdtDocument, popupDocumentLytCountries,
          popupDocumentLytCountriesChip, popupDocumentLytCountriesSpinner,
          popupDocumentLytCountriesTxvError, popupDocumentLytDocument,
          popupDocumentLytVersionVigilapp, popupDocumentSflCountries, popupDocumentSpnCountries,
          popupDocumentTilDocument, popupDocumentTxvDesc, popupDocumentTxvError,
          popupDocumentTxvQuestionCountry, popupDocumentTxvQuestionDocument);
    }
    // getResourceName turns the saved integer into an entry name in the form package:id/name, so
    // the exception message identifies which XML ID is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
