/*
 * Non-focusable popup that lists toolbar items in a vertical RecyclerView, each handled by a
 * ToolbarEventHandler. It tracks its own showing flag: the three showAsDropDown overloads and
 * showAtLocation set it after showing, dismiss clears it, and isShowing returns that flag.
 */
package com.drasano.spice.view.widgets.toolbar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.drasano.aSPICE.R;

import java.util.Collection;

public class ToolBarPopup extends PopupWindow {

    private Context context;
    private RecyclerView recyclerView;
    private ToolbarAdapter adapter;
    private boolean showing = false;

    public ToolBarPopup(Context context, ViewGroup container, Collection<ToolbarItems.ToolbarItem> items, int width, int height) {
        this.context = context;

        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_toolbar, container, false);

        this.setWidth(width);
        this.setHeight(height);
        this.setFocusable(false);
        this.setContentView(contentView);
        this.setBackgroundDrawable(this.context.getResources().getDrawable(R.mipmap.toolbar_popup_bg));
        // With a background drawable set, outside touchable lets a touch outside dismiss the popup
        // without the popup ever taking key focus.
        this.setOutsideTouchable(true);

        recyclerView = contentView.findViewById(R.id.rv_toolbar_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new ToolbarAdapter(items, new ToolbarEventHandler());
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void dismiss() {
        // Focus is dropped before dismissing so the next show starts non-focusable again.
        setFocusable(false);
        super.dismiss();
        showing = false;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    @Deprecated
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        showing = true;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        showing = true;
    }

    @Override
    @Deprecated
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        showing = true;
    }


    @Override
    @Deprecated
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);

        showing = true;
    }

}
