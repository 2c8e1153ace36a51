/*
 * Stand-in for the bounce effect of the me.everything overscroll library, which no registry
 * serves in a form this build can use (README: "Stand-ins"). Written from this project's callers.
 */
package me.everything.android.ui.overscroll;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

/**
 * Dragging a list past its first or last item pulls the list along (at half the finger's
 * distance); letting go springs it back.
 */
public final class OverScrollDecoratorHelper {
    public static final int ORIENTATION_VERTICAL = 0;
    public static final int ORIENTATION_HORIZONTAL = 1;

    private OverScrollDecoratorHelper() {
    }

    /**
     * Unlike the library, which returns the decorator it attaches and throws
     * IllegalArgumentException for an orientation other than the two constants, this stub returns
     * nothing and treats any value but ORIENTATION_HORIZONTAL as vertical.
     */
    public static void setUpOverScroll(final RecyclerView recyclerView, final int orientation) {
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            private float last;

            private float position(MotionEvent e) {
                return orientation == ORIENTATION_HORIZONTAL ? e.getX() : e.getY();
            }

            private float offset() {
                return orientation == ORIENTATION_HORIZONTAL ? recyclerView.getTranslationX()
                        : recyclerView.getTranslationY();
            }

            private boolean atEdge(float delta) {
                int direction = delta > 0 ? -1 : 1;
                return orientation == ORIENTATION_HORIZONTAL ? !recyclerView.canScrollHorizontally(direction)
                        : !recyclerView.canScrollVertically(direction);
            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    last = position(e);
                    return false;
                }
                if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    float delta = position(e) - last;
                    last = position(e);
                    return delta != 0 && atEdge(delta);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_MOVE:
                        float now = position(e);
                        float before = offset();
                        float after = before + (now - last) / 2;
                        last = now;
                        if (before != 0 && Math.signum(after) != Math.signum(before)) {
                            after = 0;
                        }
                        if (orientation == ORIENTATION_HORIZONTAL) {
                            recyclerView.setTranslationX(after);
                        } else {
                            recyclerView.setTranslationY(after);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        recyclerView.animate().translationX(0).translationY(0).setDuration(200).start();
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
