/*
 * run creates a fresh Runner and calls its execute method, whose body is empty, so neither method
 * has any effect.
 */
package com.zennevel.base.util;

public class ActionRunner {

    public static Runner createRunner() {
        return new Runner();
    }

    public void run() {
        ActionRunner.createRunner().execute();
    }

    public static class Runner {

        public void execute() {

        }
    }

}
