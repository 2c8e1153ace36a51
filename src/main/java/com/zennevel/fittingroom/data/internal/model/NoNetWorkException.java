/*
 * Empty IOException subclass that callers can catch on its own or as any IOException.
 */
package com.zennevel.fittingroom.data.internal.model;

import java.io.IOException;

public class NoNetWorkException extends IOException {

}
