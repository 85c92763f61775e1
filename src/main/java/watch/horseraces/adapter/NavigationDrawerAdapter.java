/*
 * Shows the navigation drawer entries as strings through ArrayAdapter and adds an icon to each
 * entry, chosen by its position. Positions 0 to 8 each get a fixed drawable and are made visible,
 * and any later position hides the icon. The icon mapping is tied to the order of the string array
 * passed in, so reordering those strings means reordering the cases here as well.
 */
package watch.horseraces.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import watch.horseraces.R;

public class NavigationDrawerAdapter extends ArrayAdapter<String> {

    public NavigationDrawerAdapter(final Context context, final int res, final int attr, final String[] objects) {
        super(context, res, attr, objects);
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {

        // ArrayAdapter inflates or recycles the row and sets the entry text; the layout passed as
        // res must contain imageView1, because the image is set on it with no null check.
        final View view = super.getView(position, convertView, parent);
        final ImageView imageView = view.findViewById(R.id.imageView1);

        // Each case sets visibility as well as the image, because a recycled row may still be
        // INVISIBLE from a position past 8.
        switch (position) {
            case 0:
                imageView.setImageResource(R.drawable.ic_home);
                imageView.setVisibility(View.VISIBLE);
                break;
            case 1:
                imageView.setImageResource(R.drawable.ic_racecard);
                imageView.setVisibility(View.VISIBLE);
                break;
            case 2:
                imageView.setImageResource(R.drawable.ic_results);
                imageView.setVisibility(View.VISIBLE);
                break;
            case 3:
                imageView.setImageResource(R.drawable.ic_tips);
                imageView.setVisibility(View.VISIBLE);
                break;
            case 4:
                imageView.setImageResource(R.drawable.ic_atr_player);
                imageView.setVisibility(View.VISIBLE);
                break;
            case 5:
                imageView.setImageResource(R.drawable.ic_market_movers);
                imageView.setVisibility(View.VISIBLE);
                break;
            case 6:
                imageView.setImageResource(R.drawable.ic_accounts);
                imageView.setVisibility(View.VISIBLE);
                break;
            case 7:
                imageView.setImageResource(R.drawable.ic_settings);
                imageView.setVisibility(View.VISIBLE);
                break;
            case 8:
                imageView.setImageResource(R.drawable.ic_policies);
                imageView.setVisibility(View.VISIBLE);
                break;
            default:
                // INVISIBLE rather than GONE keeps the icon's space in the row's layout.
                imageView.setVisibility(View.INVISIBLE);
                break;
        }

        return view;
    }
}
