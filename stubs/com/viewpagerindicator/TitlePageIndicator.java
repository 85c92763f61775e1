/*
 * Stand-in for com.viewpagerindicator.TitlePageIndicator (a page-indicator library served only as
 * an old build on the pre-androidx support library). Written from the app's calls: a view that
 * shows the page titles of an androidx ViewPager and follows its page changes.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The current page's title in the middle in the selected colour, its neighbours' titles to the
 * left and right, which slide along as the pager scrolls; a footer line along the bottom with a
 * thicker bar under the middle title.
 */
public class TitlePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint footerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textColor = Color.GRAY;
    private int selectedColor = Color.BLACK;
    private float footerLineHeight;

    private ViewPager viewPager;
    private int currentPage;
    private float pageOffset;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    public TitlePageIndicator(Context context) {
        this(context, null);
    }

    public TitlePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                getResources().getDisplayMetrics()));
        footerPaint.setColor(Color.DKGRAY);
        footerLineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
    }

    /**
     * Shows the titles of this pager's adapter, starting at its current page.
     */
    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        pager.addOnPageChangeListener(this);
        currentPage = pager.getCurrentItem();
        pageOffset = 0;
        invalidate();
    }

    /**
     * Moves the pager to the page; the indicator follows.
     */
    public void setCurrentItem(int item) {
        if (viewPager == null) {
            throw new IllegalStateException("setViewPager has not been called");
        }
        viewPager.setCurrentItem(item);
        currentPage = item;
        pageOffset = 0;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    /**
     * Title text size in pixels.
     */
    public void setTextSize(float size) {
        textPaint.setTextSize(size);
        requestLayout();
        invalidate();
    }

    public void setFooterColor(int color) {
        footerPaint.setColor(color);
        invalidate();
    }

    /**
     * Footer line height in pixels; the bar under the middle title is twice as thick.
     */
    public void setFooterLineHeight(float height) {
        footerLineHeight = height;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // The text line with half a text size above and below it, then the footer.
        int wanted = (int) Math.ceil(metrics.descent - metrics.ascent + textPaint.getTextSize() + 2 * footerLineHeight)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float footerTop = height - getPaddingBottom() - footerLineHeight;
        canvas.drawRect(0, footerTop, width, footerTop + footerLineHeight, footerPaint);

        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            return;
        }
        float position = currentPage + pageOffset;
        int selected = Math.min(Math.round(position), count - 1);
        float spacing = width / 2f;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = getPaddingTop() + (footerTop - 2 * footerLineHeight - getPaddingTop()) / 2f
                - (metrics.ascent + metrics.descent) / 2f;
        for (int i = Math.max(0, selected - 2); i <= Math.min(count - 1, selected + 2); i++) {
            float centre = width / 2f + (i - position) * spacing;
            CharSequence title = adapter.getPageTitle(i);
            boolean isSelected = i == selected;
            textPaint.setColor(isSelected ? selectedColor : textColor);
            textPaint.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            String text = title == null ? "" : title.toString();
            canvas.drawText(text, centre, baseline, textPaint);
            if (isSelected) {
                float half = Math.min(textPaint.measureText(text), spacing) / 2f;
                canvas.drawRect(centre - half, footerTop - 2 * footerLineHeight, centre + half, footerTop,
                        footerPaint);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPage = position;
        pageOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            currentPage = position;
            pageOffset = 0;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
    }
}
