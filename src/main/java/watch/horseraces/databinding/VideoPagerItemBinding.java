/*
 * Binds the video_pager_item layout, whose LinearLayout root holds fourteen child views, mostly
 * paired by a 1 or 2 in their names: placeholder and play ImageViews, play FrameLayouts, progress
 * bars, and title and date TextViews, plus textView2 and textView22. The inflate overloads build
 * the tree and pass it to bind. bind resolves all fourteen children by id and only then calls the
 * private constructor, so every public field of a returned binding is non-null. A missing child
 * ends bind with a NullPointerException that names the first absent id.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import watch.horseraces.R;

public final class VideoPagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields let callers use the views directly; each is assigned once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final ImageView placeholder1ImageView;

  @NonNull
  public final ImageView placeholder2ImageView;

  @NonNull
  public final ImageView play1ImageView;

  @NonNull
  public final FrameLayout play1Layout;

  @NonNull
  public final ImageView play2ImageView;

  @NonNull
  public final FrameLayout play2Layout;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView video1DateTextView;

  @NonNull
  public final TextView video1TitleTextView;

  @NonNull
  public final TextView video2DateTextView;

  @NonNull
  public final TextView video2TitleTextView;

  private VideoPagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView placeholder1ImageView, @NonNull ImageView placeholder2ImageView,
      @NonNull ImageView play1ImageView, @NonNull FrameLayout play1Layout,
      @NonNull ImageView play2ImageView, @NonNull FrameLayout play2Layout,
      @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2, @NonNull TextView textView2,
      @NonNull TextView textView22, @NonNull TextView video1DateTextView,
      @NonNull TextView video1TitleTextView, @NonNull TextView video2DateTextView,
      @NonNull TextView video2TitleTextView) {
    this.rootView = rootView;
    this.placeholder1ImageView = placeholder1ImageView;
    this.placeholder2ImageView = placeholder2ImageView;
    this.play1ImageView = play1ImageView;
    this.play1Layout = play1Layout;
    this.play2ImageView = play2ImageView;
    this.play2Layout = play2Layout;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.textView2 = textView2;
    this.textView22 = textView22;
    this.video1DateTextView = video1DateTextView;
    this.video1TitleTextView = video1TitleTextView;
    this.video2DateTextView = video2DateTextView;
    this.video2TitleTextView = video2TitleTextView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout parameters from XML are not applied, since
    // there is no parent to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps attaching under the caller's control; a
    // null parent with attachToParent true would throw on addView.
    View root = inflater.inflate(R.layout.video_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPagerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in constructor order, and a break leaves id set to the failed lookup. If, say,
    // both progressBar1 and textView2 are absent, only progressBar1 is reported.
    missingId: {
      id = R.id.placeholder1ImageView;
      // Each lookup searches the views below rootView, not rootView itself.
      ImageView placeholder1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (placeholder1ImageView == null) {
        break missingId;
      }

      id = R.id.placeholder2ImageView;
      ImageView placeholder2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (placeholder2ImageView == null) {
        break missingId;
      }

      id = R.id.play1ImageView;
      ImageView play1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (play1ImageView == null) {
        break missingId;
      }

      id = R.id.play1Layout;
      // findChildViewById's generic result is inferred as FrameLayout here, so a view with this id
      // but another type raises ClassCastException at this assignment.
      FrameLayout play1Layout = ViewBindings.findChildViewById(rootView, id);
      if (play1Layout == null) {
        break missingId;
      }

      id = R.id.play2ImageView;
      ImageView play2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (play2ImageView == null) {
        break missingId;
      }

      id = R.id.play2Layout;
      FrameLayout play2Layout = ViewBindings.findChildViewById(rootView, id);
      if (play2Layout == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.video1DateTextView;
      TextView video1DateTextView = ViewBindings.findChildViewById(rootView, id);
      if (video1DateTextView == null) {
        break missingId;
      }

      id = R.id.video1TitleTextView;
      TextView video1TitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (video1TitleTextView == null) {
        break missingId;
      }

      id = R.id.video2DateTextView;
      TextView video2DateTextView = ViewBindings.findChildViewById(rootView, id);
      if (video2DateTextView == null) {
        break missingId;
      }

      id = R.id.video2TitleTextView;
      TextView video2TitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (video2TitleTextView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-LinearLayout root fails here with
      // ClassCastException even after all children were found.
      return new VideoPagerItemBinding((LinearLayout) rootView, placeholder1ImageView,
          placeholder2ImageView, play1ImageView, play1Layout, play2ImageView, play2Layout,
          progressBar1, progressBar2, textView2, textView22, video1DateTextView, video1TitleTextView,
          video2DateTextView, video2TitleTextView);
    }
    // The message carries the resource name, a package-qualified form such as one ending in
    // id/textView22, rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
