/*
 * Executor subtype with no added methods; Interactor takes one in its constructor and stores it.
 */
package com.zennevel.fittingroom.domain.executor;

import java.util.concurrent.Executor;

public interface InteractorExecutor extends Executor {
}
