/*
 * Binds the item_foodsafety layout to typed fields. inflate builds the view tree and gives its
 * root to bind. bind finds eight child views by id in a fixed order and passes them with the root
 * to the private constructor. No instance exists unless every lookup succeeded, and the exception
 * otherwise names the first missing id.
 */
package pe.com.evvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.codesgood.views.JustifiedTextView;

import pe.com.evvetec.R;

public final class ItemFoodsafetyBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The three buttons and the other public fields are assigned once and never reassigned.
   */
  @NonNull
  public final ImageView ifsBtn1;

  @NonNull
  public final ImageView ifsBtn2;

  @NonNull
  public final ImageView ifsBtn3;

  @NonNull
  public final TextView ifsDate;

  @NonNull
  public final JustifiedTextView ifsDesc;

  @NonNull
  public final ImageView ifsImg;

  @NonNull
  public final TextView ifsSource;

  @NonNull
  public final JustifiedTextView ifsTitle;

  /**
   * Only bind calls this constructor, after checking each argument against null.
   */
  private ItemFoodsafetyBinding(@NonNull CardView rootView, @NonNull ImageView ifsBtn1,
      @NonNull ImageView ifsBtn2, @NonNull ImageView ifsBtn3, @NonNull TextView ifsDate,
      @NonNull JustifiedTextView ifsDesc, @NonNull ImageView ifsImg, @NonNull TextView ifsSource,
      @NonNull JustifiedTextView ifsTitle) {
    this.rootView = rootView;
    this.ifsBtn1 = ifsBtn1;
    this.ifsBtn2 = ifsBtn2;
    this.ifsBtn3 = ifsBtn3;
    this.ifsDate = ifsDate;
    this.ifsDesc = ifsDesc;
    this.ifsImg = ifsImg;
    this.ifsSource = ifsSource;
    this.ifsTitle = ifsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodsafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodsafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the item root, which bind works on.
    View root = inflater.inflate(R.layout.item_foodsafety, parent, false);
    // When the flag is true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodsafetyBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each id is stored before its lookup. If ifs_btn_2 and ifs_title are both missing, the
    // message names ifs_btn_2 and the later lookups never run.
    missingId: {
      id = R.id.ifs_btn_1;
      ImageView ifsBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (ifsBtn1 == null) {
        break missingId;
      }

      id = R.id.ifs_btn_2;
      ImageView ifsBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (ifsBtn2 == null) {
        break missingId;
      }

      id = R.id.ifs_btn_3;
      ImageView ifsBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (ifsBtn3 == null) {
        break missingId;
      }

      id = R.id.ifs_date;
      TextView ifsDate = ViewBindings.findChildViewById(rootView, id);
      if (ifsDate == null) {
        break missingId;
      }

      id = R.id.ifs_desc;
      JustifiedTextView ifsDesc = ViewBindings.findChildViewById(rootView, id);
      if (ifsDesc == null) {
        break missingId;
      }

      id = R.id.ifs_img;
      ImageView ifsImg = ViewBindings.findChildViewById(rootView, id);
      if (ifsImg == null) {
        break missingId;
      }

      id = R.id.ifs_source;
      TextView ifsSource = ViewBindings.findChildViewById(rootView, id);
      if (ifsSource == null) {
        break missingId;
      }

      id = R.id.ifs_title;
      JustifiedTextView ifsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ifsTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemFoodsafetyBinding((CardView) rootView, ifsBtn1, ifsBtn2, ifsBtn3, ifsDate,
          ifsDesc, ifsImg, ifsSource, ifsTitle);
    }
    // The id is converted to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
