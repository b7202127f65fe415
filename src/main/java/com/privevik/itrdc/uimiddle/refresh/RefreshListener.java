/*
 * Callbacks for the two gestures RefreshSetup wires up: drop-down refresh and pull-up load more.
 */
package com.privevik.itrdc.uimiddle.refresh;

public interface RefreshListener {

    void dropDownRefresh();

    void pullRefresh();
}
