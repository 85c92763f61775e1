package watch.horseraces.helper;

import android.content.res.Resources;
import android.util.TypedValue;

import com.viewpagerindicator.TitlePageIndicator;

import watch.horseraces.R;

/**
 * Gives the day and meeting pagers' title indicators one shared look.
 */
public class StylesHelper {

    /**
     * Light titles in 14sp on a dark bar, the selected one brighter than the rest, over a 2dp
     * footer line.
     */
    public static void setTitlePageIndicatorStyle(Resources resources, TitlePageIndicator indicator) {
        indicator.setBackgroundColor(resources.getColor(R.color.title_page_indicator_background));
        indicator.setTextColor(resources.getColor(R.color.title_page_indicator_text));
        indicator.setSelectedColor(resources.getColor(R.color.title_page_indicator_selected));
        indicator.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, resources.getDisplayMetrics()));
        indicator.setFooterColor(resources.getColor(R.color.title_page_indicator_footer));
        indicator.setFooterLineHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, resources.getDisplayMetrics()));
    }
}
