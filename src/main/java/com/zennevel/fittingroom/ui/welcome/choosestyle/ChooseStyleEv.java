/*
 * Declares an empty class that carries no data of its own.
 */
package com.zennevel.fittingroom.ui.welcome.choosestyle;

public class ChooseStyleEv {
}
