/*
 * Maps each data-binding layout variable name to the integer id that bindings and observables use
 * to set or notify that variable.
 */
package br.com.velrerix;

/** As the data-binding compiler generates it: the ids of the layout variables (the generated classes use the same numbers as literals). */
public class BR {
  /**
   * Id 0 stands for every property at once, so notifying it makes bindings re-read all their
   * variables.
   */
  public static final int _all = 0;
  /**
   * The ids are consecutive and unique; because the generated bindings copy these numbers as
   * literals, renumbering or inserting a name here without regenerating them makes a binding set
   * the wrong variable.
   */
  public static final int activity = 1;
  public static final int liveChannel = 2;
  public static final int configuration = 3;
  public static final int contactForm = 4;
  public static final int controls = 5;
  public static final int day = 6;
  public static final int emptyMessage = 7;
  public static final int fragment = 8;
  public static final int selectedItem = 9;
  /**
   * viewModel and vm are separate ids, so a layout that declares one is not set through the other.
   */
  public static final int viewModel = 10;
  public static final int emptyText = 11;
  public static final int errorMessage = 12;
  public static final int retryListener = 13;
  public static final int paymentViewModel = 14;
  public static final int event = 15;
  public static final int eventTitle = 16;
  public static final int feeling = 17;
  public static final int filter = 18;
  public static final int homeViewModel = 19;
  public static final int showGoogleButton = 20;
  public static final int item = 21;
  public static final int liveActiveListener = 22;
  public static final int title = 23;
  public static final int model = 24;
  public static final int member = 25;
  public static final int message = 26;
  public static final int presentation = 27;
  public static final int presenter = 28;
  public static final int qrCodeNumber = 29;
  public static final int rating = 30;
  public static final int speaker = 31;
  public static final int ticket = 32;
  public static final int ticketPurchase = 33;
  public static final int ticketType = 34;
  public static final int transactionItem = 35;
  public static final int vm = 36;
  public static final int warning = 37;
}
