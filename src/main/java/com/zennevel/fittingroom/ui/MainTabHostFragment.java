/*
 * Empty abstract fragment type over AppBaseFragment with no members.
 */
package com.zennevel.fittingroom.ui;

public abstract class MainTabHostFragment extends AppBaseFragment {

}
