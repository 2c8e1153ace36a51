/*
 * Three flags set by the constructor and exposed through getters only, with no setters. The class
 * is Serializable, so the whole set can travel as one serialized value.
 */
package com.zennevel.fittingroom.domain.model.account;

import java.io.Serializable;

public class LoginActivityStatus implements Serializable {
    private static final long serialVersionUID = -3272764744066022725L;
    boolean cancelable;
    boolean popToMain;
    boolean showBack;

    /**
     * The order is cancelable, popToMain, showBack, all booleans, so swapped arguments still
     * compile.
     */
    public LoginActivityStatus(boolean cancelable, boolean popToMain, boolean showBack) {
        this.cancelable = cancelable;
        this.popToMain = popToMain;
        this.showBack = showBack;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isPopToMain() {
        return popToMain;
    }

    public boolean isShowBack() {
        return showBack;
    }
}
