/*
 * Horizontal strip of picture slots that ends with an add tile. Tapping the tile inserts a new
 * slot at the front, and each slot's delete button removes that slot. The strip starts with two
 * empty slots.
 */
package com.privevik.itrdc.deskreport.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.privevik.itrdc.deskreport.R;

public class ReportImageLayout extends LinearLayout{
    private Context context;
    public ReportImageLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ReportImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }
    public ReportImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init(){
        setOrientation(HORIZONTAL);
        // The add tile is appended first and later slots are inserted at index 0, so the tile
        // stays last.
        View addView = View.inflate(context, R.layout.widgets_pic_add_layout, null);
        addView(addView);
        addView.setOnClickListener(new AddImageClickListener(this));
        addView(createPicView(), 0);
        addView(createPicView(), 0);
    }

    /**
     * Inflates a slot and wires its delete button to remove the whole slot view; the caller
     * decides where to add it.
     */
    public View createPicView(){
        View view = View.inflate(context, R.layout.widgets_pic_layout, null);
        ImageView img = (ImageView) view.findViewById(R.id.report_img);
        View delete = view.findViewById(R.id.report_delete);
        delete.setOnClickListener(new DeleteImageClickListener(this, view));
        return view;
    }
}
