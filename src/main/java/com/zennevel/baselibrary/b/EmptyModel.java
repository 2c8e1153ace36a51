/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.zennevel.baselibrary.b;

public class EmptyModel {
}
