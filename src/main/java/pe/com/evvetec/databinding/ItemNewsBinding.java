/*
 * Binds the item_news layout to typed fields. inflate builds the tree and passes its root to bind.
 * bind resolves eight child views by id and constructs the binding only when all are present. A
 * missing view throws an exception naming its id, and a root that is not a CardView fails at the
 * cast.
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

public final class ItemNewsBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public field references a view inside rootView and is fixed after construction.
   */
  @NonNull
  public final TextView inwsAuthor;

  @NonNull
  public final TextView inwsDate;

  /**
   * inwsDesc is a JustifiedTextView, while the title and the remaining text fields are plain
   * TextViews.
   */
  @NonNull
  public final JustifiedTextView inwsDesc;

  @NonNull
  public final TextView inwsDistrict;

  @NonNull
  public final ImageView inwsImg;

  @NonNull
  public final TextView inwsSource;

  @NonNull
  public final TextView inwsTime;

  @NonNull
  public final TextView inwsTitle;

  /**
   * The constructor is private, so bind is the single entry point and guarantees non-null
   * arguments.
   */
  private ItemNewsBinding(@NonNull CardView rootView, @NonNull TextView inwsAuthor,
      @NonNull TextView inwsDate, @NonNull JustifiedTextView inwsDesc,
      @NonNull TextView inwsDistrict, @NonNull ImageView inwsImg, @NonNull TextView inwsSource,
      @NonNull TextView inwsTime, @NonNull TextView inwsTitle) {
    this.rootView = rootView;
    this.inwsAuthor = inwsAuthor;
    this.inwsDate = inwsDate;
    this.inwsDesc = inwsDesc;
    this.inwsDistrict = inwsDistrict;
    this.inwsImg = inwsImg;
    this.inwsSource = inwsSource;
    this.inwsTime = inwsTime;
    this.inwsTitle = inwsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent-derived layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the item root passed to bind.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Checks follow field order, and the first failure ends the block, so exactly one missing id
    // is reported.
    missingId: {
      id = R.id.inws_author;
      TextView inwsAuthor = ViewBindings.findChildViewById(rootView, id);
      if (inwsAuthor == null) {
        break missingId;
      }

      id = R.id.inws_date;
      TextView inwsDate = ViewBindings.findChildViewById(rootView, id);
      if (inwsDate == null) {
        break missingId;
      }

      id = R.id.inws_desc;
      JustifiedTextView inwsDesc = ViewBindings.findChildViewById(rootView, id);
      if (inwsDesc == null) {
        break missingId;
      }

      id = R.id.inws_district;
      TextView inwsDistrict = ViewBindings.findChildViewById(rootView, id);
      if (inwsDistrict == null) {
        break missingId;
      }

      id = R.id.inws_img;
      ImageView inwsImg = ViewBindings.findChildViewById(rootView, id);
      if (inwsImg == null) {
        break missingId;
      }

      id = R.id.inws_source;
      TextView inwsSource = ViewBindings.findChildViewById(rootView, id);
      if (inwsSource == null) {
        break missingId;
      }

      id = R.id.inws_time;
      TextView inwsTime = ViewBindings.findChildViewById(rootView, id);
      if (inwsTime == null) {
        break missingId;
      }

      id = R.id.inws_title;
      TextView inwsTitle = ViewBindings.findChildViewById(rootView, id);
      if (inwsTitle == null) {
        break missingId;
      }

      // Runs only when all eight lookups found their views; the cast then requires a CardView
      // root.
      return new ItemNewsBinding((CardView) rootView, inwsAuthor, inwsDate, inwsDesc, inwsDistrict,
          inwsImg, inwsSource, inwsTime, inwsTitle);
    }
    // Turns the failing id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
