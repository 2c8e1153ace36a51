/*
 * Plain Executor subtype that the use case constructors accept as a dependency.
 */
package com.zennevel.fittingroom.domain.repository;

import java.util.concurrent.Executor;

public interface BackgroundExecutor extends Executor{
}
