/*
 * Fragment for the hot-key board: onCreateView inflates its layout, lets ButterKnife run
 * HotKeyBoard_ViewBinding to fill the view fields and wire the back and cancel clicks, and fills a
 * seven-column grid with a HotKeyAdapter. Both clicks hand control to the KeyboardManager
 * singleton. Other code can show or hide the root view, read the view height and add or remove
 * global layout listeners; the last three do nothing harmful when no view exists.
 */
package com.drasano.spice.view.widgets.keyboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasano.aSPICE.R;
import com.drasano.spice.input.KeyboardManager;
import com.drasano.spice.ui.adapter.HotKeyAdapter;

public class HotKeyBoard extends Fragment {

    @BindView(R.id.root_view)
    ViewGroup rootView;

    @BindView(R.id.rv_hot_key_container)
    RecyclerView rvHotKeyContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hotkeyboard, container, false);
        ButterKnife.bind(this, view);
        // Seven spans per row, laid out vertically; with no SpanSizeLookup set, each hot key takes
        // one span, so a row holds seven keys.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 7, RecyclerView.VERTICAL, false);
        rvHotKeyContainer.setLayoutManager(layoutManager);
        rvHotKeyContainer.setAdapter(new HotKeyAdapter());
        return view;
    }

    public void removeLayoutListener(ViewTreeObserver.OnGlobalLayoutListener listener) {
        // Does nothing while getView() returns null or no listener is given.
        if (getView() != null && listener != null) {
            getView().getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    public void addLayoutListener(ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (getView() != null && listener != null) {
            getView().getViewTreeObserver().addOnGlobalLayoutListener(listener);
        }
    }

    /**
     * rootView is assigned only by the binding in onCreateView, so this and showRootView need the
     * view to have been created.
     */
    public void hideRootView() {
        rootView.setVisibility(View.GONE);
    }

    public void showRootView() {
        rootView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns 0 instead of failing while getView() is null.
     */
    public int getContentHeight() {
        return getView() == null ? 0 : getView().getHeight();
    }

    @OnClick(R.id.tv_back)
    public void onButtonBackClick() {
        // Back hides this board and then toggles the custom keyboard, both through the same
        // manager.
        KeyboardManager.getInstance().hideHotKeyBoard();
        KeyboardManager.getInstance().toggleCustomKeyBoard();
    }

    @OnClick(R.id.tv_cancel)
    public void onButtonCancelClick() {
        KeyboardManager.getInstance().updateKeyboards();
    }
}
