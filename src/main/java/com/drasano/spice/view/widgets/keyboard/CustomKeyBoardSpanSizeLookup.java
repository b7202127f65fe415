/*
 * Tells the keyboard grid how many columns each key covers by reading CustomKeyBoard's static
 * keyWidths at the adapter position, so that table needs an entry for every position.
 */
package com.drasano.spice.view.widgets.keyboard;

import androidx.recyclerview.widget.GridLayoutManager;

class CustomKeyBoardSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final CustomKeyBoard customKeyBoard;

    CustomKeyBoardSpanSizeLookup(CustomKeyBoard customKeyBoard) {
        this.customKeyBoard = customKeyBoard;
    }

    // Each key's span comes from the keyboard's width table
    @Override
    public int getSpanSize(int position) {
        return CustomKeyBoard.keyWidths[position];
    }
}
