/*
 * Binds the item_alert layout to typed fields. inflate builds the view tree and hands its root to
 * bind. bind looks up eight child views by id, reuses the root as the card field, and builds the
 * binding only when every lookup succeeded. The exception thrown otherwise names the first id that
 * was not found. After construction, each field holds a fixed reference into the same view tree.
 */
package pe.com.evvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.codesgood.views.JustifiedTextView;

import pe.com.evvetec.R;

public final class ItemAlertBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final JustifiedTextView ialtAddress;

  /**
   * This is the same object as rootView, not a separate child view.
   */
  @NonNull
  public final CardView ialtCardview;

  @NonNull
  public final ImageView ialtChecked;

  @NonNull
  public final TextView ialtDate;

  @NonNull
  public final JustifiedTextView ialtDistrict;

  @NonNull
  public final ImageView ialtImgType;

  @NonNull
  public final LinearLayout ialtLayoutImgType;

  /**
   * Typed as a plain View, so any widget carrying the ialt_line id satisfies the lookup.
   */
  @NonNull
  public final View ialtLine;

  /**
   * Like the other fields, this progress bar is assigned once and is never null on a built
   * instance.
   */
  @NonNull
  public final ProgressBar ialtProgressbar;

  @NonNull
  public final ImageView ialtUnchecked;

  /**
   * The constructor is private, so bind is the only caller, and all eleven arguments arrive
   * already resolved.
   */
  private ItemAlertBinding(@NonNull CardView rootView, @NonNull JustifiedTextView ialtAddress,
      @NonNull CardView ialtCardview, @NonNull ImageView ialtChecked, @NonNull TextView ialtDate,
      @NonNull JustifiedTextView ialtDistrict, @NonNull ImageView ialtImgType,
      @NonNull LinearLayout ialtLayoutImgType, @NonNull View ialtLine,
      @NonNull ProgressBar ialtProgressbar, @NonNull ImageView ialtUnchecked) {
    this.rootView = rootView;
    this.ialtAddress = ialtAddress;
    this.ialtCardview = ialtCardview;
    this.ialtChecked = ialtChecked;
    this.ialtDate = ialtDate;
    this.ialtDistrict = ialtDistrict;
    this.ialtImgType = ialtImgType;
    this.ialtLayoutImgType = ialtLayoutImgType;
    this.ialtLine = ialtLine;
    this.ialtProgressbar = ialtProgressbar;
    this.ialtUnchecked = ialtUnchecked;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container-specific layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root itself rather than the parent;
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_alert, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Views are checked in the order listed, so the reported id is always the earliest one in that
    // order that is missing.
    missingId: {
      id = R.id.ialt_address;
      JustifiedTextView ialtAddress = ViewBindings.findChildViewById(rootView, id);
      if (ialtAddress == null) {
        break missingId;
      }

      // The card needs no lookup because it is the root itself, so it cannot be reported as
      // missing. The cast does require the root to be a CardView.
      CardView ialtCardview = (CardView) rootView;

      id = R.id.ialt_checked;
      ImageView ialtChecked = ViewBindings.findChildViewById(rootView, id);
      if (ialtChecked == null) {
        break missingId;
      }

      id = R.id.ialt_date;
      TextView ialtDate = ViewBindings.findChildViewById(rootView, id);
      if (ialtDate == null) {
        break missingId;
      }

      id = R.id.ialt_district;
      JustifiedTextView ialtDistrict = ViewBindings.findChildViewById(rootView, id);
      if (ialtDistrict == null) {
        break missingId;
      }

      id = R.id.ialt_img_type;
      ImageView ialtImgType = ViewBindings.findChildViewById(rootView, id);
      if (ialtImgType == null) {
        break missingId;
      }

      id = R.id.ialt_layout_img_type;
      LinearLayout ialtLayoutImgType = ViewBindings.findChildViewById(rootView, id);
      if (ialtLayoutImgType == null) {
        break missingId;
      }

      id = R.id.ialt_line;
      View ialtLine = ViewBindings.findChildViewById(rootView, id);
      if (ialtLine == null) {
        break missingId;
      }

      id = R.id.ialt_progressbar;
      ProgressBar ialtProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (ialtProgressbar == null) {
        break missingId;
      }

      id = R.id.ialt_unchecked;
      ImageView ialtUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (ialtUnchecked == null) {
        break missingId;
      }

      // Reached only after all eight child lookups passed. The root is cast again and also passed
      // as ialtCardview, so both fields share one reference.
      return new ItemAlertBinding((CardView) rootView, ialtAddress, ialtCardview, ialtChecked,
          ialtDate, ialtDistrict, ialtImgType, ialtLayoutImgType, ialtLine, ialtProgressbar,
          ialtUnchecked);
    }
    // The resource name of the failed id goes into the message, which makes a layout mismatch easy
    // to locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
