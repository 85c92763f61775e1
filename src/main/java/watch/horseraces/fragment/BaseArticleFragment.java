/*
 * Base for article screens that routes the system back button through the WebView's history before
 * letting the activity handle it.
 */
package watch.horseraces.fragment;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseArticleFragment extends BaseFragment {
	FragmentActivity activity;
	WebView body;

	public BaseArticleFragment() {
		super(0);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (null != (activity = getActivity())) {
			activity.getOnBackPressedDispatcher().addCallback(this,
					new OnBackPressedCallback(true) {
						@Override
						public void handleOnBackPressed() {
							if (body.canGoBack())
								body.goBack();
							else {
								// Disabling first keeps the activity's back dispatch from
								// re-entering this callback, so the press reaches the next
								// handler.
								setEnabled(false);
								activity.onBackPressed();
							}
						}
					}
			);
		}
	}
}
