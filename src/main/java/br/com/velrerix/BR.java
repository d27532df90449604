package br.com.velrerix;

/** As the data-binding compiler generates it: the ids of the layout variables (the generated classes use the same numbers as literals). */
public class BR {
  public static final int _all = 0;
  public static final int activity = 1;
  public static final int liveChannel = 2;
  public static final int day = 3;
  public static final int emptyMessage = 4;
  public static final int emptyText = 5;
  public static final int errorMessage = 6;
  public static final int eventTitle = 7;
  public static final int fragment = 8;
  public static final int selectedItem = 9;
  public static final int viewModel = 10;
  public static final int feeling = 11;
  public static final int filter = 12;
  public static final int retryListener = 13;
  public static final int paymentViewModel = 14;
  public static final int homeViewModel = 15;
  public static final int item = 16;
  public static final int presentation = 17;
  public static final int presenter = 18;
  public static final int speaker = 19;
  public static final int showGoogleButton = 20;
  public static final int ticketPurchase = 21;
  public static final int ticketType = 22;
  public static final int title = 23;
  public static final int model = 24;
  public static final int vm = 25;
}
