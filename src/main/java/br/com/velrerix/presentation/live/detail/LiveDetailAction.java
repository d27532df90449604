/*
 * Declares a single action that takes no arguments and returns nothing.
 */
package br.com.velrerix.presentation.live.detail;

public interface LiveDetailAction {
   void execute();
}
