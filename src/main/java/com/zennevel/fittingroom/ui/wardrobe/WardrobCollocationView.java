/*
 * An empty class in the wardrobe UI package that declares no fields or methods.
 */
package com.zennevel.fittingroom.ui.wardrobe;

public class WardrobCollocationView {
}
