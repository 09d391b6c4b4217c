/*
 * Binds the item_attentionp layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind resolves four child views by id, takes the root itself as the card field, and
 * constructs the binding only when all four lookups succeed. Otherwise it throws, naming the first
 * missing id.
 */
package pe.com.evvetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.codesgood.views.JustifiedTextView;

import pe.com.evvetec.R;

public final class ItemAttentionpBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final JustifiedTextView iatpAddress;

  /**
   * Holds the same object as rootView; it is not looked up among the children.
   */
  @NonNull
  public final CardView iatpCardview;

  @NonNull
  public final TextView iatpDistrict;

  @NonNull
  public final ImageView iatpImg;

  @NonNull
  public final LinearLayout iatpLayout;

  @NonNull
  public final TextView iatpName;

  /**
   * The constructor is private, so every instance comes through bind with no null arguments.
   */
  private ItemAttentionpBinding(@NonNull CardView rootView,
      @NonNull JustifiedTextView iatpAddress, @NonNull CardView iatpCardview,
      @NonNull TextView iatpDistrict, @NonNull ImageView iatpImg,
      @NonNull LinearLayout iatpLayout, @NonNull TextView iatpName) {
    this.rootView = rootView;
    this.iatpAddress = iatpAddress;
    this.iatpCardview = iatpCardview;
    this.iatpDistrict = iatpDistrict;
    this.iatpImg = iatpImg;
    this.iatpLayout = iatpLayout;
    this.iatpName = iatpName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root, which bind needs; the optional
    // attach follows.
    View root = inflater.inflate(R.layout.item_attentionp, parent, false);
    // A caller passing true must supply a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionpBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups stop at the first absent view, so only one id is reported per failure.
    missingId: {
      id = R.id.iatp_address;
      JustifiedTextView iatpAddress = ViewBindings.findChildViewById(rootView, id);
      if (iatpAddress == null) {
        break missingId;
      }

      // This cast is what guarantees the root is a CardView; another root type throws
      // ClassCastException before any further lookup.
      CardView iatpCardview = (CardView) rootView;

      id = R.id.iatp_district;
      TextView iatpDistrict = ViewBindings.findChildViewById(rootView, id);
      if (iatpDistrict == null) {
        break missingId;
      }

      id = R.id.iatp_img;
      ImageView iatpImg = ViewBindings.findChildViewById(rootView, id);
      if (iatpImg == null) {
        break missingId;
      }

      id = R.id.iatp_layout;
      LinearLayout iatpLayout = ViewBindings.findChildViewById(rootView, id);
      if (iatpLayout == null) {
        break missingId;
      }

      id = R.id.iatp_name;
      TextView iatpName = ViewBindings.findChildViewById(rootView, id);
      if (iatpName == null) {
        break missingId;
      }

      // The root fills both rootView and iatpCardview.
      return new ItemAttentionpBinding((CardView) rootView, iatpAddress, iatpCardview, iatpDistrict,
          iatpImg, iatpLayout, iatpName);
    }
    // The message carries the resource name of the failed id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
