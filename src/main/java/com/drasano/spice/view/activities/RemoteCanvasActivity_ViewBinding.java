/*
 * Binds the activity's view fields to the views with matching ids in a layout, in ButterKnife's
 * Unbinder form, and clears them on unbind. The constructor fills all ten fields from the source
 * view at once, and unbind nulls the same ten and may run only once per binding.
 */
package com.drasano.spice.view.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasano.aSPICE.R;
import com.drasano.spice.view.widgets.CursorBgImageView;
import com.drasano.spice.view.widgets.CursorImageView;
import com.drasano.spice.view.widgets.CustomTextureView;
import com.drasano.spice.view.widgets.RemoteCanvas;
import com.drasano.spice.view.widgets.keyboard.CustomKeyBoard;
import com.drasano.spice.view.widgets.toolbar.ToolBarMouseView;
import com.drasano.spice.view.widgets.toolbar.ToolBarView;

public class RemoteCanvasActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is null once unbind has run, which is how a second unbind is
     * detected.
     */
    private RemoteCanvasActivity target;

    public RemoteCanvasActivity_ViewBinding(RemoteCanvasActivity target, View source) {
        this.target = target;
        // Each lookup throws, naming the quoted field, if the id is missing from source or the
        // view is not of the given class. A layout that lacks any of these ids therefore cannot be
        // bound.
        target.canvas = Utils.findRequiredViewAsType(source, R.id.vnc_canvas, "field 'canvas'", RemoteCanvas.class);
        target.textureView = Utils.findRequiredViewAsType(source, R.id.textureView, "field 'textureView'", CustomTextureView.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", ToolBarView.class);
        target.customKeyBoard = Utils.findRequiredViewAsType(source, R.id.custom_keyboard, "field 'customKeyBoard'", CustomKeyBoard.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.fl_remote_canvas_activity_root_view, "field 'rootView'", FrameLayout.class);
        // keyboardBackground is looked up with no type check, so any View with this id is
        // accepted.
        target.keyboardBackground = Utils.findRequiredView(source, R.id.keyboard_background, "field 'keyboardBackground'");
        target.mToolBarMouseView = Utils.findRequiredViewAsType(source, R.id.ll_mouse, "field 'mToolBarMouseView'", ToolBarMouseView.class);
        target.mCursorImageView = Utils.findRequiredViewAsType(source, R.id.iv_cursor, "field 'mCursorImageView'", CursorImageView.class);
        target.mCursorBgImageView = Utils.findRequiredViewAsType(source, R.id.iv_cursor_bg, "field 'mCursorBgImageView'", CursorBgImageView.class);
        target.tvVisitorTime = Utils.findRequiredViewAsType(source, R.id.tv_visitor_time, "field 'tvVisitorTime'", TextView.class);
    }

    @Override
    public void unbind() {
        RemoteCanvasActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is cleared before the fields, so a repeat call throws at the check
        // above instead of clearing the fields again.
        this.target = null;
        target.canvas = null;
        target.textureView = null;
        target.mToolBar = null;
        target.customKeyBoard = null;
        target.rootView = null;
        target.keyboardBackground = null;
        target.mToolBarMouseView = null;
        target.mCursorImageView = null;
        target.mCursorBgImageView = null;
        target.tvVisitorTime = null;
    }
}
