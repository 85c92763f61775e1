/*
 * Supplies the day tabs of a racecard pager from a static Date array built once when the class
 * loads. In the full app the first tab is ante-post, followed by today through four days ahead; in
 * the lite app the tabs are today through four days ahead. getItem gives an ante-post fragment for
 * the ante-post tab and a dated RacecardListFragment for the others, and getPageTitle labels tabs
 * Today, Tomorrow, Ante-Post or the weekday.
 */
package watch.horseraces.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import util.android.util.DateUtils;

import watch.horseraces.core.utils.SimpleDateUtils;
import watch.horseraces.fragment.AntepostRacecardListFragment;
import watch.horseraces.fragment.racecard.RacecardListFragment;
import watch.horseraces.helper.AppTypeHelper;

public class RacecardPageAdapter extends FragmentPagerAdapter {
    /**
     * How many days away should consider for antepost data request to work well
     */
    private static final int ANTEPOST_DAYS_AWAY = 5;

    /**
     * Built in the static initialiser, so the dates are relative to the day the class was loaded
     * and do not roll over while the process lives.
     */
    private static Date[] CONTENT;
    static {
        if (AppTypeHelper.isLiteApp()) {
            CONTENT = new Date[] {
                    DateUtils.getToday(),
                    DateUtils.getTodayPlus(1),
                    DateUtils.getTodayPlus(2),
                    DateUtils.getTodayPlus(3),
                    DateUtils.getTodayPlus(4)
            };
        } else {
            // Index 0 holds a date ANTEPOST_DAYS_AWAY ahead; because it is never today or
            // tomorrow, getPageTitle skips those checks and returns Ante-Post for it.
            CONTENT = new Date[] {
                    DateUtils.getTodayPlus(ANTEPOST_DAYS_AWAY),
                    DateUtils.getToday(),
                    DateUtils.getTodayPlus(1),
                    DateUtils.getTodayPlus(2),
                    DateUtils.getTodayPlus(3),
                    DateUtils.getTodayPlus(4)
            };
        }
    };

    public RacecardPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public String getPageTitle(int position) {
        SimpleDateFormat sdform;
        // Uses a UK-locale format showing day of month and short month name.
        sdform = new SimpleDateFormat("d MMM", Locale.UK);

        if (DateUtils.isToday(CONTENT[position])) {
            return "Today, " + sdform.format(CONTENT[position]);
        } else if (DateUtils.isTomorrow(CONTENT[position])) {
            return "Tomorrow, " + sdform.format(CONTENT[position]);
        } else if (isDayRelatedToAntepost(position)) {
            return "Ante-Post";
        }
        // Other days show the weekday name, a comma, two spaces, then the short date.
        return SimpleDateUtils.INSTANCE.formatDate(CONTENT[position], "EEEE", Locale.UK) + ",  " + sdform.format(CONTENT[position]);
    }

    @Override
    public int getCount() {
        return CONTENT.length;
    }

    @Override
    public Fragment getItem(int position) {
        if (isDayRelatedToAntepost(position)) {
            return AntepostRacecardListFragment.newInstance();
        }

        return RacecardListFragment.newInstance(CONTENT[position], position);
    }

    /**
     * Only the first tab can be ante-post, and only in the full app. In
     * the lite app, position 0 is today, so this is false.
     */
    private boolean isDayRelatedToAntepost(int position) {
        return position == 0 && !AppTypeHelper.isLiteApp();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * Get today position in the racecard dayspick index
     * @return today page position
     */
    public int getTodayPosition() {
        // Returns 1 in the full app and 0 in the lite app; if the day has changed since the class
        // loaded, no entry matches and 0 is returned.
        for (int i = 0; i < CONTENT.length; i++) {
            if (DateUtils.isToday(CONTENT[i])) {
                return i;
            }
        }
        return 0;
    }
}
