/*
 * Interface that a SlidePagerView reports drags to: begin, state changes, raw moves and end. The
 * view also reads the current mode and the floating drag view back from it.
 */
package com.privevik.itrdc.mf.widget.slidegridview;

import android.view.View;

public interface MoveToFrameListener {
    //模式 浮窗+事件传递-1000001, 正常滚动-1000002
    public void onDragState(int mode, int state, int source);

    public void onDragMoved(int rawX, int rawY);

    public void onDragEnd();

    public View getDragView();

    /**
     * 从子项拖动时触发
     *
     * @param moveX 点击后手指距离浮窗的x坐标
     * @param moveY 点击后手指距离浮窗的y坐标
     */
    public void onDragBegin(int eventX, int eventY ,int moveX, int moveY, GridItem item);

    public int getMode();

}
