/*
 * Gives the tutorial screen typed references to its five views: pager, page indicator, skip label
 * and the previous and next frames. inflate() builds the layout and hands the root to bind().
 * bind() locates each view beneath the root and throws, naming the first missing ID, unless all
 * five are present. A returned binding never holds a null view.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.viewpagerindicator.TitlePageIndicator;

import watch.horseraces.R;

/**
 * Binds R.layout.activity_tutorial: the tutorial pager with its indicator and the skip, back and
 * next controls. Every view is required.
 */
public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Page indicator view from the viewpagerindicator library, bound here like any other view.
   */
  @NonNull
  public final TitlePageIndicator indicator;

  @NonNull
  public final FrameLayout nextFrame;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final FrameLayout prevFrame;

  @NonNull
  public final TextView tvSkipButton;

  private ActivityTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull TitlePageIndicator indicator, @NonNull FrameLayout nextFrame,
      @NonNull ViewPager pager, @NonNull FrameLayout prevFrame, @NonNull TextView tvSkipButton) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.nextFrame = nextFrame;
    this.pager = pager;
    this.prevFrame = prevFrame;
    this.tvSkipButton = tvSkipButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so the binding's root stays the RelativeLayout
    // from the layout file.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips the constructor call, leaving id set to the view that was
    // not found.
    missingId: {
      id = R.id.indicator;
      // Searches only below the root and returns null for a non-ViewGroup root, which would report
      // the indicator as missing first.
      TitlePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.nextFrame;
      FrameLayout nextFrame = ViewBindings.findChildViewById(rootView, id);
      if (nextFrame == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.prevFrame;
      FrameLayout prevFrame = ViewBindings.findChildViewById(rootView, id);
      if (prevFrame == null) {
        break missingId;
      }

      id = R.id.tvSkipButton;
      TextView tvSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipButton == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root cast needs a RelativeLayout at the
      // top of the layout.
      return new ActivityTutorialBinding((RelativeLayout) rootView, indicator, nextFrame, pager,
          prevFrame, tvSkipButton);
    }
    // id names the missing view; getResourceName turns it into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
