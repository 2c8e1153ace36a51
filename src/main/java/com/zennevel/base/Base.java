/*
 * Empty class in the base package, with no fields or methods.
 */
package com.zennevel.base;

public class Base {
}
