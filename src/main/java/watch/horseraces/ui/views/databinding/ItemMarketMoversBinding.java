/*
 * Gives typed access to the views of the item_market_movers layout: a ConstraintLayout root with
 * eighteen looked-up children, made of text, image and progress bar views plus two plain Views.
 * inflate builds the tree and hands it to bind, which looks up each child by id. bind constructs
 * the binding only once every lookup succeeds, and a missing child makes it throw rather than
 * return a partial binding. The root is exposed twice, through getRoot and through the public
 * constraintLayout field.
 */
package watch.horseraces.ui.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.ui.views.R;

/**
 * The type Item market movers binding.
 */
public final class ItemMarketMoversBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atrIndexIndicatorImageView;

  @NonNull
  public final ProgressBar atrIndexProgressBar;

  @NonNull
  public final TextView atrIndexTitleTextView;

  @NonNull
  public final TextView atrIndexValueTextView;

  @NonNull
  public final ImageView bookMakerLogoImageView;

  @NonNull
  public final TextView clothTextView;

  /**
   * Not a separate child: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView finishedTextView;

  @NonNull
  public final TextView firstTitleTextView;

  @NonNull
  public final TextView firstValueTextView;

  @NonNull
  public final TextView horseNameTextView;

  @NonNull
  public final TextView lastTitleTextView;

  @NonNull
  public final TextView lastValueTextView;

  @NonNull
  public final TextView locationAndTimeTextView;

  @NonNull
  public final ImageView moveIndicatorImageView;

  @NonNull
  public final TextView moveTitleTextView;

  @NonNull
  public final TextView moveValueTextView;

  @NonNull
  public final View progressBarEndView;

  @NonNull
  public final View separatorView;

  /**
   * Called only from bind, once all eighteen lookups have succeeded. The argument order must match
   * the field order, because many parameters share a type and a swap would still compile.
   */
  private ItemMarketMoversBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView atrIndexIndicatorImageView, @NonNull ProgressBar atrIndexProgressBar,
      @NonNull TextView atrIndexTitleTextView, @NonNull TextView atrIndexValueTextView,
      @NonNull ImageView bookMakerLogoImageView, @NonNull TextView clothTextView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView finishedTextView,
      @NonNull TextView firstTitleTextView, @NonNull TextView firstValueTextView,
      @NonNull TextView horseNameTextView, @NonNull TextView lastTitleTextView,
      @NonNull TextView lastValueTextView, @NonNull TextView locationAndTimeTextView,
      @NonNull ImageView moveIndicatorImageView, @NonNull TextView moveTitleTextView,
      @NonNull TextView moveValueTextView, @NonNull View progressBarEndView,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.atrIndexIndicatorImageView = atrIndexIndicatorImageView;
    this.atrIndexProgressBar = atrIndexProgressBar;
    this.atrIndexTitleTextView = atrIndexTitleTextView;
    this.atrIndexValueTextView = atrIndexValueTextView;
    this.bookMakerLogoImageView = bookMakerLogoImageView;
    this.clothTextView = clothTextView;
    this.constraintLayout = constraintLayout;
    this.finishedTextView = finishedTextView;
    this.firstTitleTextView = firstTitleTextView;
    this.firstValueTextView = firstValueTextView;
    this.horseNameTextView = horseNameTextView;
    this.lastTitleTextView = lastTitleTextView;
    this.lastValueTextView = lastValueTextView;
    this.locationAndTimeTextView = locationAndTimeTextView;
    this.moveIndicatorImageView = moveIndicatorImageView;
    this.moveTitleTextView = moveTitleTextView;
    this.moveValueTextView = moveValueTextView;
    this.progressBarEndView = progressBarEndView;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item market movers binding.
   *
   * @param inflater the inflater
   * @return the item market movers binding
   */
  @NonNull
  public static ItemMarketMoversBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the inflated root carries no
    // parent-derived layout params and is left for the caller to attach.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item market movers binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the item market movers binding
   */
  @NonNull
  public static ItemMarketMoversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView below does the attaching, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_market_movers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item market movers binding.
   *
   * @param rootView the root view
   * @return the item market movers binding
   */
  @NonNull
  public static ItemMarketMoversBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the code after the labelled block can name whichever
    // view came back null. Lookups run in field order and stop at the first failure.
    int id;
    missingId: {
      id = R.id.atrIndexIndicatorImageView;
      ImageView atrIndexIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (atrIndexIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.atrIndexProgressBar;
      ProgressBar atrIndexProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (atrIndexProgressBar == null) {
        break missingId;
      }

      id = R.id.atrIndexTitleTextView;
      TextView atrIndexTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (atrIndexTitleTextView == null) {
        break missingId;
      }

      id = R.id.atrIndexValueTextView;
      TextView atrIndexValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (atrIndexValueTextView == null) {
        break missingId;
      }

      id = R.id.bookMakerLogoImageView;
      ImageView bookMakerLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookMakerLogoImageView == null) {
        break missingId;
      }

      id = R.id.clothTextView;
      TextView clothTextView = ViewBindings.findChildViewById(rootView, id);
      if (clothTextView == null) {
        break missingId;
      }

      // The root needs no lookup or null check because it is cast directly. The cast fails with a
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Worked case: if finishedTextView were the only absent view, the six lookups above succeed,
      // and the break here leaves id equal to R.id.finishedTextView for the message.
      id = R.id.finishedTextView;
      TextView finishedTextView = ViewBindings.findChildViewById(rootView, id);
      if (finishedTextView == null) {
        break missingId;
      }

      id = R.id.firstTitleTextView;
      TextView firstTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTitleTextView == null) {
        break missingId;
      }

      id = R.id.firstValueTextView;
      TextView firstValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstValueTextView == null) {
        break missingId;
      }

      id = R.id.horseNameTextView;
      TextView horseNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (horseNameTextView == null) {
        break missingId;
      }

      id = R.id.lastTitleTextView;
      TextView lastTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastTitleTextView == null) {
        break missingId;
      }

      id = R.id.lastValueTextView;
      TextView lastValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastValueTextView == null) {
        break missingId;
      }

      id = R.id.locationAndTimeTextView;
      TextView locationAndTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationAndTimeTextView == null) {
        break missingId;
      }

      id = R.id.moveIndicatorImageView;
      ImageView moveIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (moveIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.moveTitleTextView;
      TextView moveTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (moveTitleTextView == null) {
        break missingId;
      }

      id = R.id.moveValueTextView;
      TextView moveValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (moveValueTextView == null) {
        break missingId;
      }

      // This view is typed as a plain View, so a view of any class with this id passes. For the
      // typed lookups above, a view of another class with a matching id fails with a
      // ClassCastException at the assignment.
      id = R.id.progressBarEndView;
      View progressBarEndView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarEndView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The root cast is repeated for the rootView argument, so the first and eighth arguments are
      // the same object.
      return new ItemMarketMoversBinding((ConstraintLayout) rootView, atrIndexIndicatorImageView,
          atrIndexProgressBar, atrIndexTitleTextView, atrIndexValueTextView, bookMakerLogoImageView,
          clothTextView, constraintLayout, finishedTextView, firstTitleTextView, firstValueTextView,
          horseNameTextView, lastTitleTextView, lastValueTextView, locationAndTimeTextView,
          moveIndicatorImageView, moveTitleTextView, moveValueTextView, progressBarEndView,
          separatorView);
    }
    // Reached only by a break: the numeric id becomes its resource name, of the form
    // package:id/entry. That name is placed in a NullPointerException so the failure names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
