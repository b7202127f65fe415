/*
 * Draws an 80-key on-screen PC keyboard as a RecyclerView grid of 90 spans and turns touches on
 * its keys into key events for the RemoteCanvasActivity held by ContextHolder. Parallel arrays
 * indexed by adapter position describe each key: its key code, width in spans, view type, plain
 * and shifted labels, and latched state. init rejects a length mismatch in five of these arrays,
 * then builds the hint popup, layout manager and adapter. Ordinary keys send a key-down on press
 * and a key-up on release. Shift, Ctrl, Alt and Win are also fed to a GestureDetector, so a double
 * tap latches them and a later single tap releases them. Latched state and the current label set
 * live on the outer class and are shared by every view holder, so each change to them is followed
 * by a rebind or a direct recolour of the affected keys.
 */
package com.drasano.spice.view.widgets.keyboard;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.messaging.ContextHolder;
import com.privevik.itrdc.uimiddle.device.ScreenUtil;
import com.drasano.aSPICE.R;
import com.drasano.spice.input.KeyboardManager;
import com.drasano.spice.view.activities.RemoteCanvasActivity;

public class CustomKeyBoard extends RecyclerView {
    /**
     * Created in init, which every constructor calls, so releaseModifiers and hide can rely on it
     * being non-null.
     */
    private KeyAdapter keyAdapter;
    /**
     * One popup is shared by all keys. It is repositioned on each press and dismissed on release,
     * cancel or double tap.
     */
    private KeyHintPopupWindow hintPopup;

    public CustomKeyBoard(Context context) {
        // Java runs the field initializers after super returns, so init below already sees the
        // filled key arrays.
        super(context);
        init(context);
    }

    public CustomKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomKeyBoard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Clears any latched Ctrl, Shift, Alt or Win, then calls sendKeyCombo on the activity.
     */
    public void releaseModifiers() {
        // resetLatchedKeys only clears local state and redraws. It never calls handleFunctionKey,
        // so sendKeyCombo is this method's only call to the activity.
        keyAdapter.resetLatchedKeys();
        // If the held context is not a RemoteCanvasActivity, the latches are still cleared but
        // nothing is sent.
        if (ContextHolder.getInstance().getContext() instanceof RemoteCanvasActivity) {
            RemoteCanvasActivity activity = (RemoteCanvasActivity) ContextHolder.getInstance().getContext();
            activity.sendKeyCombo();
        }
    }

    public void hide() {
        // The guard runs releaseModifiers once per hide, so hiding a keyboard that is already GONE
        // sends no second combo. INVISIBLE also passes the guard.
        if (getVisibility() != GONE) {
            releaseModifiers();
            setVisibility(GONE);
        }
    }

    public void show() {
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
    }

    public void init(Context context) {
        // Fails at construction if an edit leaves the per-key arrays with different lengths,
        // instead of failing later with an index error during binding. keyTypes is not part of
        // this check.
        int length = plainLabels.length;
        int[] codes = this.keyCodes;
        if (length != codes.length || shiftedLabels.length != codes.length || keyWidths.length != codes.length
                || latched.length != codes.length) {
            throw new RuntimeException("custom keyboard fatal data set");
        }
        // Scales the 32 dp value by screen width over 1080. Multiplying before the integer
        // division keeps precision: a width of 1440 with a 96 px value gives 1440 × 96 / 1080 =
        // 128.
        keyHeight = ScreenUtil.getScreenWidth()
                * ScreenUtil.dpToPx(IncubatorManager.getApplication(), 32.0F) / 1080;
        // Integer scaling by screen height: 1920 gives 12, 2400 gives 28800 / 1920 = 15. Only
        // TextKeyHolder applies this size.
        keyTextSize = ScreenUtil.getScreenHeight() * 12 / 1920;
        pressedKeyColor = ContextCompat.getColor(getContext(), R.color.custom_keyboard_key_pressed_bg);
        // Unlatched cards use a ColorStateList from a selector resource, while latched cards get
        // the single pressedKeyColor.
        normalKeyColor = ContextCompat.getColorStateList(getContext(), R.color.selector_custom_keyboard_normal_key);
        // onTouch uses these three sizes to centre the hint over a key and lift it hintOffset
        // above the key's top.
        hintWidth = ScreenUtil.dpToPx(context, 60.0F);
        hintHeight = ScreenUtil.dpToPx(context, 60.0F);
        hintOffset = ScreenUtil.dpToPx(context, 15.0F);
        View hintView = LayoutInflater.from(context).inflate(R.layout.popup_window_custom_keyboard_key_hint, null);
        hintPopup = new KeyHintPopupWindow(hintView, hintWidth, hintHeight, false);
        // Keys start unshifted. Latching Shift swaps this reference to shiftedLabels.
        currentLabels = plainLabels;
        // With 90 spans per row, a key whose width is 5 takes one eighteenth of a row. The lookup
        // receives this keyboard to get each key's span count.
        GridLayoutManager manager = new GridLayoutManager(IncubatorManager.getApplication(), 90,
                GridLayoutManager.VERTICAL, false);
        manager.setSpanSizeLookup(new CustomKeyBoardSpanSizeLookup(this));
        setLayoutManager(manager);
        // The adapter is attached last so that binding finds the height, colours, text size and
        // labels already set.
        keyAdapter = new KeyAdapter();
        setAdapter(keyAdapter);
    }

    /**
     * Provides one item per key code. The view type from keyTypes picks one of four holder
     * layouts, and binding sets the height, the background and the label or icon.
     */
    private class KeyAdapter extends RecyclerView.Adapter<KeyAdapter.KeyViewHolder> {

        @androidx.annotation.NonNull
        @Override
        public KeyAdapter.KeyViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
            KeyViewHolder holder = null;
            // TYPE_AUTOSIZE, and any value not matched here, falls through to the final branch.
            if (viewType == TYPE_IMAGE) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_key_img, parent, false);
                holder = new ImageKeyHolder(v);
            } else if (viewType == TYPE_TWO_VALUED) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_key_txt_two_valued, parent, false);
                holder = new TwoValuedKeyHolder(v);
            } else if (viewType == TYPE_TEXT) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_key_txt, parent, false);
                holder = new TextKeyHolder(v);
            } else {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_key_txt_autosize, parent, false);
                holder = new AutoSizeKeyHolder(v);
            }
            return holder;
        }

        @Override
        public int getItemViewType(int position) {
            // Because init does not check keyTypes, it must keep exactly one entry per key code.
            return keyTypes[position];
        }

        @Override
        public void onBindViewHolder(@androidx.annotation.NonNull KeyViewHolder holder, int position) {
            // The shared params object is changed in place, so every key gets the same height.
            // Widths come from the span lookup.
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            p.height = keyHeight;
            // updateCardColor performs the whole bind: the base class sets the background from
            // latched state, and each subclass also sets its label or icon.
            holder.updateCardColor(position);
        }

        private void resetLatchedKeys() {
            // A modifier code that is missing from keyCodes leaves its index at 0. Each of the
            // four modifier codes must therefore appear in the table: Shift is at 46, Ctrl at 59,
            // Win at 74 and Alt at 75.
            int ctrlIndex = 0, shiftIndex = 0, altIndex = 0, metaIndex = 0;
            for (int i=0; i<keyCodes.length; i++) {
                if (keyCodes[i] == KeyEvent.KEYCODE_CTRL_LEFT) {
                    ctrlIndex = i;
                } else if (keyCodes[i] == KeyEvent.KEYCODE_SHIFT_LEFT) {
                    shiftIndex = i;
                } else if (keyCodes[i] == KeyEvent.KEYCODE_ALT_LEFT) {
                    altIndex = i;
                } else if (keyCodes[i] == KeyEvent.KEYCODE_META_LEFT) {
                    metaIndex = i;
                }
            }
            // Ctrl only needs its own card redrawn.
            if (latched[ctrlIndex]) {
                latched[ctrlIndex] = false;
                notifyItemChanged(ctrlIndex);
            }
            // Shift changes the label of every key, so the whole list is rebound. Ctrl, Alt
            // and Win only need their own key redrawn.
            if (latched[shiftIndex]) {
                latched[shiftIndex] = false;
                currentLabels  = plainLabels;
                notifyDataSetChanged();
            }
            if (latched[altIndex]) {
                latched[altIndex] = false;
                notifyItemChanged(altIndex);
            }
            if (latched[metaIndex]) {
                latched[metaIndex] = false;
                notifyItemChanged(metaIndex);
            }
        }

        @Override
        public int getItemCount() {
            // One item per key code, 80 with the current table.
            return keyCodes.length;
        }

        /**
         * These four codes decide whether a key's touches reach the gesture detector and whether a
         * long press sends a raw key-down or goes through handleKeyboardEvent.
         */
        private boolean isModifierKey(int keyCode) {
            return keyCode == KeyEvent.KEYCODE_SHIFT_LEFT
                    || keyCode == KeyEvent.KEYCODE_CTRL_LEFT
                    || keyCode == KeyEvent.KEYCODE_ALT_LEFT
                    || keyCode == KeyEvent.KEYCODE_META_LEFT;
        }

        /**
         * Maps the codes of TYPE_IMAGE keys to icons and returns 0 for any other code. Every
         * TYPE_IMAGE entry in keyTypes (dismiss, backspace, Win and the four arrows) has a mapping
         * here.
         */
        public int getKeyIcon(int keyCode) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                return R.mipmap.icon_key_delete;
            } else if (keyCode == KeyEvent.KEYCODE_META_LEFT) {
                return R.mipmap.button_win;
            } else if (keyCode == -2) {
                return R.mipmap.icon_custom_keyboard_dismiss;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                return R.mipmap.button_left;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                return R.mipmap.button_up;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                return R.mipmap.button_right;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                return R.mipmap.button_down;
            }
            return 0;
        }

        /**
         * Gives the nested holders the outer instance. Reading keyCodes through it is the same as
         * reading the field directly.
         */
        final CustomKeyBoard getKeyBoard(){
            return CustomKeyBoard.this;
        };

        /**
         * Each holder listens to its own item's touches and long clicks. onTouch feeds the gesture
         * detector only for modifier keys, so the tap and double-tap callbacks below act only on
         * Shift, Ctrl, Alt and Win.
         */
        public abstract class KeyViewHolder extends RecyclerView.ViewHolder implements View.OnTouchListener, View.OnLongClickListener, GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
            public CardView cardView;
            private GestureDetector gestureDetector;

            public KeyViewHolder(View itemView) {
                super(itemView);
                cardView = (CardView) itemView.findViewById(R.id.root_view);
                // Registering this holder as the double-tap listener enables onSingleTapConfirmed,
                // onDoubleTap and onDoubleTapEvent.
                gestureDetector = new GestureDetector(getContext(), this);
                gestureDetector.setOnDoubleTapListener(this);
                itemView.setOnLongClickListener(this::onLongClick);
                itemView.setOnTouchListener(this::onTouch);
            }

            /**
             * Each subclass shows the popup at x and y with either the key's icon or its current
             * primary label.
             */
            abstract void showKeyHint(View v, int gravity, int x, int y);

            @Override
            public boolean onDown(MotionEvent ev) {
                // GestureDetector returns this value for a press, so a modifier's ACTION_DOWN
                // counts as handled and onTouch dispatches no key-down for it.
                return true;
            }

            @Override
            public void onShowPress(MotionEvent ev) {
            }

            @Override
            public boolean onSingleTapUp(MotionEvent ev) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent ev1, MotionEvent ev2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent ev) {
            }

            @Override
            public boolean onFling(MotionEvent ev1, MotionEvent ev2, float velocityX, float velocityY) {
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent ev) {
                // NO_POSITION (-1) means the holder is not bound to a key right now, for example
                // while updates are pending. The tap is then ignored but still reported as
                // handled.
                int pos = getAdapterPosition();
                if (pos < 0) {
                    return true;
                }
                // A confirmed single tap on a latched modifier unlatches it. The card is
                // recoloured at once rather than rebound, Shift also restores plainLabels for
                // every key, and handleFunctionKey receives the same code it got when the key was
                // latched.
                if (latched[pos]) {
                    latched[pos] = false;
                    cardView.setCardBackgroundColor(normalKeyColor);
                    if (keyCodes[pos] == KeyEvent.KEYCODE_SHIFT_LEFT) {
                        currentLabels = plainLabels;
                        notifyDataSetChanged();
                    }
                    if (ContextHolder.getInstance().getContext() instanceof RemoteCanvasActivity) {
                        RemoteCanvasActivity activity = (RemoteCanvasActivity) ContextHolder.getInstance().getContext();
                        activity.handleFunctionKey(keyCodes[pos]);
                    }
                    return true;
                } else {
                    // A single tap on an unlatched modifier sends a full press and release, for
                    // example Ctrl down then Ctrl up, without latching it.
                    KeyEvent ev1 = new KeyEvent(KeyEvent.ACTION_DOWN, keyCodes[pos]);
                    KeyEvent ev2 = new KeyEvent(KeyEvent.ACTION_UP, keyCodes[pos]);
                    if (ContextHolder.getInstance().getContext() instanceof RemoteCanvasActivity) {
                        RemoteCanvasActivity activity = (RemoteCanvasActivity) ContextHolder.getInstance().getContext();
                        activity.dispatchKeyEvent(ev1);
                        activity.dispatchKeyEvent(ev2);
                    }
                    return true;
                }
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                int pos = getAdapterPosition();
                if (pos < 0) {
                    return true;
                }
                // A second double tap on a key that is already latched changes nothing; only a
                // single tap releases it.
                if (latched[pos]) {
                    return true;
                } else {
                    hintPopup.dismiss();
                    // Latching marks the key, calls handleFunctionKey and colours the card as
                    // pressed. For Shift it also swaps in shiftedLabels and rebinds every key, so
                    // the key that showed 1 now shows ! as its primary label.
                    latched[pos] = true;
                    if (ContextHolder.getInstance().getContext() instanceof RemoteCanvasActivity) {
                        RemoteCanvasActivity activity = (RemoteCanvasActivity) ContextHolder.getInstance().getContext();
                        activity.handleFunctionKey(keyCodes[pos]);
                    }
                    boolean latch = latched[pos];
                    if (latch) {
                        cardView.setCardBackgroundColor(pressedKeyColor);
                        if (keyCodes[pos] == KeyEvent.KEYCODE_SHIFT_LEFT) {
                            currentLabels = shiftedLabels;
                            notifyDataSetChanged();
                        }
                    }
                    return true;
                }

            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent ev) {
                // Returning true makes the detector report the events of a double tap's second tap
                // as handled, including its final release. onTouch therefore dispatches no key
                // events for them.
                return true;
            }


            /**
             * pos is the binding position passed in by onBindViewHolder, not read from
             * getAdapterPosition.
             */
            public void updateCardColor(int pos) {
                if (latched[pos]) {
                    cardView.setCardBackgroundColor(pressedKeyColor);
                } else {
                    cardView.setCardBackgroundColor(normalKeyColor);
                }
            }

            @Override
            public boolean onLongClick(View v) {
                int pos = getAdapterPosition();
                if (pos < 0) {
                    return false;
                }
                // FLAG_IGNORE_GLOBAL_SETTING asks for the tap vibration even when the system
                // haptic setting is off.
                v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                // The matching release comes from onTouch, whose ACTION_UP branch calls
                // handleKeyboardEvent with ACTION_UP for every key. Ordinary keys start the long
                // press through handleKeyboardEvent; modifiers get a raw key-down event.
                if (!isModifierKey(keyCodes[pos])) {
                    if (ContextHolder.getInstance().getContext() instanceof RemoteCanvasActivity) {
                        RemoteCanvasActivity activity = (RemoteCanvasActivity) ContextHolder.getInstance().getContext();
                        activity.handleKeyboardEvent(keyCodes[pos], KeyEvent.ACTION_DOWN);
                    }
                } else {
                    if (ContextHolder.getInstance().getContext() instanceof RemoteCanvasActivity) {
                        RemoteCanvasActivity activity = (RemoteCanvasActivity) ContextHolder.getInstance().getContext();
                        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCodes[pos]));
                    }
                }

                // Returning true consumes the long click.
                return true;
            }

            // -2 dismisses this keyboard, -1 switches to the hot-key board
            public boolean handleSpecialKey(int keycode) {
                // Called on every release. Ordinary codes fall through and nothing happens.
                if (keycode == -2) {
                    KeyboardManager.getInstance().hideCustomKeyBoard();
                    return true;
                } else if (keycode == -1) {
                    KeyboardManager.getInstance().hideKeyboards();
                    KeyboardManager.getInstance().showHotKeyBoard();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int pos = getAdapterPosition();
                // Rejects both NO_POSITION and any position past the key table before indexing the
                // arrays.
                if (pos < 0 || pos >= keyCodes.length) {
                    return true;
                }
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Centres the hint over the key. For a key at left 100 and width 90 with a
                        // 180 px hint, x is 100 − (180 − 90) / 2 = 55, so the hint spans 55 to 235
                        // around the key's centre at 145.
                        int hintX = itemView.getLeft() - (hintWidth - itemView.getWidth()) / 2;
                        // Adds the keyboard's own top to the item's top, then places the hint's
                        // bottom edge hintOffset above the key. With a keyboard top of 1500, item
                        // top 96, hint height 180 and offset 45, y is 1371 and the hint ends 45 px
                        // above the key.
                        int hintY = getTop() + itemView.getTop() - hintHeight - hintOffset;
                        showKeyHint(itemView, Gravity.LEFT | Gravity.TOP, hintX, hintY);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // On release or cancel, the hint is hidden and the activity is told about
                        // the release for every key, modifiers and special codes included, before
                        // -2 or -1 is acted on.
                        hintPopup.dismiss();
                        if (ContextHolder.getInstance().getContext() instanceof RemoteCanvasActivity) {
                            RemoteCanvasActivity activityKB = (RemoteCanvasActivity) ContextHolder.getInstance().getContext();
                            activityKB.handleKeyboardEvent(keyCodes[pos], KeyEvent.ACTION_UP);
                        }
                        handleSpecialKey(keyCodes[pos]);

                        break;
                    default:
                        break;
                }
                int keyAction = action == MotionEvent.ACTION_CANCEL ? KeyEvent.ACTION_UP : action;
                boolean pressOrRelease = keyAction == KeyEvent.ACTION_DOWN || keyAction == KeyEvent.ACTION_UP;
                if (!isModifierKey(keyCodes[pos])) {
                    if (pressOrRelease && ContextHolder.getInstance().getContext() instanceof RemoteCanvasActivity) {
                        RemoteCanvasActivity activityKB = (RemoteCanvasActivity) ContextHolder.getInstance().getContext();
                        // The motion action is reused as the key action. This works for press and
                        // release because MotionEvent.ACTION_DOWN and ACTION_UP have the same
                        // values (0 and 1) as KeyEvent.ACTION_DOWN and ACTION_UP; cancel is sent
                        // as a release and other actions are not sent.
                        activityKB.dispatchKeyEvent(new KeyEvent(keyAction, keyCodes[pos]));
                    }
                } else {
                    // The detector's result decides whether a modifier's event is dispatched here.
                    // Presses and the events of a double tap's second tap come back handled, so
                    // only releases the detector leaves unhandled send a key-up.
                    boolean ret = gestureDetector.onTouchEvent(event);
                    Log.d("jdoe", "CustomKeyBoard ongestureDetector ret:" + ret);
                    if (!ret && pressOrRelease && ContextHolder.getInstance().getContext() instanceof RemoteCanvasActivity) {
                        RemoteCanvasActivity activity = (RemoteCanvasActivity) ContextHolder.getInstance().getContext();
                        activity.dispatchKeyEvent(new KeyEvent(keyAction, keyCodes[pos]));
                    }
                }
                // Returning false lets the item view's own touch handling run after this listener,
                // and that handling detects the long press delivered to onLongClick.
                return false;
            }
        }//end KeyViewHolder

        /**
         * Holder for keys drawn as an icon, chosen by getKeyIcon from the key code.
         */
        public class ImageKeyHolder extends KeyViewHolder {
            public ImageView iconView;

            public ImageKeyHolder(View itemView) {
                super(itemView);
                iconView = (ImageView) itemView.findViewById(R.id.img);
            }

            @Override
            void showKeyHint(View v, int gravity, int x, int y) {
                int pos = getAdapterPosition();
                // The hint shows the same icon as the key.
                hintPopup.showImageHint(itemView, Gravity.LEFT | Gravity.TOP, x, y, getKeyIcon(getKeyBoard().keyCodes[pos]));
            }

            @Override
            public void updateCardColor(int pos) {
                super.updateCardColor(pos);
                // Guards against a binding position beyond the current label table.
                if (pos < currentLabels.length) {
                    iconView.setImageResource(getKeyIcon(getKeyBoard().keyCodes[pos]));
                }
            }
        }

        /**
         * Holder for keys with two labels taken from currentLabels. Shift swaps their order, so
         * the entry 1 / ! becomes ! / 1.
         */
        public class TwoValuedKeyHolder extends KeyViewHolder {

            public AppCompatTextView primaryLabel;
            public AppCompatTextView secondaryLabel;

            public TwoValuedKeyHolder(View itemView) {
                super(itemView);
                primaryLabel = (AppCompatTextView) itemView.findViewById(R.id.txt_primary);
                secondaryLabel = (AppCompatTextView) itemView.findViewById(R.id.txt_secondary);
            }

            @Override
            void showKeyHint(View v, int gravity, int x, int y) {
                int pos = getAdapterPosition();
                // Only the primary label is shown in the hint.
                hintPopup.showTextHint(itemView, Gravity.LEFT | Gravity.TOP, x, y, currentLabels[pos][0]);
            }

            @Override
            public void updateCardColor(int pos) {
                super.updateCardColor(pos);
                if (pos < currentLabels.length) {
                    primaryLabel.setText(currentLabels[pos][0]);
                    secondaryLabel.setText(currentLabels[pos][1]);
                }
            }
        }

        /**
         * Holder for single-label keys whose text size comes from keyTextSize and is reapplied on
         * every bind.
         */
        public class TextKeyHolder extends KeyViewHolder {
            public TextView label;

            public TextKeyHolder(View itemView) {
                super(itemView);
                this.label = (TextView) itemView.findViewById(R.id.txt);
            }

            public void applyTextSize() {
                // TextView.setTextSize(float) reads the value as scaled pixels (sp).
                label.setTextSize(keyTextSize);
            }

            @Override
            void showKeyHint(View v, int gravity, int x, int y) {
                int pos = getAdapterPosition();
                hintPopup.showTextHint(itemView, Gravity.LEFT | Gravity.TOP, x, y, currentLabels[pos][0]);
            }

            @Override
            public void updateCardColor(int pos) {
                super.updateCardColor(pos);
                if (pos < currentLabels.length) {
                    applyTextSize();
                    label.setText(currentLabels[pos][0]);
                }
            }
        }

        /**
         * Holder for single-label keys that sets only the text and no explicit size.
         */
        public class AutoSizeKeyHolder extends KeyViewHolder {
            public AppCompatTextView label;

            public AutoSizeKeyHolder(View itemView) {
                super(itemView);
                this.label = (AppCompatTextView) itemView.findViewById(R.id.txt);
            }

            @Override
            void showKeyHint(View v, int gravity, int x, int y) {
                int pos = getAdapterPosition();
                hintPopup.showTextHint(itemView, Gravity.LEFT | Gravity.TOP, x, y, currentLabels[pos][0]);
            }

            @Override
            public void updateCardColor(int pos) {
                super.updateCardColor(pos);
                if (pos < currentLabels.length) {
                    label.setText(currentLabels[pos][0]);
                }
            }
        }
    }//end keyAdapter
    

    /**
     * Points to plainLabels or shiftedLabels and is swapped rather than copied, so each holder
     * reads whichever set is current when it is bound.
     */
    private String[][] currentLabels;
    /**
     * Card colour for latched keys; set in init.
     */
    private int pressedKeyColor;
    /**
     * Stays 0 until init computes it from the screen width.
     */
    private int keyHeight = 0;
    /**
     * Stays 0 until init computes it from the screen height.
     */
    private int keyTextSize = 0;
    private ColorStateList normalKeyColor;
    // Span width of each key; every row adds up to the 90-column grid
    static int[] keyWidths = new int[]{
            5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,
            6,6,6,6,6,6,6,6,6,6,6,6,6,12,
            12,6,6,6,6,6,6,6,6,6,6,6,6,6,
            13,6,6,6,6,6,6,6,6,6,6,6,11,
            12,6,6,6,6,6,6,6,6,6,6,6,6,6,
            10,8,8,46,6,6,6
    };

    /**
     * Same order as keyCodes. Letters are upper-case here, and for two-valued keys the primary and
     * secondary labels are swapped relative to plainLabels.
     */
    private String[][] shiftedLabels = new String[][]{
            {"Esc",""},{"F1",""},{"F2",""},{"F3",""},{"F4",""},{"F5",""},{"F6",""},
            {"F7",""},{"F8",""},{"F9",""},{"F10",""},{"F11",""},{"F12",""},{"Ins",""},{"Del",""},
            {"Hom",""},{"End",""},{"▾",""},
            {"~","`"},{"!","1"},{"@","2"},{"#","3"},{"$","4"},{"%","5"},{"^","6"},{"&","7"},{"*","8"},
            {"(","9"},{")","0"},{"_","-"},{"+","="},{"←",""},
            {"Tab",""},{"Q",""},{"W",""},{"E",""},{"R",""},{"T",""},{"Y",""},{"U",""},{"I",""},
            {"O",""},{"P",""},{"{","["},{"}","]"},{"|","\\"},{"Shift",""},
            {"A",""},{"S",""},{"D",""},{"F",""},{"G",""},{"H",""},{"J",""},{"K",""},{"L",""},{":",";"},{"\"","'"},{"Enter",""},
            {"Ctrl",""},{"Z",""},{"X",""},
            {"C",""},{"V",""},{"B",""},{"N",""},{"M",""},{"<","‘"},{">","·"},{"?","/"},
            {"PgUp",""},{"↑",""},{"PgDn",""},
            {"   组合键   ",""},{"Win",""},{"Alt",""},{"Space",""},{"←",""},{"↓",""},{"→",""}
    };

    /**
     * The set shown while Shift is not latched; init selects it first.
     */
    private String[][] plainLabels =new String[][]{
            {"Esc",""},{"F1",""},{"F2",""},{"F3",""},{"F4",""},{"F5",""},{"F6",""},
            {"F7",""},{"F8",""},{"F9",""},{"F10",""},{"F11",""},{"F12",""},{"Ins",""},{"Del",""},
            {"Hom",""},{"End",""},{"▾",""},
            {"﹑","~"},{"1","!"},{"2","@"},{"3","#"},{"4","$"},{"5","%"},{"6","^"},{"7","&"},{"8","*"},
            {"9","("},{"0",")"},{"-","━"},{"=","+"},{"←",""},
            {"Tab",""},{"q",""},{"w",""},{"e",""},{"r",""},{"t",""},{"y",""},{"u",""},{"i",""},
            {"o",""},{"p",""},{"[","{"},{"]","}"},{"\\","|"},{"Shift",""},
            {"a",""},{"s",""},{"d",""},{"f",""},{"g",""},{"h",""},{"j",""},{"k",""},{"l",""},{";",":"},{"'","\""},{"Enter",""},
            {"Ctrl",""},{"z",""},{"x",""},
            {"c",""},{"v",""},{"b",""},{"n",""},{"m",""},{",","<"},{".",">"},{"/","?"},
            {"PgUp",""},{"↑",""},{"PgDn",""},
            {"   组合键   ",""},{"Win",""},{"Alt",""},{"Space",""},{"←",""},{"↓",""},{"→",""}
    };

    /**
     * Popup size and gap, all 0 until init converts them from 60 dp and 15 dp.
     */
    private int hintWidth = 0;
    private int hintHeight = 0;
    private int hintOffset = 0;

    /**
     * Used as RecyclerView view types. onCreateViewHolder treats TYPE_AUTOSIZE, and any unmatched
     * value, through its final branch.
     */
    private final int TYPE_TEXT = 0;
    private final int TYPE_AUTOSIZE = 1;
    private final int TYPE_TWO_VALUED = 2;
    private final int TYPE_IMAGE = 3;

    /**
     * 80 entries, all starting false. Only modifier positions are ever set to true, because only
     * modifier touches reach onDoubleTap.
     */
    private boolean[] latched = new boolean[]{
            false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,
            false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,
            false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,
            false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,
            false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false
    };

    /**
     * Android key codes in layout order, row by row. The two negative codes, -2 at index 17 and -1
     * at index 73, are handled by handleSpecialKey after their release is also passed to the
     * activity.
     */
    private int[] keyCodes = new int[]{
            KeyEvent.KEYCODE_ESCAPE, KeyEvent.KEYCODE_F1, KeyEvent.KEYCODE_F2, KeyEvent.KEYCODE_F3, KeyEvent.KEYCODE_F4, KeyEvent.KEYCODE_F5, KeyEvent.KEYCODE_F6,KeyEvent.KEYCODE_F7,KeyEvent.KEYCODE_F8,KeyEvent.KEYCODE_F9,KeyEvent.KEYCODE_F10,KeyEvent.KEYCODE_F11,KeyEvent.KEYCODE_F12,
            KeyEvent.KEYCODE_INSERT, KeyEvent.KEYCODE_FORWARD_DEL, KeyEvent.KEYCODE_MOVE_HOME, KeyEvent.KEYCODE_MOVE_END, -2,
            KeyEvent.KEYCODE_GRAVE,KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_0,
            KeyEvent.KEYCODE_MINUS, KeyEvent.KEYCODE_EQUALS, KeyEvent.KEYCODE_DEL,
            KeyEvent.KEYCODE_TAB,KeyEvent.KEYCODE_Q,KeyEvent.KEYCODE_W,KeyEvent.KEYCODE_E,KeyEvent.KEYCODE_R,KeyEvent.KEYCODE_T,KeyEvent.KEYCODE_Y,KeyEvent.KEYCODE_U,KeyEvent.KEYCODE_I,KeyEvent.KEYCODE_O,KeyEvent.KEYCODE_P,KeyEvent.KEYCODE_LEFT_BRACKET,KeyEvent.KEYCODE_RIGHT_BRACKET,KeyEvent.KEYCODE_BACKSLASH,
            KeyEvent.KEYCODE_SHIFT_LEFT,KeyEvent.KEYCODE_A,KeyEvent.KEYCODE_S,KeyEvent.KEYCODE_D,KeyEvent.KEYCODE_F,KeyEvent.KEYCODE_G,KeyEvent.KEYCODE_H,KeyEvent.KEYCODE_J,KeyEvent.KEYCODE_K,KeyEvent.KEYCODE_L,KeyEvent.KEYCODE_SEMICOLON,KeyEvent.KEYCODE_APOSTROPHE,KeyEvent.KEYCODE_ENTER,
            KeyEvent.KEYCODE_CTRL_LEFT,KeyEvent.KEYCODE_Z,KeyEvent.KEYCODE_X,KeyEvent.KEYCODE_C,KeyEvent.KEYCODE_V,KeyEvent.KEYCODE_B,KeyEvent.KEYCODE_N, KeyEvent.KEYCODE_M, KeyEvent.KEYCODE_COMMA, KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_SLASH,KeyEvent.KEYCODE_PAGE_UP,KeyEvent.KEYCODE_DPAD_UP,KeyEvent.KEYCODE_PAGE_DOWN,
            -1,KeyEvent.KEYCODE_META_LEFT,KeyEvent.KEYCODE_ALT_LEFT,KeyEvent.KEYCODE_SPACE,KeyEvent.KEYCODE_DPAD_LEFT,KeyEvent.KEYCODE_DPAD_DOWN,KeyEvent.KEYCODE_DPAD_RIGHT
    };

    /**
     * View type per key in the same order as keyCodes. The trailing comments name the keys of each
     * row.
     */
    private int[] keyTypes = new int[]{
            TYPE_TEXT, TYPE_TEXT, TYPE_TEXT, TYPE_TEXT, TYPE_TEXT, TYPE_TEXT, TYPE_TEXT, TYPE_TEXT, TYPE_TEXT, TYPE_TEXT, TYPE_TEXT, TYPE_TEXT, TYPE_TEXT,
            TYPE_TEXT, TYPE_TEXT, TYPE_TEXT, TYPE_TEXT, TYPE_IMAGE,                                                                             //ESC,F1-F12,INS-END,dismiss
            TYPE_TWO_VALUED, TYPE_TWO_VALUED, TYPE_TWO_VALUED, TYPE_TWO_VALUED, TYPE_TWO_VALUED, TYPE_TWO_VALUED, TYPE_TWO_VALUED, TYPE_TWO_VALUED, TYPE_TWO_VALUED, TYPE_TWO_VALUED, TYPE_TWO_VALUED, TYPE_TWO_VALUED, TYPE_TWO_VALUED, TYPE_IMAGE,    //`~=,←
            TYPE_AUTOSIZE, TYPE_AUTOSIZE, TYPE_AUTOSIZE, TYPE_AUTOSIZE, TYPE_AUTOSIZE, TYPE_AUTOSIZE, TYPE_AUTOSIZE, TYPE_AUTOSIZE, TYPE_AUTOSIZE, TYPE_AUTOSIZE, TYPE_AUTOSIZE, TYPE_TWO_VALUED, TYPE_TWO_VALUED, TYPE_TWO_VALUED,             //TAB,Q-P,[-\
            TYPE_AUTOSIZE, TYPE_AUTOSIZE, TYPE_AUTOSIZE, TYPE_AUTOSIZE, TYPE_AUTOSIZE, TYPE_AUTOSIZE, TYPE_AUTOSIZE, TYPE_AUTOSIZE, TYPE_AUTOSIZE, TYPE_AUTOSIZE, TYPE_TWO_VALUED, TYPE_TWO_VALUED, TYPE_AUTOSIZE,                          //SHIFT,A-L,;',ENTER
            TYPE_AUTOSIZE, TYPE_AUTOSIZE, TYPE_AUTOSIZE, TYPE_AUTOSIZE, TYPE_AUTOSIZE, TYPE_AUTOSIZE, TYPE_AUTOSIZE, TYPE_AUTOSIZE, TYPE_TWO_VALUED, TYPE_TWO_VALUED, TYPE_TWO_VALUED, TYPE_AUTOSIZE, TYPE_IMAGE, TYPE_AUTOSIZE,      //CTRL,Z-M,,-/,PGUP,UP,PGDN
            TYPE_AUTOSIZE, TYPE_IMAGE, TYPE_AUTOSIZE, TYPE_AUTOSIZE, TYPE_IMAGE, TYPE_IMAGE, TYPE_IMAGE                                            //COMBO,WIN,ALT,SPACE,LEFT,DOWN,RIGHT
    };

}
