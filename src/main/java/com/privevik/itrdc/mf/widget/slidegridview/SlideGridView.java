/*
 * Builds a white, paged grid widget by inflating a layout that holds a SlideInternalViewPager and
 * a row of dot indicators. The constructors run initViews, which inflates once, finds the pager,
 * makes this view its page listener and pushes the column and spacing fields into it. setData
 * wraps the items in a fresh PageData, hands it to the pager and rebuilds one dot per page.
 * onPageSelected rebinds the visible page and highlights the matching dot. The setters store a
 * value and forward it to the pager. The pager reads these values only when it builds a page, so a
 * change applies to pages built after it.
 */
package com.privevik.itrdc.mf.widget.slidegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.privevik.itrdc.mf.commonwidget.R;
import com.privevik.itrdc.mf.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class SlideGridView extends LinearLayout implements ViewPager.OnPageChangeListener {
    private LinearLayout indicatorContainer;
    private SlideInternalViewPager pager;
    /**
     * This flag stops a second call to initViews from inflating the layout into this view again.
     */
    private boolean initialized = false;

    private int paddingLeft;
    private int paddingHeight;
    private int paddingBottom;

    private int numOfColumns = 4;

    private int defaultColumns = 3;

    /**
     * Both spacings are in dp; the pager converts them to pixels when it builds each page.
     */
    private int horizontalSpacing = 29;
    private int verticalSpacing = 14;
    private PageData pageData = null;
    private List<ImageView> indicators = new ArrayList<>();
    private FrameLayout rootLayout;
    public SlideGridView(Context context) {
        super(context);
        initViews();
    }

    public SlideGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        if (!initialized) {
            LinearLayout.inflate(getContext(), R.layout.slide_gridview_layout, this);
            setBackgroundColor(0xffffffff);
            initialized = true;
        }

        if(rootLayout == null){
            rootLayout = (FrameLayout)findViewById(R.id.slide_grid_view_root);
        }

        if (pager == null) {
            pager = (SlideInternalViewPager) findViewById(R.id.grid_pager);
            // The pager's override of setOnPageChangeListener only keeps this listener in a field.
            // It does not register it with the base ViewPager.
            pager.setOnPageChangeListener(this);

            pager.setPaddingBottom(paddingBottom);
            pager.setPaddingHeight(paddingHeight);
            pager.setPaddingLeft(paddingLeft);
            pager.setPaddingBottom(paddingBottom);
            pager.setHorizontalSpaceing(horizontalSpacing);
            pager.setVerticalSpaceing(verticalSpacing);
            pager.setNumOfColumns(numOfColumns);
        }

        // During construction this builds dots only if the pager already reports more than one
        // page.
        this.updateIndicators(1);
    }

    /**
     * page is the number of dots to build, and the first dot always starts selected. The container
     * and list are emptied first, so repeated calls do not stack dots.
     */
    private void updateIndicators(int page) {
        if (indicatorContainer == null) {
            indicatorContainer = (LinearLayout) findViewById(R.id.alidade);
        }
        indicatorContainer.removeAllViewsInLayout();
        indicators.clear();

        // With one page or none, the indicator row stays empty.
        if(pager.getCount() <= 1){
            return;
        }

        for (int i = 0; i < page; i++) {
            ImageView imageView = new ImageView(getContext());
            if (i == 0) {
                imageView.setImageResource(R.drawable.alidade_item_selected);
            } else {
                imageView.setImageResource(R.drawable.alidade_item_normal);
            }
            // Each dot is 6 dp with a 2 dp margin on both sides, so it takes 10 dp. Three pages
            // make a 30 dp row.
            int size = DensityUtils.dpToPx(6, getContext());
            LinearLayout.LayoutParams params = new LayoutParams(size, size);
            int margin = DensityUtils.dpToPx(2, getContext());
            params.setMargins(margin, 0, margin, 0);
            imageView.setLayoutParams(params);
            indicatorContainer.addView(imageView);
            indicators.add(imageView);
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Called by the pager for a page switch. num is the new page index and also the dot index to
     * highlight.
     */
    @Override
    public void onPageSelected(int num) {

        // Pushes the current page's items back into its grid before the dots are updated.
        pager.refreshCurrentPage();

        for (int i = 0; i < pager.getCount(); i++) {
            // With fewer than two dots there is no row to update, so the loop stops at once.
            if(indicators.size() <= 1){
                break;
            }
            ImageView imageView = indicators.get(i);
            if (imageView != null) {
                if (num == i) {
                    imageView.setImageResource(R.drawable.alidade_item_selected);
                } else {
                    imageView.setImageResource(R.drawable.alidade_item_normal);
                }
            }

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Each call builds a new PageData, so items from an earlier call are dropped.
     */
    public void setData(ArrayList<GridItem> data) {
        pageData = new PageData();
        pageData.setItems(data);
        pager.setData(pageData);
        updateIndicators(pageData.getPageCount());
    }

    /**
     * Only grids instantiated after this call use the new value.
     */
    public void setHorizontalSpaceing(int spaceing) {
        this.horizontalSpacing = spaceing;
        pager.setHorizontalSpaceing(horizontalSpacing);
    }

    public void setNumOfColumns(int num) {
        this.numOfColumns = num;
        pager.setNumOfColumns(numOfColumns);
    }

    public void setSlideGridViewOnItemClickListener(DragCallback gridItemListener) {
        pager.setSlideGridViewOnItemClickListener(gridItemListener);
    }


    public void setVerticalSpaceing(int spaceing) {
        this.verticalSpacing = spaceing;
        pager.setVerticalSpaceing(verticalSpacing);
    }
}
