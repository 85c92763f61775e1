package watch.horseraces.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import watch.horseraces.R;

/**
 * A placeholder fragment containing a simple view.
 */
public class PlaceholderFragment extends BaseFragment {
	/**
	 * The fragment argument representing the section number for a fragment.
	 */
	private static final String ARG_SECTION_NUMBER = "section_number";

	/**
	 * Fragments need a public no-argument constructor for recreation; instances should come from
	 * newInstance.
	 */
	public PlaceholderFragment() {
		super(0);
	}

	/**
	 * Returns a new instance of this fragment for the given section number.
	 */
	public static PlaceholderFragment newInstance(int sectionNumber) {
		Bundle args = new Bundle();
		args.putInt(ARG_SECTION_NUMBER, sectionNumber);
		PlaceholderFragment fragment = new PlaceholderFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_atr_main, container,
				false);
		TextView textView = (TextView) rootView
				.findViewById(R.id.section_label);
		// Arguments exist only when built through newInstance; otherwise getArguments() returns
		// null and this throws.
		textView.setText(String.valueOf(getArguments().getInt(ARG_SECTION_NUMBER)));
		return rootView;
	}
}
