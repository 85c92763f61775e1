/*
 * Binds the result-fixtures pager layout to typed fields: a ConstraintLayout root with a header
 * ViewPager inside a FrameLayout, a TitlePageIndicator, a second ViewPager and two TextViews. The
 * inflate overloads produce the tree and pass it to bind. bind finds each child by id and
 * constructs the object only when all of them are present. No banner view is looked up here, so
 * this layout binds without one. Any missing child ends in a NullPointerException that names its
 * id.
 */
package watch.horseraces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.TitlePageIndicator;

import watch.horseraces.R;

@SuppressWarnings("all")
public final class FragmentViewpagerWithTabsResultFixturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager header;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final TitlePageIndicator indicator;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Private and called only by bind after all six views have been found, so every public field is
   * non-null.
   */
  private FragmentViewpagerWithTabsResultFixturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager header, @NonNull FrameLayout headerContainer,
      @NonNull TitlePageIndicator indicator, @NonNull ViewPager pager, @NonNull TextView textView1,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.header = header;
    this.headerContainer = headerContainer;
    this.indicator = indicator;
    this.pager = pager;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewpagerWithTabsResultFixturesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller must place getRoot() in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewpagerWithTabsResultFixturesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to compute the root's layout params; attachToRoot stays false so that
    // adding is controlled by attachToParent below.
    View root = inflater.inflate(R.layout.fragment_viewpager_with_tabs_result_fixtures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewpagerWithTabsResultFixturesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run from header to textView2, and the first one that returns null breaks out of the
    // block with id still set to that view. For example, if both indicator and textView1 are
    // missing, the message names indicator.
    missingId: {
      id = R.id.header;
      ViewPager header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      TitlePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentViewpagerWithTabsResultFixturesBinding((ConstraintLayout) rootView, header,
          headerContainer, indicator, pager, textView1, textView2);
    }
    // Converts the failing id into its resource name so the missing view can be identified from
    // the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
