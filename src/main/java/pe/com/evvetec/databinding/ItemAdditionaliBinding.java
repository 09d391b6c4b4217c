/*
 * Binds the item_additionali layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind looks up eight child views by id and passes them, with the root, to the
 * private constructor. Each lookup is checked before the object is built, so any instance holds
 * all eight views, and its fields never change.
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

public final class ItemAdditionaliBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the ViewBinding return type to CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field refers to a view inside rootView and is assigned once by the constructor.
   */
  @NonNull
  public final ImageView iadiBtn1;

  @NonNull
  public final ImageView iadiBtn2;

  @NonNull
  public final ImageView iadiBtn3;

  @NonNull
  public final TextView iadiDate;

  @NonNull
  public final JustifiedTextView iadiDesc;

  @NonNull
  public final ImageView iadiImg;

  @NonNull
  public final TextView iadiSource;

  @NonNull
  public final JustifiedTextView iadiTitle;

  /**
   * The constructor is private, so bind is the only way to build an instance, which is what keeps
   * every field non-null.
   */
  private ItemAdditionaliBinding(@NonNull CardView rootView, @NonNull ImageView iadiBtn1,
      @NonNull ImageView iadiBtn2, @NonNull ImageView iadiBtn3, @NonNull TextView iadiDate,
      @NonNull JustifiedTextView iadiDesc, @NonNull ImageView iadiImg,
      @NonNull TextView iadiSource, @NonNull JustifiedTextView iadiTitle) {
    this.rootView = rootView;
    this.iadiBtn1 = iadiBtn1;
    this.iadiBtn2 = iadiBtn2;
    this.iadiBtn3 = iadiBtn3;
    this.iadiDate = iadiDate;
    this.iadiDesc = iadiDesc;
    this.iadiImg = iadiImg;
    this.iadiSource = iadiSource;
    this.iadiTitle = iadiTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionaliBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout parameters for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionaliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_additionali, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionaliBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in field order and stop at the first failure. If both iadi_date and iadi_img are
    // absent, only iadi_date is reported.
    missingId: {
      id = R.id.iadi_btn_1;
      ImageView iadiBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (iadiBtn1 == null) {
        break missingId;
      }

      id = R.id.iadi_btn_2;
      ImageView iadiBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (iadiBtn2 == null) {
        break missingId;
      }

      id = R.id.iadi_btn_3;
      ImageView iadiBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (iadiBtn3 == null) {
        break missingId;
      }

      id = R.id.iadi_date;
      TextView iadiDate = ViewBindings.findChildViewById(rootView, id);
      if (iadiDate == null) {
        break missingId;
      }

      id = R.id.iadi_desc;
      JustifiedTextView iadiDesc = ViewBindings.findChildViewById(rootView, id);
      if (iadiDesc == null) {
        break missingId;
      }

      id = R.id.iadi_img;
      ImageView iadiImg = ViewBindings.findChildViewById(rootView, id);
      if (iadiImg == null) {
        break missingId;
      }

      id = R.id.iadi_source;
      TextView iadiSource = ViewBindings.findChildViewById(rootView, id);
      if (iadiSource == null) {
        break missingId;
      }

      id = R.id.iadi_title;
      JustifiedTextView iadiTitle = ViewBindings.findChildViewById(rootView, id);
      if (iadiTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ItemAdditionaliBinding((CardView) rootView, iadiBtn1, iadiBtn2, iadiBtn3, iadiDate,
          iadiDesc, iadiImg, iadiSource, iadiTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
