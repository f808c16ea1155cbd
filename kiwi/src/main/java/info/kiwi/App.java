/*
 * Declares a public class App that has no fields or methods at all.
 */
package info.kiwi;

public class App {


}
