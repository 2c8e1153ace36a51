/*
 * Checked exception under BaseException that carries no data at all.
 */
package com.zennevel.fittingroom.domain.exception.facerebuild;

import com.zennevel.fittingroom.domain.exception.BaseException;

public class RebuildTimeout extends BaseException {
}
