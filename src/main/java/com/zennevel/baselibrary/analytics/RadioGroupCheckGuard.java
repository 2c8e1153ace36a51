/*
 * Lets RadioButtons nested at any depth under a RadioGroup take part in its single selection, not
 * just its direct children. Through reflection it reads the private listener the RadioGroup gives
 * its own buttons and installs it on each nested button, giving id-less buttons a generated id. It
 * walks the tree recursively and puts a hierarchy listener on each intermediate ViewGroup, so
 * buttons added or removed later are bound or unbound too. Nested RadioGroups are skipped.
 * attachListeners must be called after construction to start this.
 */
package com.zennevel.baselibrary.analytics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class RadioGroupCheckGuard {

    private Method checkedChangeMethod;

    /**
     * Never assigned in this class, so it stays null, and unbinding passes null, which clears the
     * button's widget listener.
     */
    private CompoundButton.OnCheckedChangeListener disabledCheckedListener;

    /**
     * Called on nested containers after the guard's own bind or unbind has run; set through
     * setUserHierarchyListener.
     */
    private ViewGroup.OnHierarchyChangeListener userHierarchyListener;

    private CompoundButton.OnCheckedChangeListener childCheckedListener;

    private Field hierarchyListenerField;

    /**
     * One shared instance, installed on every container that had no hierarchy listener before
     * binding.
     */
    private ProxyHierarchyListener proxyListener = new ProxyHierarchyListener();

    private RadioGroup radioGroup;

    public void attachListeners() {
        radioGroup.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Direct RadioButton children are left to the RadioGroup's own wiring; nested
                // containers and any other views are bound.
                if (parent != radioGroup || !(child instanceof RadioButton)) {
                    bindView(child);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                if (parent != radioGroup || !(child instanceof RadioButton)) {
                    unbindView(child);
                }
            }
        });
        // Binds the views that already exist when the guard is attached, since the listener above
        // only sees later changes.
        updateView(radioGroup, false);
    }

    public RadioGroupCheckGuard(RadioGroup group) {
        this.radioGroup = group;
    }

    private void bindView(View view) {
        updateView(view, false);
    }

    private void unbindView(View view) {
        updateView(view, true);
    }

    private void updateView(View view, boolean unbind) {
        if (view instanceof ViewGroup) {
            // A different RadioGroup keeps its own selection, so neither it nor its subtree is
            // touched. The guarded group skips updateGroup, but its children are still visited.
            if (view instanceof RadioGroup && view != radioGroup) {
                return;
            }

            updateGroup((ViewGroup) view, unbind);

            for (int i = 0, count = ((ViewGroup) view).getChildCount(); i < count; i++) {
                updateView(((ViewGroup) view).getChildAt(i), unbind);
            }
        } else {
            // Non-container views end here; updateRadioButton ignores anything that is not a
            // RadioButton.
            updateRadioButton(view, unbind);
        }
    }

    private void updateGroup(ViewGroup view, boolean unbind) {
        if (view == radioGroup) {
            return;
        }
        ViewGroup.OnHierarchyChangeListener listener = getHierarchyListener(view);
        if (unbind) {
            // On unbind, the listener that was there before binding is restored; the plain proxy
            // is replaced by null.
            if (listener instanceof ChainedHierarchyListener) {
                view.setOnHierarchyChangeListener(((ChainedHierarchyListener) listener).getWrappedListener());
            } else {
                view.setOnHierarchyChangeListener(null);
            }
        } else {
            if (listener == null) {
                view.setOnHierarchyChangeListener(proxyListener);
            } else {
                // An existing listener is wrapped, not replaced, so it keeps getting callbacks
                // before the guard's own.
                view.setOnHierarchyChangeListener(new ChainedHierarchyListener(listener));
            }
        }
    }

    private ViewGroup.OnHierarchyChangeListener getHierarchyListener(ViewGroup view) {
        ViewGroup.OnHierarchyChangeListener listener = null;
        try {
            // The private field is looked up once and cached. On any reflection failure the trace
            // is printed and null is returned, so the group is treated as having no listener.
            if (hierarchyListenerField == null) {
                hierarchyListenerField = ViewGroup.class.getDeclaredField("mOnHierarchyChangeListener");
                hierarchyListenerField.setAccessible(true);
            }
            listener = (ViewGroup.OnHierarchyChangeListener) hierarchyListenerField.get(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listener;
    }

    private void updateRadioButton(View view, boolean unbind) {
        if (view instanceof RadioButton) {
            // RadioGroup tracks its checked button by view id, so a button without one gets a
            // generated id before joining.
            if (!unbind && view.getId() == View.NO_ID) {
                view.setId(View.generateViewId());
            }
            updateCheckedListener(view, unbind);
        }
    }

    private void updateCheckedListener(View view, boolean unbind) {
        try {
            // The group's private child listener and CompoundButton's hidden setter are read once
            // and cached. If reflection fails, the trace is printed and the button is left as it
            // was.
            if (checkedChangeMethod == null || childCheckedListener == null) {
                Field childListener = RadioGroup.class.getDeclaredField("mChildOnCheckedChangeListener");
                childListener.setAccessible(true);
                childCheckedListener = (CompoundButton.OnCheckedChangeListener) childListener.get(radioGroup);

                checkedChangeMethod = CompoundButton.class.getDeclaredMethod("setOnCheckedChangeWidgetListener", CompoundButton.OnCheckedChangeListener.class);
                checkedChangeMethod.setAccessible(true);
            }

            if (unbind) {
                checkedChangeMethod.invoke(view, disabledCheckedListener);
            } else {
                checkedChangeMethod.invoke(view, childCheckedListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUserHierarchyListener(ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener) {
        this.userHierarchyListener = onHierarchyChangeListener;
    }


    private class ProxyHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

        @Override
        public void onChildViewAdded(View parent, View child) {
            bindView(child);
            if (userHierarchyListener != null) {
                userHierarchyListener.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            unbindView(child);
            if (userHierarchyListener != null) {
                userHierarchyListener.onChildViewRemoved(parent, child);
            }
        }
    }


    /**
     * Forwards each event to the listener that was on the container before binding, then runs the
     * guard's bind or unbind and the user listener.
     */
    private class ChainedHierarchyListener extends ProxyHierarchyListener {

        private ViewGroup.OnHierarchyChangeListener wrapped;

        public ChainedHierarchyListener(ViewGroup.OnHierarchyChangeListener wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public void onChildViewAdded(View parent, View child) {
            if (wrapped != null) {
                wrapped.onChildViewAdded(parent, child);
            }
            super.onChildViewAdded(parent, child);
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (wrapped != null) {
                wrapped.onChildViewRemoved(parent, child);
            }
            super.onChildViewRemoved(parent, child);
        }

        public ViewGroup.OnHierarchyChangeListener getWrappedListener() {
            return wrapped;
        }
    }
}
