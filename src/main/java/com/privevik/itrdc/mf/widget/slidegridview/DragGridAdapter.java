/*
 * Marker type that SlidePagerView.setAdapter requires every adapter to implement.
 */
package com.privevik.itrdc.mf.widget.slidegridview;

public interface DragGridAdapter {
}
